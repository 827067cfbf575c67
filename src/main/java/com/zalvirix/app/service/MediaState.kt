package com.zalvirix.app.service

/**
 * Player states for exhaustive matching; Progress carries a float progress, duration and track id.
 */
sealed class MediaState {
    object Initial : MediaState()
    data class Ready(val duration: Long) : MediaState()
    data class Progress(val progress: Float,val duration:Long, val trackId: String) :
        MediaState()

    data class Buffering(val progress: Long) : MediaState()
    data class Playing(val isPlaying: Boolean) : MediaState()
}

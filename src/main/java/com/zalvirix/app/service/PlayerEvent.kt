package com.zalvirix.app.service

/**
 * Player commands for exhaustive handling; only UpdateProgress carries data, a float new progress,
 * and every other case is a singleton object.
 */
sealed class PlayerEvent {
    object PlayPause : PlayerEvent()
    object Backward : PlayerEvent()
    object Forward : PlayerEvent()
    object Stop : PlayerEvent()
    data class UpdateProgress(val newProgress: Float) : PlayerEvent()
    object Pause: PlayerEvent()
    object Play: PlayerEvent()
    object NextTrack : PlayerEvent()
    object PreviousTrack : PlayerEvent()
    object ShuffleChange : PlayerEvent()
    object RepeatChange : PlayerEvent()


}

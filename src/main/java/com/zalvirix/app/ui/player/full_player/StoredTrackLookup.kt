package com.zalvirix.app.ui.player.full_player

import com.zalvirix.app.data.model.Track

/**
 * A null track gives null without querying the repository.
 */
internal suspend fun PlayerFullScreenViewModel.findStoredTrack(track: Track?): Track?  = track?.let {
    myMusicRepository.findById(it.id)
}

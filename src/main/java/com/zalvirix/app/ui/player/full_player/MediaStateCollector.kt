package com.zalvirix.app.ui.player.full_player

import com.zalvirix.app.service.MediaServiceHandler

import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayerFullScreenViewModel.collectMediaState(mediaServiceHandler: MediaServiceHandler) {
    // collectLatest cancels an unfinished stored-track lookup when a newer track arrives; null
    // tracks leave storedTrack unchanged.
    mediaServiceHandler.publicMediaState.collectLatest { track ->
        track?.let {
            storedTrack.postValue(storeTrackUseCase.isTrackStored(it))
        }
    }
}

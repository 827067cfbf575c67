package com.zalvirix.app.ui.player.full_player

import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper

internal suspend fun PlayerFullScreenViewModel.showPopUpFromComposable(track: Track) {
    val list = mutableListOf<PopupItem>()
    // A duration of -1 marks a stream; a null duration counts as not a stream.
    val isStream: Boolean = track.duration?.let { it == -1 } ?: false
    val isLocalFile = dataTypeState.value is TracksDataType.LocalTracks
    // Stream wins over local file, so a stream in local tracks still gets the Radio menu.
    val type = if (isStream) TrackPopupHelper.PopupType.Radio else if (isLocalFile) TrackPopupHelper.PopupType.LocalFile else TrackPopupHelper.PopupType.Regular
    val (_, listItems) = trackPopupHelper.populatePopupMenuFromComposable(track, type)
    listItems.forEach { list.add(it) }
    // A new list is assigned each time.
    _popupItems.value = list
}

package com.zalvirix.app.ui.player.full_player

import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.tracks.PopupItem

internal suspend fun PlayerFullScreenViewModel.clickItemInPopUp(item: PopupItem, track: Track)  {
    // The popup item type passes through unchanged, but only types 0, 1 and 3 to 7 log analytics;
    // type 2 falls to 999 like any unknown type.
    val id: Int = when (item.type) {
        0 -> {
            amplitudeAnalytics.addTrackToMyMusicFromPlayer(track.id)
            0
        }
        1 -> {
            amplitudeAnalytics.deleteTrackFromMyMusicFromPlayer(track.id)
            1
        }
        3 -> {
            amplitudeAnalytics.downloadTrackToDeviceFromPlayer(track.id)
            3
        }
        4 -> {
            amplitudeAnalytics.deleteTrackFromDeviceFromPlayer(track.id)
            4
        }
        5 -> {
            amplitudeAnalytics.addTrackToPlaylistFromPlayer(track.id)
            5
        }
        6 -> {
            amplitudeAnalytics.deleteTrackFromIndexFromPlayer(track.id)
            6
        }
        7 -> {
            amplitudeAnalytics.renameTrackFromPlayer(track.id)
            7
        }
        // Unknown item types are passed on without analytics
        else -> 999
    }
    // The cast fails unless type holds a String or null.
    trackPopupHelper.checkMenuItemId(id, track, type.value as String?)
}

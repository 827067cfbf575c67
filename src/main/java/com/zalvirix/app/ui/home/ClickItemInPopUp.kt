package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PopupItem

/**
 * Reports the chosen popup action to analytics, then hands the menu item id to the popup helper.
 */
private suspend fun clickItemInPopUp(
    item: PopupItem,
    eventType: String,
    model: HomeViewModel,
    track: Track,
) {
    // The when maps each popup type to the same number passed on as the menu id; types 2, 6, 7 and
    // anything unlisted become 999.
    val flag = when (item.type) {
        0 -> {
            // Analytics fire only for the NEW and TOPS event types; any other eventType still
            // yields the id without logging.
            if (eventType == EventType.NEW.value) {
                model.amplitudeAnalytics.addToMyMusicNewTrackHomeScreen(track.id)
            } else if (eventType == EventType.TOPS.value) {
                model.amplitudeAnalytics.addToMyMusicTopTrackHomeScreen(track.id)
            }
            0
        }

        1 -> {
            if (eventType == EventType.NEW.value) {
                model.amplitudeAnalytics.deleteFromMyMusicNewTrackHomeScreen(track.id)
            } else if (eventType == EventType.TOPS.value) {
                model.amplitudeAnalytics.deleteFromMyMusicTopTrackHomeScreen(track.id)
            }
            1
        }

        3 -> {
            if (eventType == EventType.NEW.value) {
                model.amplitudeAnalytics.downloadToDeviceNewTrackHomeScreen(track.id)
            } else if (eventType == EventType.TOPS.value) {
                model.amplitudeAnalytics.downloadToDeviceTopTrackHomeScreen(track.id)
            }
            3
        }

        4 -> {
            if (eventType == EventType.NEW.value) {
                model.amplitudeAnalytics.deleteFromDeviceNewTrackHomeScreen(track.id)
            } else if (eventType == EventType.TOPS.value) {
                model.amplitudeAnalytics.deleteFromDeviceTopTrackHomeScreen(track.id)
            }
            4
        }

        5 -> {
            if (eventType == EventType.NEW.value) {
                model.amplitudeAnalytics.addToPlaylistNewTrackHomeScreen(track.id)
            } else if (eventType == EventType.TOPS.value) {
                model.amplitudeAnalytics.addToPlaylistTopTrackHomeScreen(track.id)
            }
            5
        }

        // Types 8 and 9 pass through with no analytics event.
        8 -> 8

        9 -> 9

        else -> 999
    }
    // Called for every type, including 999, so the popup helper decides what an unknown id does.
    model.trackPopupHelper.checkMenuItemId(
        flag,
        track,
        eventType,
    )
}

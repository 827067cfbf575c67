/*
 * Runs one popup-menu choice for a track: the item's type picks an analytics call on the view
 * model, then a numeric menu id goes to the popup helper, which performs the action. Each instance
 * serves one item, track and data type and is run by calling it.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PopupItem

class ClickItemInPopUpAction(
    private val item: PopupItem,
    private val model: TracksListViewModel,
    private val track: Track,
    private val dataType: TracksDataType
) {
    suspend operator fun invoke() {
        // Item types without a known menu action are passed on as 999
        val menuItemId = when (item.type) {
            0 -> {
                model.amplitudeAnalytics.addToMyMusicTrackList(track.id, dataType)
                0
            }

            1 -> {
                model.amplitudeAnalytics.deleteFromMyMusicTrackList(track.id, dataType)
                1
            }

            3 -> {
                model.amplitudeAnalytics.downloadToDeviceTrackList(track.id, dataType)
                3
            }

            4 -> {
                model.amplitudeAnalytics.deleteFromDeviceTrackList(track.id, dataType)
                4
            }

            5 -> {
                model.amplitudeAnalytics.addToPlaylistTrackList(track.id, dataType)
                5
            }

            6 -> {
                model.amplitudeAnalytics.deleteFromIndexTrackList(track.id, dataType)
                6
            }

            7 -> {
                model.amplitudeAnalytics.renameFileTrackList(track.id, dataType)
                7
            }

            8 -> 8

            9 -> 9

            else -> 999
        }
        // The helper also gets the view model's type, or EventType.NONE.value when that is null.
        model.trackPopupHelper.checkMenuItemId(menuItemId, track, model.type ?: EventType.NONE.value)
    }
}

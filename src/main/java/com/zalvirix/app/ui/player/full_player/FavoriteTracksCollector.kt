/*
 * Listens for favourite-track update events and sets the player view model's downloadedTrack flag
 * to true when an update reports a download.
 */
package com.zalvirix.app.ui.player.full_player

import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteTracksCollector(private val model: PlayerFullScreenViewModel): FlowCollector<IEvent.FavoriteTracksUpdated> {
    override suspend fun emit(value: IEvent.FavoriteTracksUpdated) {
        // Other update types are ignored, and nothing here sets the flag back to false.
        if (value.updatedType == TrackPopupHelper.FavouriteTrackUpdatedType.DOWNLOADED) {
            model.downloadedTrack.value = true
        }
    }
}

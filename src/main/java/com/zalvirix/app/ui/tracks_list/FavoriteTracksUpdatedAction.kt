/*
 * Keeps the favourites list in step with update events: added or downloaded tracks are inserted
 * through the view model, and removed ones are hidden by id.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper

class FavoriteTracksUpdatedAction(
    private val model: TracksListViewModel,
    private val dataType: TracksDataType
) {
    suspend operator fun invoke(updated: IEvent.FavoriteTracksUpdated) {
        when (updated.updatedType) {
            TrackPopupHelper.FavouriteTrackUpdatedType.ADDED -> model.addTrack(updated.track)
            TrackPopupHelper.FavouriteTrackUpdatedType.DOWNLOADED -> model.addTrack(updated.track)
            TrackPopupHelper.FavouriteTrackUpdatedType.REMOVED -> model.hideTrack(updated.track.id)
            TrackPopupHelper.FavouriteTrackUpdatedType.REMOVED_FROM_DEVICE -> {
                // Casts dataType to FavouriteTracks, which throws for any other type; a track
                // removed from the device is hidden only in offline mode.
                if ((dataType as TracksDataType.FavouriteTracks).isOfflineMode) {
                    model.hideTrack(updated.track.id)
                }
            }
        }
    }
}

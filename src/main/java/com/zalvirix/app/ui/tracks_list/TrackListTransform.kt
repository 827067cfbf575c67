/*
 * Turns a paged stream of tracks into list items, dropping tracks whose id is in the skip set and
 * marking the track that matches the popup pair as having its dropdown shown.
 */
package com.zalvirix.app.ui.tracks_list

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map

import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.tracks_list.models.TrackItem

internal class TrackListTransform(private val viewModel: TracksListViewModel) {
    suspend operator fun invoke(
        data: PagingData<Track>,
        popUp: Pair<Boolean, Track>?,
        skipSet: Set<String>,
    ): PagingData<TrackItem> {
        // The dropdown is shown only when the pair's track id equals this track's id and its flag
        // is true; with a null pair the comparison fails, so no item shows one.
        return data.filter { track -> track.id !in skipSet }.map { track ->
            TrackItem(
                track = track, dropdownShown = track.id == popUp?.second?.id && popUp.first,
                onClick = viewModel::playTrack, showPopup = viewModel::showPopup
            )
        }
    }
}

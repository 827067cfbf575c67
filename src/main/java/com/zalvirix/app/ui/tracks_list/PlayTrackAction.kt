/*
 * A suspending action that starts playback of one track within a list, passing the view model's
 * event type, paging data and data type.
 */
package com.zalvirix.app.ui.tracks_list

import androidx.paging.map

import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType

import kotlinx.coroutines.CoroutineScope

internal class PlayTrackAction(
    private val viewModel: TracksListViewModel,
    private val tracks: List<Track>,
    private val track: Track
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = tracks.indexOfFirst { it.id == track.id }
        // A track whose id is absent from the list does nothing; with duplicate ids the first
        // match wins.
        if (index < 0) return
        // A null type falls back to EventType.NONE.value.
        val type = viewModel.type ?: EventType.NONE.value
        // Paging items are unwrapped back to plain Track objects by TrackMapper.
        val data = viewModel.trackList.value.map(TrackMapper())
        val dataType = viewModel.dataType
        viewModel.playTrackUseCase.play(tracks, index, type, data, dataType)
    }
}

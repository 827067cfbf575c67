/*
 * Renders one search-result track cell in a lazy grid from paged data and forwards its clicks,
 * popup actions and compilation navigation to the view model and the caller.
 */
package com.zalvirix.app.ui.search.ui.tracks

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.tracks_list.models.TrackItem

internal class SearchTracksItemContent(
    private val tracks: LazyPagingItems<TrackItem>,
    private val searchTracksListViewModel: SearchTracksListViewModel,
    private val routeToCompilation: (Node) -> Unit,
) {

    @Composable
    operator fun invoke(lazyGridScope: LazyGridItemScope, index: Int) {
        // Indexing LazyPagingItems can trigger a page load and yields null for a placeholder that
        // has not loaded yet, in which case nothing is drawn.
        val item = tracks[index]
        item?.let {
            // A click sends the event first and then plays the track. The queue holds only the
            // loaded, non-null items of the current snapshot, not the whole result set.
            CommonItemTrack(
                track = it,
                onClickTrack = {
                    searchTracksListViewModel.sendEventPlaylistTrack(it.track.id)
                    searchTracksListViewModel.playTrack(
                        it.track,
                        tracks.itemSnapshotList.items.map { it.track }
                    )
                },
                onPopupItemClick = { popupItem ->
                    searchTracksListViewModel.clickItemInPopUp(
                        popupItem,
                        it.track
                    )
                },
                popupClick = { id -> searchTracksListViewModel.popupAllTracksSearchResultClick(id) },
                dataType = TracksDataType.None,
                routeToCompilation = routeToCompilation
            )
        }
    }
}

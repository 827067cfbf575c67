package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems

import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel
import com.zalvirix.app.ui.tracks_list.TracksListViewModel
import com.zalvirix.app.ui.tracks_list.models.TrackItem

/**
 * Represents the content of an item in a large screen grid.
 *
 * This class is responsible for rendering the correct item type (track or playlist edit item) within the large screen layout.
 *
 * @property trackList The list of items to be displayed in the grid.
 * @property viewModel The view model that provides the necessary data and logic for the list of items.
 * @property dataTypeState The state holding the current [TracksDataType] of the list.
 * @property navigationState The state that holds the navigation information.
 */
internal class TracksLargeScreenItemContent(
    private val trackList: LazyPagingItems<*>,
    private val viewModel: Any,
    private val dataTypeState: State<TracksDataType>,
    private val navigationState: NavigationState,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        (trackList[index] as? TrackItem)?.let { item ->
            val onClick = remember(viewModel, item, dataTypeState, trackList) {
                {
                    // The cast throws unless a TrackItem row is shown by a TracksListViewModel;
                    // the smart cast lets the calls below use it without re-casting.
                    viewModel as TracksListViewModel
                    viewModel.sendEventPlayingTrack(item.track.id, dataTypeState.value)
                    // The play queue is the snapshot of pages loaded so far, not the whole paged
                    // list, so tracks not yet fetched are left out of it.
                    viewModel.playTrack(item.track, (trackList.itemSnapshotList as List<TrackItem>).map { it.track })
                }
            }

            // Keyed on the item and states so the lambda is rebuilt when the row is reused for
            // another track.
            val onPopupItemClick = remember(item, navigationState, viewModel, dataTypeState) {
                { popupItem: PopupItem ->
                    onPopupItemClick(item, viewModel, dataTypeState, navigationState, popupItem)
                }
            }
            val popupTrackListClick = remember(viewModel, dataTypeState, item) {
                {
                    // The string argument is ignored; only the data type and track id reach the
                    // view model.
                    it: String ->
                    viewModel as TracksListViewModel
                    viewModel.popupTrackListClick(dataTypeState.value, item.track.id)
                }
            }

            ItemTrack(
                item,
                onClick,
                onPopupItemClick,
                dataTypeState,
                viewModel,
                popupTrackListClick,
            )
        }

        (trackList[index] as? EditPlaylistItem)?.let { item ->
            val onClick = remember(viewModel, item, trackList) {
                {
                    viewModel as EditPlaylistViewModel
                    viewModel.playTrack(item.track, trackList.itemSnapshotList as List<EditPlaylistItem>)
                }
            }

            // Edit rows give popup clicks no action; a no-op is remembered so ItemTrack gets a
            // stable lambda.
            val onPopupItemClick = remember {
                { _: PopupItem ->

                }
            }

            val popupTrackListClick = remember {
                { _: String ->

                }
            }
            ItemTrack(
                item,
                onClick,
                onPopupItemClick,
                dataTypeState,
                viewModel,
                popupTrackListClick,
            )
        }
    }

    /**
     * Popup types 8 and 9 are handled here by navigation; every other type goes to the view model.
     */
    private fun onPopupItemClick(
        item: TrackItem,
        viewModel: Any,
        dataTypeState: State<TracksDataType>,
        navigationState: NavigationState,
        popupItem: PopupItem,
    ) {
        when (popupItem.type) {
            // Open the track's artist
            8 -> {
                // Tracks with no artist collection ignore this click.
                item.track.artistCollection?.let {
                    navigationState.navigateToTrackList(it.toNode(), EventType.ARTISTS.value)
                }
            }

            // Open the track's first album
            9 -> {
                // Only the first album is opened; a track with no albums does nothing.
                item.track.albumsList.firstOrNull()?.toCompilationType(EventType.ALBUMS.value)
                    ?.let { compilation ->
                        navigationState.navigateToTrackList(compilation.toNode(), compilation.type)
                    }
            }

            else -> {
                // This throws if the popup comes from a view model that is not a
                // TracksListViewModel.
                viewModel as TracksListViewModel
                viewModel.clickItemInPopUp(popupItem, item.track, dataTypeState.value)
            }
        }
    }
}

/*
 * Renders one row of a paged phone track list, and chooses the row's behaviour by the runtime type
 * of the item at the index. A TrackItem row acts on a TracksListViewModel, and an EditPlaylistItem
 * row acts on an EditPlaylistViewModel. In each case the click handlers are remembered and passed
 * with the item to ItemTrack. Because viewModel is held as Any, it must match the item's type or
 * the casts inside the handlers throw. A null paging slot, or an item of neither type, draws
 * nothing.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.lazy.LazyItemScope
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

class TracksPhoneScreenListItem(
    private val trackList: LazyPagingItems<*>,
    private val viewModel: Any,
    private val dataTypeState: State<TracksDataType>,
    private val navigationState: NavigationState,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        (trackList[index] as? TrackItem)?.let { root ->
            val onItemClick =
                remember(viewModel, root, dataTypeState, trackList) {
                    {
                        // The cast runs on click, not during composition.
                        val vm = viewModel as TracksListViewModel
                        vm.apply {
                            // The play event is sent before playback starts.
                            sendEventPlayingTrack(root.track.id, dataTypeState.value)
                            // The queue is every row loaded so far in itemSnapshotList, mapped
                            // from rows to their tracks.
                            vm.playTrack(
                                root.track,
                                (this@TracksPhoneScreenListItem.trackList.itemSnapshotList as List<TrackItem>).map { it.track }
                            )
                        }
                        // Without this, the lambda would return the result of apply, the view
                        // model, instead of Unit.
                        Unit
                    }
                }
            // Popup types 9 and 8 navigate straight from here, and every other type is handed to
            // the view model.
            val onClickInPopUp = remember(root, dataTypeState, viewModel, navigationState) {
                { item: PopupItem ->
                    when (item.type) {
                        // Open the track's first album
                        9 -> {
                            // If the track has no albums, firstOrNull gives null and the tap does
                            // nothing.
                            root.track.albumsList.firstOrNull()?.let { album ->
                                album.toCompilationType(EventType.ALBUMS.value).let {
                                    // The node and the type both come from the converted
                                    // compilation.
                                    navigationState.navigateToTrackList(it.toNode(), it.type)
                                }
                            }
                        }
                        // Open the track's artist
                        8 -> {
                            // A null artistCollection skips navigation.
                            root.track.artistCollection?.let {
                                navigationState.navigateToTrackList(it.toNode(), EventType.ARTISTS.value)
                            }
                        }
                        else -> {
                            with((viewModel as TracksListViewModel)) {
                                clickItemInPopUp(item, root.track, dataTypeState.value)
                            }
                        }
                    }
                    Unit
                }
            }
            // The id that ItemTrack passes is ignored, and the popup opens for root.track.id.
            val onMoreClick = remember(viewModel, dataTypeState, root) {
                { id: String ->
                    (viewModel as TracksListViewModel)
                        .popupTrackListClick(dataTypeState.value, root.track.id)
                    Unit
                }
            }
            ItemTrack(root, onItemClick, onClickInPopUp, dataTypeState, viewModel, onMoreClick)
        }

        (trackList[index] as? EditPlaylistItem)?.let { root ->
            val onItemClick =
                remember(viewModel, root, trackList) {
                    {
                        // Unlike a TrackItem row, no event is sent, and the queue is the
                        // EditPlaylistItem snapshot itself.
                        val vm = viewModel as EditPlaylistViewModel
                        vm.apply {
                            playTrack(
                                root.track,
                                trackList.itemSnapshotList as List<EditPlaylistItem>
                            )
                        }
                        Unit
                    }
                }
            // Edit rows ignore popup clicks, and remember with no keys keeps one no-op instance.
            val onClickInPopUp = remember {
                { _: PopupItem -> }
            }
            val onMoreClick = remember {
                { _: String -> }
            }
            // The call has the same shape as in the TrackItem branch, but with the no-op handlers.
            ItemTrack(root, onItemClick, onClickInPopUp, dataTypeState, viewModel, onMoreClick)
        }
    }
}

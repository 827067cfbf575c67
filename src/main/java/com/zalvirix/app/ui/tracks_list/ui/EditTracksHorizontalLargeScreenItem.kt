/*
 * Draws one cell of a lazy grid of editable playlist tracks. The object is built once with the
 * shared lists, grid drag state, view model and data type, then invoked for each cell with an
 * index. The cell's Column gets a drag-drop layer tied to that index, and ItemTrack draws the
 * track with a remembered click action and shared popup handlers.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvirix.app.data.datasources.model.TracksDataType

import com.zalvirix.app.ui.common_compose.utils.DragDropGridState
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel

class EditTracksHorizontalLargeScreenItem(
    private val items: List<EditPlaylistItem>,
    private val dragDropGridState: DragDropGridState,
    private val editPlaylistViewModel: EditPlaylistViewModel,
    private val currentTracks: List<EditPlaylistItem>,
    private val dataType: State<TracksDataType>,
        ) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope, index: Int) {
            // Indexes items directly, so the index must be within the bounds of items, otherwise
            // this throws IndexOutOfBoundsException.
            val track = items[index]
            Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.dragDropGraphicsLayer(dragDropGridState, index)
            ) {
                ItemTrack(
                        item = track,
                        onClick = remember(editPlaylistViewModel, track, currentTracks) {
                            PlayTrackAction(
                                    editPlaylistViewModel,
                                    track,
                                    currentTracks
                            )
                        },
                        onPopupItemClick = EditTrackPhonePopupItemAction,
                        dataType = dataType,
                        viewModel = editPlaylistViewModel,
                        popupClick = EditTracksPhoneStringAction
                )
            }
        }

}

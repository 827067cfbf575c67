/*
 * Renders one row of the editable track list for a lazy list, built once with its lists and state
 * and then invoked by the list for each index. The row is wrapped in a column whose modifier adds
 * drag-and-drop through the shared DragDropListState, and it shows an ItemTrack whose actions go
 * to the EditPlaylistViewModel.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.ui.common_compose.utils.DragDropListState
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel

class EditTracksPhoneItemsIndexedLambda(
    private val items: List<EditPlaylistItem>,
    private val dragDropListState: DragDropListState,
    private val editPlaylistViewModel: EditPlaylistViewModel,
    private val currentTracks: List<EditPlaylistItem>,
    private val dataType: State<TracksDataType>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val track: EditPlaylistItem = items[index]
        // composed builds the modifier when the element is composed, so the factory can use
        // composable APIs for the row at this index.
        val dragmodifier = Modifier
        // Drag-and-drop handling for the row at this index
        val dragmodifier2 = dragmodifier.composed { EditTracksPhoneItemModifier(dragDropListState, index)(this) }
        Column(
            modifier = dragmodifier2,
            verticalArrangement = Arrangement.Top
        ) {
            ItemTrack(
                item = track,
                onClick = remember(editPlaylistViewModel, track, currentTracks) {
                    EditTracksPhonePlayAction(editPlaylistViewModel, track, currentTracks)
                },
                onPopupItemClick = EditTrackPhonePopupItemAction,
                dataType = dataType,
                viewModel = editPlaylistViewModel,
                popupClick = EditTracksPhoneStringAction
            )
        }
    }
}

package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.zalvirix.app.ui.common_compose.utils.DragDropGridState
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel

/**
 * Content for one grid cell; index must fall within items or the lookup throws
 * IndexOutOfBoundsException.
 */
class EditTracksHorizontalLargeScreenItem(
    private val items: List<EditPlaylistItem>,
    private val dragDropGridState: DragDropGridState,
    private val editPlaylistViewModel: EditPlaylistViewModel,
    private val currentTracks: List<EditPlaylistItem>,
    private val dataType: State<DataType?>,
        ): @Composable LazyGridItemScope.(Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyGridItemScope, index: Int) {
            val track = items[index]
            Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .composed(EditTracksHorizontalLargeScreenItemModifier(
                                dragDropGridState = dragDropGridState,
                                index = index
                        ))
            ) {
                ItemTrack(
                        item = track,
                        itemAction = remember(editPlaylistViewModel, track, currentTracks) {
                            EditTracksHorizontalLargeScreenPlayTrack(
                                    editPlaylistViewModel,
                                    track,
                                    currentTracks
                            )
                        },
                        onLongClick = {

                        },
                        dataType = dataType,
                        viewModel = editPlaylistViewModel,
                        popupItemAction = {

                        }
                )
            }
        }

}

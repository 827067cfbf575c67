/*
 * Builds a Modifier that moves a list row vertically while it is dragged, using the dragged index
 * and displacement from DragDropListState.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

import com.zalvirix.app.ui.common_compose.utils.DragDropListState

class EditTracksPhoneItemModifier(
    private val dragDropListState: DragDropListState,
    private val index: Int,
) {
  @Composable
  operator fun invoke(modifier: Modifier): Modifier {
              // Only the row whose index matches the dragged index follows the drag. For example,
              // if row 3 is dragged by 40f, it gets translationY 40f and every other row gets 0f.
              val offsetOrNull =
                        if (dragDropListState.currentIndexOfDraggedItem == index) {
                          dragDropListState.elementDisplacement
                        } else {
                          null
                        }
              return Modifier.graphicsLayer {
                translationY = offsetOrNull ?: 0f
              }
            }
}

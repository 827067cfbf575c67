/*
 * Scrolls the drag-and-drop grid's lazy state by the vertical part of an offset and ignores the
 * horizontal part.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.geometry.Offset
import com.zalvirix.app.ui.common_compose.utils.DragDropGridState

internal suspend fun scrollDragDropGridBy(dragDropGridState: DragDropGridState, offset: Offset) {
    dragDropGridState.lazyGridState.scrollBy(offset.y)
}

package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.zalvirix.app.ui.common_compose.utils.DragDropGridState

// Only the item being dragged follows the drag displacement; all others stay in place.
internal fun Modifier.dragDropGraphicsLayer(dragDropGridState: DragDropGridState, index: Int) =
    graphicsLayer {
        // Items other than the dragged one get null, so both translations fall back to 0f.
        val displacement = if (index != dragDropGridState.currentIndexOfDraggedItem) {
            null
        } else {
            dragDropGridState.elementDisplacement
        }
        translationY = displacement?.y ?: 0f
        translationX = displacement?.x ?: 0f
    }

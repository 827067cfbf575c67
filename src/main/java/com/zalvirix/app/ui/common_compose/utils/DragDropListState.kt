package com.zalvirix.app.ui.common_compose.utils

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

@Composable
fun rememberDragDropListState(
    state: LazyListState = rememberLazyListState(),
    onMove: (Int, Int) -> Unit
): DragDropListState {
    // The state is created once per composition and keeps the first onMove passed in; later
    // lambdas from recomposition are not picked up.
    return remember { DragDropListState(state, onMove) }
}

/**
 * Drag-to-reorder state of a vertical lazy list, the list form of [DragDropGridState]: onMove
 * gets the old and the new index each time the dragged item passes over another one.
 */
class DragDropListState(
    val lazyListState: LazyListState,
    private val onMove: (Int, Int) -> Unit,
) {
    /** Current distance that item has been dragged. */
    private var draggedDistance by mutableFloatStateOf(0f)

    /** Snapshot taken at drag start; the drag geometry is measured from its offsets. */
    private var initiallyDraggedElement by mutableStateOf<LazyListItemInfo?>(null)

    /** Current index of the dragged item. */
    var currentIndexOfDraggedItem by mutableStateOf<Int?>(null)

    /** Initial top and bottom offsets of the dragged item. */
    private val initialOffsets: Pair<Int, Int>?
        get() = initiallyDraggedElement?.let { Pair(it.offset, it.offsetEnd) }

    /**
     * How far the dragged item is drawn from its layout slot, so that it follows the finger; null
     * while the dragged item is off screen.
     */
    val elementDisplacement: Float?
        get() = currentIndexOfDraggedItem
            ?.let { lazyListState.getVisibleItemInfoFor(absolute = it) }
            ?.let { item -> (initiallyDraggedElement?.offset ?: 0).toFloat() + draggedDistance - item.offset }

    /** Current element that is being dragged. */
    private val currentElement: LazyListItemInfo?
        get() = currentIndexOfDraggedItem?.let { lazyListState.getVisibleItemInfoFor(absolute = it) }

    /** Finds the visible item under the given [offset] and starts dragging it. */
    fun onDragStart(offset: Offset) {
        lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { item -> offset.y.toInt() in item.offset..item.offsetEnd }
            ?.also {
                currentIndexOfDraggedItem = it.index
                initiallyDraggedElement = it
            }
    }

    /** Resets the drag when it stops or is cancelled. */
    fun onDragInterrupted() {
        draggedDistance = 0f
        currentIndexOfDraggedItem = null
        initiallyDraggedElement = null
    }

    /** Adds the drag delta and moves the dragged item past the item it now overlaps. */
    fun onDrag(offset: Offset) {
        draggedDistance += offset.y
        val (topOffset, bottomOffset) = initialOffsets ?: return
        val hovered = currentElement ?: return
        val startOffset = topOffset + draggedDistance
        val endOffset = bottomOffset + draggedDistance
        lazyListState.layoutInfo.visibleItemsInfo
            .filterNot { item ->
                item.offsetEnd < startOffset || item.offset > endOffset || hovered.index == item.index
            }
            .firstOrNull { item ->
                if (startOffset - hovered.offset > 0) endOffset > item.offsetEnd else startOffset < item.offset
            }
            ?.also { item ->
                currentIndexOfDraggedItem?.let { current -> onMove(current, item.index) }
                currentIndexOfDraggedItem = item.index
            }
    }

    /** How far the dragged item reaches past the viewport in the drag direction, or zero. */
    fun checkForOverScroll(): Float {
        val element = initiallyDraggedElement ?: return 0f
        val startOffset = element.offset + draggedDistance
        val endOffset = element.offsetEnd + draggedDistance
        return when {
            draggedDistance > 0 -> (endOffset - lazyListState.layoutInfo.viewportEndOffset).takeIf { diff -> diff > 0 }
            draggedDistance < 0 -> (startOffset - lazyListState.layoutInfo.viewportStartOffset).takeIf { diff -> diff < 0 }
            else -> null
        } ?: 0f
    }
}

package com.zalvirix.app.ui.common_compose.utils

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.Job

class DragDropGridState(
    val lazyGridState: LazyGridState,
    private val onMove: (Int, Int) -> Unit,
) {
    /** Current distance that item has been dragged. */
    private var draggedDistance by mutableStateOf(Offset.Zero)

    /**
     * Snapshot taken at drag start; all drag geometry is measured from its offsets, not from where
     * the item currently sits.
     */
    private var initiallyDraggedElement by mutableStateOf<LazyGridItemInfo?>(null)

    /**
     * Returns current index of dragged item.
     */
    var currentIndexOfDraggedItem by mutableStateOf<Int?>(null)

    /**
     * Returns calculated initial horizontal offsets of the dragged item.
     */
    private val initialOffsetsX: Pair<Int, Int>?
        get() = initiallyDraggedElement
            ?.let { Pair(it.offset.x, it.horizontalOffsetEnd) }

    /**
     * Returns calculated initial vertical offsets of the dragged item.
     */
    private val initialOffsetsY: Pair<Int, Int>?
        get() = initiallyDraggedElement
            ?.let { Pair(it.offset.y, it.verticalOffsetEnd) }


    /** Job that will run a check for over scrolling. */
    private var overScrollJob by mutableStateOf<Job?>(null)

    /**
     * Returns the element displacement for compensating false overlap.
     * It makes sure that the grid doesn't immediately hop back to the start position; making it fluid.
     */
    val elementDisplacement: Offset?
        get() = currentIndexOfDraggedItem?.let {
            // Null while the dragged item is off screen, so callers get no displacement instead of
            // a stale one.
            lazyGridState.getVisibleItemInfoFor(absolute = it)
        }?.let { item ->
            (initiallyDraggedElement?.offset?.x ?: 0f).toFloat() +
                    draggedDistance.x - item.offset.x to
                    (initiallyDraggedElement?.offset?.y ?: 0f).toFloat() +
                    draggedDistance.y - item.offset.y
        }?.let { (x, y) -> Offset(x, y) }

    /** Keeps track of the last moved index. */
    private var lastMovedIndex by mutableStateOf<Int?>(null)

    /**
     * Returns current element that is being dragged.
     */
    private val currentElement: LazyGridItemInfo?
        get() = currentIndexOfDraggedItem?.let {
            lazyGridState.getVisibleItemInfoFor(absolute = it)
        }


    /**
     * Method that finds the visible item under the given [offset] and starts dragging it.
     */
    fun onDragStart(offset: Offset) {
        // Bounds are inclusive at both ends, so a touch exactly on a shared edge picks the first
        // item in visible order.
        lazyGridState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
            offset.y.toInt() in item.offset.y..item.offset.y + item.size.height &&
                    offset.x.toInt() in item.offset.x..item.offset.x + item.size.width
        }?.also {
            // Clearing lastMovedIndex here means a new drag never inherits the previous gesture's
            // move state.
            currentIndexOfDraggedItem = it.index
            initiallyDraggedElement = it
            lastMovedIndex = null
        }
    }

    /**
     *  Method that will perform reset of the variables when dragging is stopped.
     */
    fun onDragInterrupted() {
        draggedDistance = Offset.Zero
        currentIndexOfDraggedItem = null
        initiallyDraggedElement = null
        // The job reference is not cleared, so a later drag sees the cancelled job until it is
        // replaced.
        overScrollJob?.cancel()
    }

    /**
     *  Method that will update offset distances and perform items swapping if there is an overlap.
     */
    fun onDrag(offset: Offset) {
        // Distance accumulates before the null checks, so drag deltas still add up while the item
        // is off screen.
        draggedDistance += offset
        val (initialOffsetStart, initialOffsetEnd) = initialOffsetsX ?: return
        val (initialYOffsetStart, initialYOffsetEnd) = initialOffsetsY ?: return
        // Returns early when the dragged item is not visible, so no swap can happen against items
        // it cannot be measured against.
        currentElement ?: return
        val draggingItemIndex = currentIndexOfDraggedItem ?: return

        // Example: an item starting at x 100 to 200, dragged 30 right, spans 130 to 230.
        val startOffsetX = initialOffsetStart + draggedDistance.x
        val endOffsetX = initialOffsetEnd + draggedDistance.x
        val startOffsetY = initialYOffsetStart + draggedDistance.y
        val endOffsetY = initialYOffsetEnd + draggedDistance.y

        val intersection = lazyGridState.layoutInfo.visibleItemsInfo
            .filterNot {
                it.index == draggingItemIndex ||
                        it.horizontalOffsetEnd < startOffsetX ||
                        it.offset.x > endOffsetX ||
                        it.verticalOffsetEnd < startOffsetY ||
                        it.offset.y > endOffsetY
            }.find {
                // The target is the left half of the item.
                Rect(startOffsetX, startOffsetY, endOffsetX, endOffsetY)
                    .overlaps(
                        Rect(
                            it.offset.x.toFloat(),
                            it.offset.y.toFloat(),
                            it.offset.x + it.size.width / 2f,
                            it.verticalOffsetEnd.toFloat()
                        )
                    )
            }

        if (intersection != null) {
            // onMove receives the old index first, then the new one; the dragged index follows the
            // item so the next overlap is measured from its new slot.
            currentIndexOfDraggedItem?.let { idx -> onMove(idx, intersection.index) }
            currentIndexOfDraggedItem = intersection.index
        }
    }

    /** Returns how far the dragged item reaches past the viewport bounds, or zero if it doesn't. */
    fun checkForOverScroll(): Offset {
        // Without a drag in progress there is nothing to scroll for.
        val initiallyDraggedElement = initiallyDraggedElement ?: return Offset.Zero

        val startXOffset =
            initiallyDraggedElement.offset.x + draggedDistance.x
        val startYOffset =
            initiallyDraggedElement.offset.y + draggedDistance.y

        val endXOffset = initiallyDraggedElement.offset.x + initiallyDraggedElement.size.width + draggedDistance.x
        val endYOffset = initiallyDraggedElement.offset.y + initiallyDraggedElement.size.height + draggedDistance.y

        // The same viewport bounds are compared against both x and y.
        val viewportEnd = lazyGridState.layoutInfo.viewportEndOffset
        val viewportStart = lazyGridState.layoutInfo.viewportStartOffset

        val dragX = when {
            // Only the leading edge in the drag direction is checked. Example: end at 1050 with
            // viewport end 1000 gives 50.
            draggedDistance.x > 0 -> (endXOffset - viewportEnd).takeIf { diff -> diff > 0 } ?: 0f
            draggedDistance.x < 0 -> (startXOffset - viewportStart).takeIf { diff -> diff < 0 } ?: 0f
            else -> 0f
        }

        val dragY = when {
            draggedDistance.y > 0 -> (endYOffset - viewportEnd).takeIf { diff -> diff > 0 } ?: 0f
            draggedDistance.y < 0 -> (startYOffset - viewportStart).takeIf { diff -> diff < 0 } ?: 0f
            else -> 0f
        }
        return Offset(dragX, dragY)
    }
}

package com.zalvirix.app.ui.common_compose.utils

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Returns visible grid item info for the given [absolute] position.
 */
fun LazyGridState.getVisibleItemInfoFor(absolute: Int): LazyGridItemInfo? {
    // Matches on item index rather than list position, so it returns null when the item is
    // scrolled out of view or not yet laid out.
    return layoutInfo.visibleItemsInfo.find { it.index == absolute }
}

/**
 * Calculate the offset of the bottom of this grid item
 * for vertical orientated grid.
 */
val LazyGridItemInfo.verticalOffsetEnd: Int
    get() = offset.y + size.height

/**
 * Calculate the offset of the end of this grid item
 * for horizontal orientated grid.
 */
val LazyGridItemInfo.horizontalOffsetEnd: Int
    get() = offset.x + size.width

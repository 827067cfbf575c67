package com.zalvirix.app.ui.common_compose.utils

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

/**
 * Returns visible list item info for the given [absolute] position.
 */
fun LazyListState.getVisibleItemInfoFor(absolute: Int): LazyListItemInfo? {
    // Assumes visible items are contiguous; first() throws when nothing is visible, and indices
    // outside the visible range return null.
    return layoutInfo.visibleItemsInfo.getOrNull(absolute - layoutInfo.visibleItemsInfo.first().index)
}

/**
 * Calculate the offset of the end of this list item
 * for vertical orientated list.
 */
val LazyListItemInfo.offsetEnd: Int
    get() = this.offset + this.size

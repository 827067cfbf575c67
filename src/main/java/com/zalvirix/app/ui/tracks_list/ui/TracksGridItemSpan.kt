/*
 * Adapts a span function that needs the item into the index-only span lookup a lazy grid uses,
 * reading the item from the captured list.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class TracksGridItemSpan<T>(
    private val span: (LazyGridItemSpanScope, Int, T) -> GridItemSpan,
    private val items: List<T>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    /**
     * An index outside the list throws, as plain list indexing does.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) =
        span(scope, index, items[index])
}

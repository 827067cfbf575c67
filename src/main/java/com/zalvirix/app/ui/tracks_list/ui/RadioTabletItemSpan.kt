/*
 * Adapts a per-radio span function to the (scope, index) form that a lazy grid asks for. It
 * fetches the radio as items[index] before delegating.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.zalvirix.app.data.model.Radio

internal class RadioTabletItemSpan(
    private val span: (LazyGridItemSpanScope, Int, Radio) -> GridItemSpan,
    private val items: List<Radio>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}

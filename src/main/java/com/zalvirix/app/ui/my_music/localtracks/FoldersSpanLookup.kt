/*
 * Adapts a per-item span function to index-based calls. Each index is looked up in the list, and
 * that item is passed with the grid scope to the span function.
 */
package com.zalvirix.app.ui.my_music.localtracks

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import kotlin.jvm.functions.Function2

internal class FoldersSpanLookup<T>(
    val span: Function2<LazyGridItemSpanScope, T, GridItemSpan>,
    val items: List<T>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}

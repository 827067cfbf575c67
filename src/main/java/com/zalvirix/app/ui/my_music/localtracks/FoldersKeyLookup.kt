/*
 * Resolves an index to its list item, then returns the key function's value for that item.
 */
package com.zalvirix.app.ui.my_music.localtracks

import kotlin.jvm.functions.Function1

internal class FoldersKeyLookup<T>(
    val key: Function1<T, Any?>,
    val items: List<T>
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = key(items[index])
}

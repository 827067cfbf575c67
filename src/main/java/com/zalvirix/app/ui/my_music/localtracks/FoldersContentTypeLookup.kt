/*
 * Turns a folder index into a content type by applying the given function to the folder name at
 * that position.
 */
package com.zalvirix.app.ui.my_music.localtracks

import kotlin.jvm.functions.Function1

internal class FoldersContentTypeLookup(
    val contentType: Function1<String, Any?>,
    val items: List<String>
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = contentType(items[index])
}

/*
 * Maps a list index to a content type by passing the compilation at that index to contentType; an
 * index outside items throws.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Compilation

import kotlin.jvm.internal.Lambda

class CompilationsContentTypeLambda(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Compilation>
) : Lambda<Any?>(
    1
),
    Function1<Int, Any?> {
  public override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}

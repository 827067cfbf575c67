/*
 * Maps a list index to a key by passing the compilation at that index to key.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Compilation

import kotlin.jvm.internal.Lambda

class ArtistCompilationsKeyLambda(
    private val key: (item: Any) -> Any, private val items: List<Compilation>,
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}

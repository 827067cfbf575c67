/*
 * Maps a list index to a key by passing the artist at that index to key.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Artist

import kotlin.jvm.internal.Lambda

class ArtistArtistsKeyLambda(
    private val key: (item: Any) -> Any, private val items: List<Artist>,
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}

/*
 * Maps a list index to a content type by passing the artist at that index to contentType; an index
 * outside items throws.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Artist

import kotlin.jvm.internal.Lambda

class ArtistArtistsContentTypeLambda(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Artist>
) : Lambda<Any?>(
    1
),
    Function1<Int, Any?> {
  public override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}

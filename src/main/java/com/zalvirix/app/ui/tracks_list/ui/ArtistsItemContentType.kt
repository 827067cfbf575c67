/*
 * Adapts a per-artist content-type function into an index-based one by looking the artist up in
 * items.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Artist

class ArtistsItemContentType(
    private val contentType: (Artist) -> Any?,
    private val items: List<Artist>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

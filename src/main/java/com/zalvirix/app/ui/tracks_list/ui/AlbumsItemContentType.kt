/*
 * Adapts a per-album content-type function into an index-based one by looking the album up in
 * items.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Album

class AlbumsItemContentType(
    private val contentType: (Album) -> Any?,
    private val items: List<Album>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/*
 * Turns a per-album key function into an index-based key lookup over items.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Album

class AlbumsItemKey(
    private val key: (Album) -> Any,
    private val items: List<Album>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

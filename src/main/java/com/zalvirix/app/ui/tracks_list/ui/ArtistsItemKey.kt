/*
 * Turns a per-artist key function into an index-based key lookup over items.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Artist

class ArtistsItemKey(
    private val key: (Artist) -> Any,
    private val items: List<Artist>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

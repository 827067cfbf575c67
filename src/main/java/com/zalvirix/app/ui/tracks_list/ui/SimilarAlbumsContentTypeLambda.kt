/*
 * Turns a per-item content-type function into a lookup by position in the given list, applied on
 * each call.
 */
package com.zalvirix.app.ui.tracks_list.ui

class SimilarAlbumsContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Maps a list position to the item's content type; the index must be within items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

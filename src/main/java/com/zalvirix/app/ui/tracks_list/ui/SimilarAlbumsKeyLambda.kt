/*
 * Turns a per-item key function into a lookup by position, so keys can be asked for by index.
 */
package com.zalvirix.app.ui.tracks_list.ui

class SimilarAlbumsKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Looks up the item by position and applies key; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}

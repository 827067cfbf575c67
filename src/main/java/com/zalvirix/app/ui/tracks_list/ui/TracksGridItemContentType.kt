/*
 * Content-type lookup for grid items that returns null for every index.
 */
package com.zalvirix.app.ui.tracks_list.ui

internal class TracksGridItemContentType<T>(
    private val items: List<T>,
) : (Int) -> Nothing? {

    override fun invoke(index: Int): Nothing? {
        items[index]
        return null
    }
}

/*
 * Adapts an (index, radio) key function to index-only form by fetching items[index].
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Radio

internal class RadioPhoneItemKey(
    private val key: (Int, Radio) -> Any,
    private val items: List<Radio>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}

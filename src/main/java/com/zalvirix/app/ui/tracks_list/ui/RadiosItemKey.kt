/*
 * Index-based key lookup whose key function receives both the index and the radio at it.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Radio

class RadiosItemKey(
    private val key: (index: Int, item: Radio) -> Any,
    private val items: List<Radio>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}

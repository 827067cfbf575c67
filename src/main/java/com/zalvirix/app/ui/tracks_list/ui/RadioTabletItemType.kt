package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Radio

// All radio items share the same, unspecified content type.
internal class RadioTabletItemType(
    private val items: List<Radio>
) : (Int) -> Any? {
    /**
     * Indexing still throws on a bad index, so a stale index fails here.
     */
    override fun invoke(index: Int): Any? = items[index].let { null }
}

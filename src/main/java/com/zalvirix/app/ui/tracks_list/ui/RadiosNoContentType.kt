package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Radio

class RadiosNoContentType(
    private val items: List<Radio>,
) : (Int) -> Any? {
    /**
     * An out-of-range index throws here rather than silently yielding null.
     */
    override fun invoke(index: Int): Any? {
        // The item is read but no content type is assigned.
        items[index]
        return null
    }
}

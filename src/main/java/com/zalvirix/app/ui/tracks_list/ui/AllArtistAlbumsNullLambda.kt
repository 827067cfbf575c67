package com.zalvirix.app.ui.tracks_list.ui

// Default per-item value provider: always yields null.
object AllArtistAlbumsNullLambda : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so callers using it as key or content type get none.
     */
    override fun invoke(item: Any?): Nothing? = null
}

/*
 * Content-type function that gives every artist the same type, null.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Artist

object ArtistsNoContentType : (Artist) -> Any? {
    override fun invoke(item: Artist): Any? = null
}

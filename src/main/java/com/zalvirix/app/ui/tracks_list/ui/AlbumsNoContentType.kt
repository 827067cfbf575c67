/*
 * Content-type function that gives every album the same type, null.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Album

object AlbumsNoContentType : (Album) -> Any? {
    override fun invoke(item: Album): Any? = null
}

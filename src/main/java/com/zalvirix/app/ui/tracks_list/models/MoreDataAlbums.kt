/*
 * Bundles two Album lists in a data class; each may be null independently of the other.
 */
package com.zalvirix.app.ui.tracks_list.models

import com.zalvirix.app.data.model.Album

data class MoreDataAlbums(
    val similarAlbums: List<Album>?,
    val allAlbumsArtist: List<Album>?
)

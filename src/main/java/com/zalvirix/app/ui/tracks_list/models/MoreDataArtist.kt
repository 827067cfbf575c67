/*
 * Groups nullable lists of albums, compilations and artists; data-class equality compares all
 * three lists.
 */
package com.zalvirix.app.ui.tracks_list.models

import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Compilation

data class MoreDataArtist(
    val albums: List<Album>?,
    val compilations: List<Compilation>?,
    val similarArtists: List<Artist>?
)

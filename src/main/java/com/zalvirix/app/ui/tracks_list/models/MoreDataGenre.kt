/*
 * Groups four nullable lists (Album, Artist, Radio, Genre); each may be null independently, and
 * equality compares all four.
 */
package com.zalvirix.app.ui.tracks_list.models

import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Genre
import com.zalvirix.app.data.model.Radio

data class MoreDataGenre(
    val albums: List<Album>?,
    val artists: List<Artist>?,
    val radios: List<Radio>?,
    val similarGenre: List<Genre>?
)

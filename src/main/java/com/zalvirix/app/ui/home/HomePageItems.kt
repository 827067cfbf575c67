/*
 * Groups every list shown on the home page into one immutable value. Tracks are held as TrackItem
 * wrappers. Recommendations are optional and default to null when not supplied.
 */
package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.Genre
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.tracks_list.models.TrackItem

data class HomePageItems(
    val popularCompilations: List<Compilation>,
    val topTracks: List<TrackItem>,
    val popularAlbums: List<Album>,
    val newTracks: List<TrackItem>,
    val newCompilations: List<Compilation>,
    val genres: List<Genre>,
    val artists: List<Artist>,
    val radios: List<Radio>,
    val recommendations: List<Track>? = null,
)

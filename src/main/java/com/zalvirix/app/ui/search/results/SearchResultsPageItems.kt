/*
 * Holds one search's results as five separate lists, one for each kind: tracks, albums,
 * compilations, artists and radios.
 */
package com.zalvirix.app.ui.search.results

import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.ui.tracks_list.models.TrackItem

data class SearchResultsPageItems(
    val tracksSearchResult: List<TrackItem>,
    val albumsSearchResult: List<Album>,
    val compilationSearchResult: List<Compilation>,
    val artistsSearchResult: List<Artist>,
    val radiosSearchResult: List<Radio>,
)

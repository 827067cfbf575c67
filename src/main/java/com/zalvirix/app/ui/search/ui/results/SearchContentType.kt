/*
 * Passed as contentType with plays; RADIO tags the radio row.
 */
package com.zalvirix.app.ui.search.ui.results

/**
 * The sections of the search results, as reported to analytics.
 */
enum class SearchContentType {
    ARTISTS, TRACKS, COMPILATIONS, ALBUMS, RADIO
}

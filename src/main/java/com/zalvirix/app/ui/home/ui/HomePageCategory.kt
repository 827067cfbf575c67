/*
 * Names the kinds of home page sections, one constant per section type.
 */
package com.zalvirix.app.ui.home.ui

enum class HomePageCategory {
    RADIO_TYPE,
    TOP_TRACKS_TYPE,
    NEW_TRACKS_TYPE,
    ARTISTS_TYPE,
    GENRES_TYPE,
    NEW_COMPILATIONS_TYPE,
    POPULAR_COMPILATIONS_TYPE,
    POPULAR_ALBUMS_TYPE
}

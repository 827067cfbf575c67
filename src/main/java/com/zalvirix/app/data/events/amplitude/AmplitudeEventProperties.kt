/*
 * String keys for the properties attached to Amplitude analytics events: the app version, track
 * and radio ids (with separate play and pause variants), search query, genre, artist, playlist
 * title, and compilation and album ids.
 */
package com.zalvirix.app.data.events.amplitude

object AmplitudeEventProperties {
    /**
     * Each const is inlined at its call sites at compile time, so renaming a value changes the key
     * analytics receives.
     */
    const val APP_VERSION = "app_version"
    const val TRACK_ID = "track_id"
    const val PLAY_TRACK_ID = "play_track_id"
    const val PAUSE_TRACK_ID = "pause_track_id"
    const val RADIO_ID = "radio_id"
    const val PLAY_RADIO_ID = "play_radio_id"
    const val PAUSE_RADIO_ID = "pause_radio_id"
    const val SEARCH_QUERY = "search_query"
    const val GENRE_ID = "genre_id"
    const val POPULAR_COMPILATION_ID = "popular_compilation_id"
    const val POPULAR_ALBUMS_ID = "popular_albums_id"
    const val ARTIST_ID = "artist_id"
    const val PLAYLIST_TITLE = "playlist_title"
    const val NEW_COMPILATION_ID = "new_compilation_id"
    const val COMPILATION_ID = "compilation_id"
    const val ALBUMS_ID = "albums_id"
}

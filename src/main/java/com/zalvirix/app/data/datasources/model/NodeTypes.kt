/*
 * Declares the server's node types and gives each its wire string through toString.
 */
package com.zalvirix.app.data.datasources.model

/**
 * The node and collection types as the server writes them in a node's `type`: each one's string
 * form is its name in lower case, without the leading underscore that a name starting with a digit
 * needs (_9MAY is "9may").
 */
enum class NodeTypes {
    ALBUMS, ALBUMS_CLEAN, ALBUMS_TRACKS, ARTIST, ARTISTS, ARTISTS_CLEAN, ARTISTS_TRACKS,
    COLLECTION, COLLECTIONS, COLLECTIONS_CLEAN, COMPILATIONS, COMPILATIONS_TRACKS,
    GENRE, GENRE_TRACKS, NEW, TOP, RADIO,
    OST, SONGS, RETRO, FESTIVALS, GAMES, NATIONAL, DISKOTEKA, HIDDEN, BOOKS, SEASONS, SHOWS,
    HOLIDAYS, CHILDREN, SPORT, MUSICAL, _9MAY, TIKTOK, BIRTHDAY, INSTRUMENTS,
    STANDUP_PARAMOUNT, STANDUP_VOLYA, STANDUP_OPENMICE, STANDUP_TNT, STANDUP_KOMIK_V_GORODE;

    /**
     * Lowercasing runs before removePrefix, so ALBUMS_CLEAN gives "albums_clean" and inner
     * underscores stay. valueOf still wants the upper-case name.
     */
    override fun toString(): String = name.lowercase().removePrefix("_")
}

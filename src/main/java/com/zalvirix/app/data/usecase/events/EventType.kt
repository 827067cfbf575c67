/*
 * Gives each play-source queue a numeric id and a text name, and maps a stored name back to its
 * entry.
 */
package com.zalvirix.app.data.usecase.events

/**
 * The queue a track was played from, as the player event log names it: [id] and [value] travel in
 * PlayerLoggedEvent.Collection, and [value] is what the players keep as their current queue type.
 */
enum class EventType(val id: Int, val value: String) {
    NONE(0, "none"),
    RADIO(1, "radio"),
    ARTISTS(2, "artists"),
    TOPS(3, "tops"),
    NEW(4, "new"),
    ALBUMS(5, "albums"),
    GENRE(6, "genre"),
    CUSTOM_PLAYLIST(7, "custom_playlist"),
    RECOMMENDATION(8, "recommendation"),
    COLLECTIONS_CLEAN(9, "collections_clean");

    companion object {
        /** The type whose [value] is [value], or null for an unknown one. */
        fun fromValue(value: String?): EventType? = entries.firstOrNull { it.value == value }
    }
}

/*
 * Sorts a parsed list of suggestion phrases into views by their category string, and each getter
 * filters the whole list again on every access. The artist and collection views fall back to the
 * synonym lists, which callers assign, only when no phrase of that category exists.
 */
package com.zalvirix.app.data.model

import com.google.gson.annotations.SerializedName

data class Suggest(@SerializedName("phrases") val phrases: List<Phrase>) {
    var artistsSynonym = listOf<Phrase>()
    var compilationsSynonym = listOf<Phrase>()

    val genres: List<Phrase>
        get() = phrases.filter { it.category == "genre" }

    val artistsData: List<Phrase>
        get() {
            val list = phrases.filter { it.category == "artist" }
            return list.ifEmpty { artistsSynonym }
        }

    val tracksData: List<Phrase>
        get() = phrases.filter { it.category == "track" }

    val albumsData: List<Phrase>
        get() = phrases.filter { it.category == "album" }

    /**
     * Merges two category values into one list, keeping the phrases' original order.
     */
    val radioData: List<Phrase>
        get() = phrases.filter { it.category == "radio" || it.category == "radio_station" }

    val compilationsData: List<Phrase>
        get() {
            val list = phrases.filter { it.category == "collection" }
            return list.ifEmpty { compilationsSynonym }
        }
}

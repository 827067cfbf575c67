/*
 * Models the radio list choices as a sealed hierarchy whose variants carry only the data each list
 * needs, such as a genre's id and slug or a search query. Each variant reports its route string
 * through typeId, and fromType rebuilds a variant from that string plus the id and slug segments.
 */
package com.zalvirix.app.data.datasources.model

/**
 * Which radios a radio list shows; typeId and fromType map each variant to and from the route's
 * type segment, as CollectionType does.
 */
sealed class RadioCollectionType {
    data object None : RadioCollectionType() {
        override val typeId: String
            get() = Type.NONE.id
    }

    data object AllRadioOnline : RadioCollectionType() {
        override val typeId: String
            get() = Type.ALL_RADIO_ONLINE.id
    }

    data object RadiosFavourite : RadioCollectionType() {
        override val typeId: String
            get() = Type.RADIOS_FAVOURITE.id
    }

    data class RadiosGenre(val id: String, val slug: String) : RadioCollectionType() {
        override val typeId: String
            get() = Type.RADIO_GENRE.id
    }

    data class SearchRadio(val query: String) : RadioCollectionType() {
        override val typeId: String
            get() = Type.SEARCH_RADIO.id
    }

    /**
     * Every variant must supply this value. The values come from Type, so encoding and decoding
     * share one table.
     */
    abstract val typeId: String

    enum class Type(val id: String) {
        NONE("none"),
        ALL_RADIO_ONLINE("all_radio_online"),
        RADIOS_FAVOURITE("radios_favourite"),
        RADIO_GENRE("radio_genre"),
        SEARCH_RADIO("search_radio")
    }

    companion object {
        /**
         * Unknown or empty types give None; for a search the id carries the query.
         */
        fun fromType(type: String, id: String = "", slug: String = ""): RadioCollectionType {
            // Matching is exact and case-sensitive. "radio_genre" with id "7" gives
            // RadiosGenre("7", slug), while "none" and "Radio_Genre" both reach else.
            return when (type) {
                Type.ALL_RADIO_ONLINE.id -> AllRadioOnline
                Type.RADIOS_FAVOURITE.id -> RadiosFavourite
                Type.RADIO_GENRE.id -> RadiosGenre(id, slug)
                Type.SEARCH_RADIO.id -> SearchRadio(id)
                else -> None
            }
        }
    }
}

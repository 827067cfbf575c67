/*
 * Defines the search flow's navigation destinations as a sealed hierarchy in which each object
 * carries the route pattern it registers under. Destinations that take arguments pair a pattern
 * containing placeholders with a builder that fills the same segments in the same order. Each
 * builder's private prefix must equal the first segment of its pattern, or the built route will
 * not match. Node routes turn the Node into Gson JSON and URL-encode it so it fits in one segment;
 * the receiving screen has to parse that segment back into a Node.
 */
package com.zalvirix.app.ui.common_compose.navigation.search

import android.net.Uri
import androidx.compose.runtime.Stable
import com.google.gson.Gson
import com.zalvirix.app.data.model.Node

/**
 * For destinations with placeholders, route is only the pattern; navigate with the string returned
 * by the object's builder instead.
 */
sealed class SearchScreenState(val route: String) {
    companion object {
        const val ROUTE_SEARCH_RESULTS_TRACKS = "search_results_tracks"
        const val ROUTE_SEARCH_RESULTS_RADIOS = "search_results_radios"
        const val ROUTE_SEARCH_RESULTS_ALBUMS = "search_results_albums"
        const val ROUTE_SEARCH_RESULTS_ARTISTS = "search_results_artists"
        const val ROUTE_SEARCH_RESULTS_COMPILATIONS = "search_results_compilations"
        const val ROUTE_MAIN_SEARCH_SCREEN = "main_search_screen"
        /**
         * Placeholder order here and below must match the order in which the matching builder
         * appends its values.
         */
        const val ROUTE_COLLECTIONS_LIST_SCREEN = "search_collections_list_screen/{id}/{slug}/{type}"
        const val ROUTE_RADIOS_LIST_SCREEN = "search_radios_list_screen/{id}/{slug}/{type}"
        const val ROUTE_SEARCH_TRACKS_SCREEN = "search_tracks_screen/{node}/{type}"
        const val ROUTE_SEARCH_TRACKS_COMPILATIONS = "search_tracks_compilations/{node}/{type}"
        const val ROUTE_RADIO_SCREEN = "search_radio_screen/{id}/{title}/{image}"
    }

    @Stable
    data object MainSearchScreen : SearchScreenState(route = ROUTE_MAIN_SEARCH_SCREEN)


    @Stable
    data object CollectionsListScreen : SearchScreenState(route = ROUTE_COLLECTIONS_LIST_SCREEN) {
        private const val ROUTE_FOR_TRACK_LIST = "search_collections_list_screen"

        /**
         * Values are appended unencoded, so each must already be a single segment; id "12", slug
         * "rock", type "genre" gives "search_collections_list_screen/12/rock/genre".
         */
        fun getRouteForNode(id: String, slug: String, type: String): String {
            return "$ROUTE_FOR_TRACK_LIST/$id/$slug/$type"
        }
    }

    @Stable
    data object SearchResultsAlbums : SearchScreenState(route = ROUTE_SEARCH_RESULTS_ALBUMS)

    @Stable
    data object SearchResultsArtists : SearchScreenState(route = ROUTE_SEARCH_RESULTS_ARTISTS)

    @Stable
    data object SearchResultsTracks : SearchScreenState(route = ROUTE_SEARCH_RESULTS_TRACKS)

    @Stable
    data object SearchResultsRadios : SearchScreenState(route = ROUTE_SEARCH_RESULTS_RADIOS)

    @Stable
    data object SearchResultsCompilations : SearchScreenState(route = ROUTE_SEARCH_RESULTS_COMPILATIONS)

    @Stable
    data object RadioListScreen : SearchScreenState(route = ROUTE_RADIOS_LIST_SCREEN) {
        private const val ROUTE_FOR_RADIO_LIST = "search_radios_list_screen"

         /**
          * Same shape as the collections builder, but the prefix matches ROUTE_RADIOS_LIST_SCREEN.
          */
         fun getRouteForNode(id: String, slug: String, type: String): String {
            return "$ROUTE_FOR_RADIO_LIST/$id/$slug/$type"
        }
    }


    @Stable
    data object SearchTracksListScreen : SearchScreenState(route = ROUTE_SEARCH_TRACKS_SCREEN) {
        private const val ROUTE_FOR_SEARCH_TRACK_LIST = "search_tracks_screen"

        // The node is passed as URL-encoded JSON in the route
        fun getRouteForNode(node: Node, type: String): String {
            val gson = Gson()
            val json = gson.toJson(node)
            // Uri.encode escapes JSON punctuation such as braces, quotes and colons; for example
            // {"a":1} becomes %7B%22a%22%3A1%7D.
            val encodedJson = Uri.encode(json)
            return "$ROUTE_FOR_SEARCH_TRACK_LIST/$encodedJson/$type"
        }
    }

    @Stable
    data object SearchTracksListCompilations : SearchScreenState(route = ROUTE_SEARCH_TRACKS_COMPILATIONS) {
        private const val ROUTE_FOR_SEARCH_TRACK_COMPILATIONS = "search_tracks_compilations"

        /**
         * Identical to the tracks-screen builder apart from the prefix, so a change to the Node
         * encoding must be made in both.
         */
        fun getRouteForNode(node: Node, type: String): String {
            val gson = Gson()
            val json = gson.toJson(node)
            val encodedJson = Uri.encode(json)
            return "$ROUTE_FOR_SEARCH_TRACK_COMPILATIONS/$encodedJson/$type"
        }
    }

    @Stable
    data object RadioScreen : SearchScreenState(route = ROUTE_RADIO_SCREEN) {
        private const val ROUTE_FOR_RADIO_SCREEN = "search_radio_screen"

        fun getRouteForRadio(id: String, title: String, image: String): String {
            // Like the node routes, the title is URL-encoded here (the image comes encoded by
            // navigateToRadioScreen), so a value containing '/' stays one path segment and the
            // route still matches ROUTE_RADIO_SCREEN.
            return "$ROUTE_FOR_RADIO_SCREEN/$id/${Uri.encode(title)}/$image"
        }
    }

}

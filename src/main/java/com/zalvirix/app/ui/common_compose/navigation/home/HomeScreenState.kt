/*
 * Defines the home section's navigation destinations as a sealed set of objects, each holding a
 * route pattern taken from the companion constants. Screens without arguments are reached through
 * route directly. The four objects with placeholders in their patterns also build concrete paths
 * through getRouteForNode or getRouteForRadio, whose segments must follow the same order as those
 * placeholders.
 */
package com.zalvirix.app.ui.common_compose.navigation.home

import android.net.Uri
import com.google.gson.Gson
import com.zalvirix.app.data.model.Node

/**
 * For the objects with arguments, route is the pattern with {placeholders} that a destination
 * matches, not a path to navigate to.
 */
sealed class HomeScreenState(
    val route: String,
) {
    data object HomeScreen : HomeScreenState(route = ROUTE_HOME_SCREEN)

    data object NewTracksListScreen : HomeScreenState(route = ROUTE_NEW_TRACKS_LIST_SCREEN)

    data object RecommendationTracksScreen : HomeScreenState(route = ROUTE_RECOMMENDATION_TRACKS_SCREEN)

    data object TopTracksListScreen : HomeScreenState(route = ROUTE_TOP_TRACKS_LIST_SCREEN)

    data object ArtistsListScreen : HomeScreenState(route = ROUTE_ARTISTS_LIST_SCREEN)

    data object GenresListScreen : HomeScreenState(route = ROUTE_GENRES_LIST_SCREEN)

    data object CollectionsListScreen :
        HomeScreenState(
            route = ROUTE_COLLECTIONS_LIST_SCREEN,
        ) {
        /**
         * Must equal the part of ROUTE_COLLECTIONS_LIST_SCREEN before its first slash, or built
         * paths will not match that pattern.
         */
        private const val ROUTE_FOR_TRACK_LIST = "home_collections_list_screen"

        fun getRouteForNode(
            id: String,
            slug: String,
            type: String,
        ): String {
            // For example, id "12", slug "rock" and type "genre" give
            // home_collections_list_screen/12/rock/genre, which fills {id}, {slug} and {type} in
            // order.
            return "$ROUTE_FOR_TRACK_LIST/$id/$slug/$type"
        }
    }

    data object TracksListScreen : HomeScreenState(route = ROUTE_TRACKS_LIST_SCREEN) {
        private const val ROUTE_FOR_TRACK_LIST = "home_tracks_list_screen"

        fun getRouteForNode(
            node: Node,
            type: String,
        ): String {
            // The node is passed in the route as URL-encoded JSON
            val encodedTrack: String = Uri.encode(Gson().toJson(node))
            // Uri.encode also escapes the slashes and braces in the JSON, so the whole node fills
            // the single {node} segment.
            return "$ROUTE_FOR_TRACK_LIST/$encodedTrack/$type"
        }
    }

    data object RadioListScreen : HomeScreenState(route = ROUTE_RADIOS_LIST_SCREEN) {
        private const val ROUTE_FOR_RADIO_LIST = "home_radios_list_screen"

        fun getRouteForNode(
            id: String,
            slug: String,
            type: String,
        ): String {
            // Same three-segment shape as the collections path, under the radios prefix.
            return "$ROUTE_FOR_RADIO_LIST/$id/$slug/$type"
        }
    }

    data object RadioScreen : HomeScreenState(route = ROUTE_RADIO_SCREEN) {
        private const val ROUTE_FOR_RADIO_SCREEN = "home_radio_screen"

        fun getRouteForRadio(
            id: String,
            title: String,
            image: String,
        ): String {
            // The title is URL-encoded here and the image by navigateToRadioScreen, so a slash in
            // either stays inside one path segment and the route still matches {id}/{title}/{image}.
            return "$ROUTE_FOR_RADIO_SCREEN/$id/${Uri.encode(title)}/$image"
        }
    }

    companion object {
        const val ROUTE_HOME_SCREEN = "home_screen"
        const val ROUTE_NEW_TRACKS_LIST_SCREEN = "new_tracks_list_screen"
        const val ROUTE_RECOMMENDATION_TRACKS_SCREEN = "home_recommendation_tracks_screen"
        const val ROUTE_TOP_TRACKS_LIST_SCREEN = "top_tracks_list_screen"
        const val ROUTE_ARTISTS_LIST_SCREEN = "artists_list_screen"
        const val ROUTE_GENRES_LIST_SCREEN = "genres_list_screen"
        const val ROUTE_COLLECTIONS_LIST_SCREEN =
            "home_collections_list_screen/{id}/{slug}/{type}"
        const val ROUTE_TRACKS_LIST_SCREEN = "home_tracks_list_screen/{node}/{type}"
        const val ROUTE_RADIOS_LIST_SCREEN = "home_radios_list_screen/{id}/{slug}/{type}"
        const val ROUTE_RADIO_SCREEN = "home_radio_screen/{id}/{title}/{image}"
    }
}

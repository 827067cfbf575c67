/*
 * Builds the home section's navigation graph, mapping each HomeScreenState route to a screen
 * composable passed in by the caller. The graph itself holds no state: it reads arguments from the
 * back stack entry and hands them to the lambda as plain values. The tracks-list destination
 * decodes a Node from a JSON string with Gson, while the collections, radios-list and radio
 * destinations pass string arguments through, using empty strings for missing ones.
 */
package com.zalvirix.app.ui.common_compose.navigation.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.gson.Gson
import com.zalvirix.app.data.model.Node

@Composable
fun HomeAppNavGraph(
    navHostController: NavHostController,
    homeScreen: @Composable () -> Unit,
    genresListScreen: @Composable () -> Unit,
    artistsListScreen: @Composable () -> Unit,
    topTracksListScreen: @Composable () -> Unit,
    newTracksListScreen: @Composable () -> Unit,
    tracksListScreen: @Composable (node: Node, type: String?) -> Unit,
    recommendationTracksScreen: @Composable () -> Unit,
    collectionsListScreen: @Composable (id: String, slug: String, type: String) -> Unit,
    radiosListScreen: @Composable (id: String, slug: String, type: String) -> Unit,
    radioScreen: @Composable (id: String, title: String, image: String) -> Unit,
) {
    // The home route is the start destination, so it is the first entry on this controller's back
    // stack.
    NavHost(
        navController = navHostController,
        startDestination = HomeScreenState.HomeScreen.route
    ) {
        composable(
            route = HomeScreenState.HomeScreen.route,
        ) {
            homeScreen()
        }
        composable(
            route = HomeScreenState.GenresListScreen.route,
        ) {
            genresListScreen()
        }
        composable(
            route = HomeScreenState.ArtistsListScreen.route,
        ) {
            artistsListScreen()
        }
        composable(
            route = HomeScreenState.TopTracksListScreen.route,
        ) {
            topTracksListScreen()
        }
        composable(
            route = HomeScreenState.NewTracksListScreen.route,
        ) {
            newTracksListScreen()
        }
        // Only "node" is declared here, typed as a string holding the Node's JSON; "type" is read
        // without a declaration, so it may be null.
        composable(
            route = HomeScreenState.TracksListScreen.route,
            arguments = listOf(
                navArgument("node") {
                    type = NavType.StringType
                }
            )
        ) {
            val paramAsJson = it.arguments?.getString("node")
            val type = it.arguments?.getString("type")
            // Gson returns null when paramAsJson is null, and the !! below then throws, so callers
            // must always put a node argument in the route.
            val node = Gson().fromJson<Node>(paramAsJson, Node::class.java)
            tracksListScreen(node!!, type)
        }
        composable(
            route = HomeScreenState.RecommendationTracksScreen.route,
        ) {
            recommendationTracksScreen()
        }
        composable(
            route = HomeScreenState.CollectionsListScreen.route,
        ) {
            // A missing key becomes "", so collectionsListScreen always receives non-null strings.
            val id = it.arguments?.getString("id") ?: ""
            val slug = it.arguments?.getString("slug") ?: ""
            val type = it.arguments?.getString("type") ?: ""
            collectionsListScreen(id, slug, type)
        }
        composable(
            route = HomeScreenState.RadioListScreen.route,
        ) {
            // Same defaults as above: each absent argument is passed to radiosListScreen as "".
            val id = it.arguments?.getString("id") ?: ""
            val slug = it.arguments?.getString("slug") ?: ""
            val type = it.arguments?.getString("type") ?: ""
            radiosListScreen(id, slug, type)
        }
        composable(
            route = HomeScreenState.RadioScreen.route,
        ) {
            // Absent id, title or image reach radioScreen as "".
            val id = it.arguments?.getString("id") ?: ""
            val title = it.arguments?.getString("title") ?: ""
            val image = it.arguments?.getString("image") ?: ""
            radioScreen(id, title, image)
        }
    }
}

/*
 * Builds the navigation graph for the search section. It maps each SearchScreenState route to a
 * screen lambda supplied by the caller, so the graph itself holds no screen logic. Navigation
 * starts at the main search screen. Detail routes read their values from the back-stack entry's
 * argument bundle: two of them decode a Node from a JSON string with Gson, and the others pass
 * plain strings through, using an empty string for any missing value.
 */
package com.zalvirix.app.ui.common_compose.navigation.search

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.gson.Gson
import com.zalvirix.app.data.model.Node

/**
 * Each lambda parameter is rendered by exactly one route. The caller owns the NavHostController
 * and must navigate with route strings that supply the arguments read below.
 */
@Composable
fun SearchAppNavGraph(navHostController: NavHostController,
                      mainSearchScreen: @Composable () -> Unit,
                      artistsResultsScreen: @Composable () -> Unit,
                      tracksResultsScreen: @Composable () -> Unit,
                      compilationsResultsScreen: @Composable () -> Unit,
                      albumsResultsScreen: @Composable () -> Unit,
                      searchTracksListScreen: @Composable (Node, String) -> Unit,
                      searchTracksCompilations: @Composable (Node, String) -> Unit,
                      collectionsListScreen: @Composable (String, String, String) -> Unit,
                      radiosListScreen: @Composable (String, String, String) -> Unit,
                      radiosResultsScreen: @Composable () -> Unit,
                      radioScreen: @Composable (String, String, String) -> Unit){

    NavHost(
        navController = navHostController,
        startDestination = SearchScreenState.MainSearchScreen.route
    ) {
        composable(
            route = SearchScreenState.MainSearchScreen.route
        ) {
           mainSearchScreen()
        }

        composable(
            route = SearchScreenState.SearchResultsArtists.route
        ) {
            artistsResultsScreen()
        }

        composable(
            route = SearchScreenState.SearchResultsTracks.route
        ) {
            tracksResultsScreen()
        }

        composable(
            route = SearchScreenState.SearchResultsCompilations.route
        ) {
            compilationsResultsScreen()
        }

        composable(
            route = SearchScreenState.SearchResultsAlbums.route
        ) {
            albumsResultsScreen()
        }

        composable(
            route = SearchScreenState.SearchResultsRadios.route
        ) {
            radiosResultsScreen()
        }

        // The node argument is declared as a string because the Node travels serialized as JSON;
        // "type" is read without a declaration here and falls back to an empty string.
        composable(
            route = SearchScreenState.SearchTracksListScreen.route,
            arguments = listOf(
                navArgument("node") {
                    type = NavType.StringType
                }
            )) {
            val node = it.arguments?.getString("node")
            val args = it.arguments?.getString("type") ?: ""

            // The node argument must be present and hold JSON for a Node, because Gson returns
            // null for a null string and the !! below then throws instead of showing the screen.
            val model = Gson().fromJson(node, Node::class.java)

            searchTracksListScreen(model!!, args)
        }

        composable(
            route = SearchScreenState.SearchTracksListCompilations.route,
            arguments = listOf(
                navArgument("node") {
                    type = NavType.StringType
                }
            )) {
            // Decodes exactly as the tracks list route does; reading node before type here changes
            // nothing, since both come from the same bundle.
            val node = it.arguments?.getString("node")
            val model = Gson().fromJson(node, Node::class.java)

            val args = it.arguments?.getString("type") ?: ""

            searchTracksCompilations(model!!, args)
        }

        composable(
            route = SearchScreenState.CollectionsListScreen.route
        ) {
            // Missing id, slug or type arrive as empty strings, so the screen never receives null
            // and must treat "" as absent.
            val id = it.arguments?.getString("id") ?:""
            val slug = it.arguments?.getString("slug") ?:""
            val type = it.arguments?.getString("type") ?:""

            collectionsListScreen(id, slug, type)
        }

        composable(
            route = SearchScreenState.RadioListScreen.route
        ) {
            val id = it.arguments?.getString("id") ?:""
            val slug = it.arguments?.getString("slug") ?:""
            val type = it.arguments?.getString("type") ?:""

            radiosListScreen(id, slug, type)
        }

        composable(
            route = SearchScreenState.RadioScreen.route
        ) {
            // Radio screen values are likewise defaulted to empty strings when the bundle lacks
            // them.
            val id = it.arguments?.getString("id") ?:""
            val title = it.arguments?.getString("title") ?:""
            val image = it.arguments?.getString("image") ?:""

            radioScreen(id, title, image)
        }
    }
}

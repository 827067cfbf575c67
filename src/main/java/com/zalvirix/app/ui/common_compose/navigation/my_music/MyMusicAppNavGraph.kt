/*
 * Sets up navigation for the music section by mapping each route from MyMusicScreenState to a
 * screen composable supplied by the caller. The caller owns the NavHostController and triggers
 * every move. The code here only reads each destination's arguments from the back-stack entry's
 * bundle and converts them before calling the matching lambda. Missing strings become empty, a
 * missing offline flag becomes false, and playlist and node arguments arrive as JSON text that
 * Gson turns back into objects.
 */
package com.zalvirix.app.ui.common_compose.navigation.my_music

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import com.google.gson.Gson
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Playlist

/**
 * Every screen lambda is also a key of the remembered builder, so the graph is rebuilt whenever
 * any of them changes identity between recompositions.
 */
@Composable
fun MyMusicAppNavGraph(
    navHostController: NavHostController,
    myMusicScreen: @Composable () -> Unit,
    myMusicListScreen: @Composable (Boolean) -> Unit,
    myMusicLocalListScreen: @Composable () -> Unit,
    createPlaylistScreen: @Composable () -> Unit,
    playlistTracksListScreen: @Composable (Playlist) -> Unit,
    localFolderScreen: @Composable (String) -> Unit,
    tracksListScreen: @Composable (Node, String) -> Unit,
    collectionsScreen: @Composable (String) -> Unit,
    radioListScreen: @Composable () -> Unit,
    playlistsScreen: @Composable () -> Unit,
    collectionsListScreen: @Composable (String, String, String) -> Unit,
    radiosListScreen: @Composable (String, String, String) -> Unit,
    radioScreen: @Composable (String, String, String) -> Unit,
) = NavHost(
    navController = navHostController,
    startDestination = "my_music_screen",
    builder = remember<NavGraphBuilder.() -> Unit>(
        myMusicScreen,
        myMusicListScreen,
        myMusicLocalListScreen,
        createPlaylistScreen,
        playlistTracksListScreen,
        localFolderScreen,
        tracksListScreen,
        collectionsScreen,
        radioListScreen,
        playlistsScreen,
        collectionsListScreen,
        radiosListScreen,
        radioScreen,
    ) {
        {
            // This route renders myMusicScreen, while myMusicListScreen is reached through the
            // track-list route below with an offline flag.
            composable(MyMusicScreenState.MyMusicListScreen.route) { myMusicScreen.invoke() }
            composable(MyMusicScreenState.MyMusicPlaylistScreen.route) { playlistsScreen.invoke() }
            composable(MyMusicScreenState.MyMusicTrackListScreen.route,
                arguments = listOf(navArgument("offline_state") { type = NavType.BoolType; })
            ) {
                // When the entry has no arguments bundle, the screen opens with offline mode
                // false.
                val offlineMode = it.arguments?.getBoolean("offline_state") ?: false
                myMusicListScreen.invoke(offlineMode)
            }
            composable(MyMusicScreenState.MyMusicLocalTrackListScreen.route) {
                myMusicLocalListScreen.invoke()
            }

            composable(MyMusicScreenState.CreatePlaylistScreen.route) {
                createPlaylistScreen.invoke()
            }

            composable(MyMusicScreenState.PlaylistTracksListScreen.route,
                arguments = listOf(navArgument("playlist") { type = NavType.StringType; })
            ) {
                val data: String? = it.arguments?.getString("playlist")
                // The playlist travels as JSON text, so whoever navigates here must serialize a
                // Playlist in a form Gson can map back onto its fields.
                val playlist = Gson().fromJson(data, Playlist::class.java)
                playlistTracksListScreen.invoke(playlist)
            }

            // browsing in local mode
            composable(MyMusicScreenState.LocalFolderScreen.route,
            ) {
                // No argument list is declared here, and an absent path reaches the folder screen
                // as the empty string.
                val path: String? = it.arguments?.getString("path")
                localFolderScreen.invoke(path ?: "")
            }

            // tracks screen
            composable(MyMusicScreenState.TracksListScreen.route,
                arguments = listOf(navArgument("node") { type = NavType.StringType; })
            ) {

                // The node argument follows the same JSON convention as the playlist route and
                // holds a Gson-serialized Node.
                val item = Gson().fromJson<Node>(
                    it.arguments?.getString("node"),
                    Node::class.java
                )
                // type is not declared in the arguments list but is still read from the bundle,
                // and it becomes empty when missing.
                val type = it.arguments?.getString("type") ?: ""
                tracksListScreen.invoke(item, type)
            }

            // collections screen
            composable(MyMusicScreenState.MyCollectionsScreen.route) {
                val type = it.arguments?.getString("type") ?: ""
                collectionsScreen.invoke(type)
            }
            // radios screen
            composable(MyMusicScreenState.MyRadioListScreen.route) {
                radioListScreen.invoke()
            }
            composable(MyMusicScreenState.CollectionsListScreen.route) {
                // All three values fall back to the empty string, so the screen must treat an
                // empty id, slug or type as absent.
                val id = it.arguments?.getString("id") ?: ""
                val slug = it.arguments?.getString("slug") ?: ""
                val type = it.arguments?.getString("type") ?: ""
                collectionsListScreen.invoke(id, slug, type)
            }
            composable(MyMusicScreenState.RadioListScreen.route) {
                val id = it.arguments?.getString("id") ?: ""
                val slug = it.arguments?.getString("slug") ?: ""
                val type = it.arguments?.getString("type") ?: ""
                radiosListScreen.invoke(id, slug, type)
            }
            composable(MyMusicScreenState.RadioScreen.route) {
                // For example, a bundle holding only id "7" calls radioScreen("7", "", "").
                val id = it.arguments?.getString("id") ?: ""
                val title = it.arguments?.getString("title") ?: ""
                val image = it.arguments?.getString("image") ?: ""
                radioScreen.invoke(id, title, image)
            }
        }
    }
)

/*
 * Checks that NavigationState routes between My Music screens, using a real NavHostController
 * whose graph holds only the three My Music routes as empty composables. The current back stack
 * entry then shows which route and arguments a navigate call produced. ComposeNavigator is added
 * before the graph is assigned, because composable destinations need it.
 */
package com.zalvirix.app.ui.common_compose.navigation

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.ui.common_compose.navigation.my_music.MyMusicScreenState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyMusicNavigationTest {
    private val controller = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = MyMusicScreenState.MyMusicListScreen.route) {
            composable(MyMusicScreenState.MyMusicListScreen.route) {}
            composable(MyMusicScreenState.PlaylistTracksListScreen.route) {}
            composable(MyMusicScreenState.TracksListScreen.route) {}
        }
    }
    private val navigationState = NavigationState(controller)

    /** An album opened from a playlist's track popup opens My Music's track list. */
    @Test
    fun albumFromPlaylistOpensMyMusicTrackList() {
        // Opening the playlist first puts PlaylistTracksListScreen on the stack, so the next call
        // starts from inside a playlist, as the popup does.
        navigationState.navigateToPlaylist(Playlist("Mine", null, 1L))
        navigationState.navigateToTrackList(Node("5", "Album", "album-5", "album", ""), "album")
        assertEquals(MyMusicScreenState.TracksListScreen.route, controller.currentDestination?.route)
        // The type given as the second argument must come through as the route's "type" argument.
        assertEquals("album", controller.currentBackStackEntry?.arguments?.getString("type"))
    }
}

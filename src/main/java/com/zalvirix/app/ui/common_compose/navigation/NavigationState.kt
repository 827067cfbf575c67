/*
 * Wraps a NavHostController and turns app actions into navigation calls, using routes built by the
 * screen-state objects of each tab (home, search, my music, radio) and the loading graph. Several
 * methods read the current destination's route and choose the matching tab's screen, so a new
 * screen opens inside the tab the user is already in. A call from a route that is not listed does
 * nothing. Image and web URLs are URL-encoded before they go into a route. rememberNavigationState
 * gives composables an instance built around a remembered controller.
 */
package com.zalvirix.app.ui.common_compose.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.ui.common_compose.navigation.home.HomeScreenState
import com.zalvirix.app.ui.common_compose.navigation.loading.LoadingScreen
import com.zalvirix.app.ui.common_compose.navigation.my_music.MyMusicScreenState
import com.zalvirix.app.ui.common_compose.navigation.radio.RadioScreenState
import com.zalvirix.app.ui.common_compose.navigation.search.SearchScreenState
import java.net.URLEncoder

/**
 * Keeps no state besides the controller, so every method decides from the back stack as it is at
 * call time.
 */
class NavigationState(
    val navHostController: NavHostController
) {
    /**
     * Pops the back stack down to the graph's start destination, keeping the start destination
     * itself, before pushing the route. For example, Start → A → B followed by navigateTo(C)
     * leaves Start → C.
     */
    fun navigateTo(route: String) {
        navHostController.navigate(route) {
            popUpTo(navHostController.graph.findStartDestination().id)
        }
    }

    /**
     * Always pushes the search tab's track list, whatever the current destination is.
     */
    fun navigateToSearchTrackList(node: Node, type: String) {
        navHostController.navigate(
            SearchScreenState.SearchTracksListScreen.getRouteForNode(
                node,
                type
            )
        )
    }

    fun navigateToSearchTracksCompilations(node: Node, type: String) {
        navHostController.navigate(
            SearchScreenState.SearchTracksListCompilations.getRouteForNode(
                node,
                type
            )
        )
    }

    fun navigateToPlaylist(playlist: Playlist) {
        navHostController.navigate(
            MyMusicScreenState.PlaylistTracksListScreen.getRouteForNode(
                playlist
            )
        )
    }

    // Opens the track list inside the tab the current destination belongs to
    fun navigateToTrackList(node: Node, type: String) {
        // currentDestination?.route is the route template as registered, not the filled-in
        // arguments, so it is compared against each screen's route constant. A null destination or
        // any route not listed here reaches the empty else branch, and no navigation happens.
        when (navHostController.currentDestination?.route) {
            HomeScreenState.TracksListScreen.route, HomeScreenState.TopTracksListScreen.route,
            HomeScreenState.NewTracksListScreen.route, HomeScreenState.RecommendationTracksScreen.route,
            HomeScreenState.GenresListScreen.route, HomeScreenState.ArtistsListScreen.route, HomeScreenState.HomeScreen.route,
            HomeScreenState.CollectionsListScreen.route, HomeScreenState.RadioListScreen.route,
            HomeScreenState.RadioScreen.route -> navHostController.navigate(
                HomeScreenState.TracksListScreen.getRouteForNode(
                    node,
                    type
                )
            )
            // Every search-tab source opens the same SearchTracksListScreen, so track lists stack
            // on top of each other within search.
            SearchScreenState.SearchTracksListScreen.route, SearchScreenState.SearchTracksListCompilations.route,
            SearchScreenState.MainSearchScreen.route, SearchScreenState.CollectionsListScreen.route -> navHostController.navigate(
                SearchScreenState.SearchTracksListScreen.getRouteForNode(
                    node,
                    type
                )
            )
            // From any listed my-music screen, including playlist and local folder views, the
            // track list opens in the my-music tab.
            MyMusicScreenState.MyMusicTrackListScreen.route,
            MyMusicScreenState.MyMusicListScreen.route,
            MyMusicScreenState.TracksListScreen.route,
            MyMusicScreenState.CollectionsListScreen.route,
            MyMusicScreenState.PlaylistTracksListScreen.route,
            MyMusicScreenState.MyMusicPlaylistScreen.route,
            MyMusicScreenState.MyCollectionsScreen.route,
            MyMusicScreenState.LocalFolderScreen.route,
            MyMusicScreenState.CreatePlaylistScreen.route,
            MyMusicScreenState.RadioScreen.route -> navHostController.navigate(
                MyMusicScreenState.TracksListScreen.getRouteForNode(
                    node,
                    type
                )
            )
            else -> {}
        }
    }

    /**
     * Opens the my-music track list whatever the current destination is, without the tab check
     * that navigateToTrackList makes.
     */
    fun navigateToMyMusicTrackList(node: Node, type: String) {
        navHostController.navigate(
            MyMusicScreenState.TracksListScreen.getRouteForNode(
                node,
                type
            )
        )
    }

    /**
     * The offline flag goes into the route, so the favourites screen receives it as a navigation
     * argument.
     */
    fun navigateToFavouriteTracksScreen(isOffline: Boolean) {
        navHostController.navigate(
            MyMusicScreenState.MyMusicTrackListScreen.getRouteForOfflineState(
                isOffline
            )
        )
    }

    fun navigateToMyCollections(type: String) {
        navHostController.navigate(
            MyMusicScreenState.MyCollectionsScreen.getRouteForNode(
                type
            )
        )
    }

    /**
     * The path is passed to getRouteForPath unchanged by this method.
     */
    fun openLocalFolder(path: String) {
        navHostController.navigate(
            MyMusicScreenState.LocalFolderScreen.getRouteForPath(
                path
            )
        )
    }

    /**
     * Pops the splash screen and everything above it, because inclusive is true, so pressing back
     * on the main screen cannot return to the splash. For example, Splash → Main ends as Main
     * alone.
     */
    fun navigateToMainScreen() {
        navHostController.navigate(LoadingScreen.MainScreen.route) {
            popUpTo(LoadingScreen.SplashScreen.route) { inclusive = true }
        }
    }

    /**
     * Chooses the collection list of the current tab. The collection list screens themselves are
     * not listed among the source routes, so a call made from one of them falls through to else
     * and nothing happens.
     */
    fun navigateToCollection(id: String, slug: String, type: String) {
        when (navHostController.currentDestination?.route) {
            HomeScreenState.TracksListScreen.route, HomeScreenState.HomeScreen.route,
            HomeScreenState.RadioListScreen.route, HomeScreenState.RadioScreen.route ->
                navHostController.navigate(
                    HomeScreenState.CollectionsListScreen.getRouteForNode(
                        id,
                        slug,
                        type
                    )
                )

            SearchScreenState.SearchTracksListScreen.route,
            SearchScreenState.SearchTracksListCompilations.route,
            SearchScreenState.MainSearchScreen.route -> navHostController.navigate(
                SearchScreenState.CollectionsListScreen.getRouteForNode(
                    id,
                    slug,
                    type
                )
            )

            MyMusicScreenState.MyMusicTrackListScreen.route,
            MyMusicScreenState.TracksListScreen.route,
            MyMusicScreenState.MyMusicListScreen.route -> navHostController.navigate(
                MyMusicScreenState.CollectionsListScreen.getRouteForNode(id, slug, type)
            )

            else -> {}
        }
    }

    /**
     * Works like navigateToCollection but opens the radio list of the current tab. Here the
     * collection list screens are valid sources.
     */
    fun navigateToRadioCollection(id: String, slug: String, type: String) {
        when (navHostController.currentDestination?.route) {
            HomeScreenState.TracksListScreen.route,
            HomeScreenState.HomeScreen.route,
            HomeScreenState.CollectionsListScreen.route ->
                navHostController.navigate(
                    HomeScreenState.RadioListScreen.getRouteForNode(
                        id,
                        slug,
                        type
                    )
                )

            SearchScreenState.SearchTracksListScreen.route,
            SearchScreenState.CollectionsListScreen.route,
            SearchScreenState.MainSearchScreen.route ->
                navHostController.navigate(
                    SearchScreenState.RadioListScreen.getRouteForNode(
                        id,
                        slug,
                        type
                    )
                )

            MyMusicScreenState.MyMusicTrackListScreen.route,
            MyMusicScreenState.MyMusicListScreen.route,
            MyMusicScreenState.TracksListScreen.route,
            MyMusicScreenState.CollectionsListScreen.route ->
                navHostController.navigate(
                    MyMusicScreenState.RadioListScreen.getRouteForNode(
                        id,
                        slug,
                        type
                    )
                )

            else -> {}
        }
    }

    fun navigateToRadioScreen(id: String, title: String, image: String?) {
        val encodedImageUrl = URLEncoder.encode(image.orEmpty(), "UTF-8")
        // This when has no else branch. Used as a statement it needs none, and an unmatched route
        // does nothing.
        when (navHostController.currentDestination?.route) {
            HomeScreenState.TracksListScreen.route, HomeScreenState.HomeScreen.route, HomeScreenState.RadioScreen.route,
            HomeScreenState.RadioListScreen.route, HomeScreenState.CollectionsListScreen.route -> navHostController.navigate(
                HomeScreenState.RadioScreen.getRouteForRadio(
                    id,
                    title,
                    encodedImageUrl
                )
            )
            SearchScreenState.SearchTracksListScreen.route, SearchScreenState.CollectionsListScreen.route,
            SearchScreenState.RadioScreen.route, SearchScreenState.SearchResultsRadios.route, SearchScreenState.RadioListScreen.route,
            SearchScreenState.MainSearchScreen.route -> navHostController.navigate(
                SearchScreenState.RadioScreen.getRouteForRadio(
                    id,
                    title,
                    encodedImageUrl
                )
            )
            MyMusicScreenState.MyMusicTrackListScreen.route, MyMusicScreenState.MyMusicListScreen.route,
            MyMusicScreenState.TracksListScreen.route, MyMusicScreenState.RadioScreen.route,
            MyMusicScreenState.MyRadioListScreen.route, MyMusicScreenState.RadioListScreen.route,
            MyMusicScreenState.CollectionsListScreen.route -> navHostController.navigate(
                MyMusicScreenState.RadioScreen.getRouteForRadio(
                    id,
                    title,
                    encodedImageUrl
                )
            )
            // Only this method has a branch for the radio tab, so a radio opened from the radio
            // tab stays in that tab.
            RadioScreenState.MainRadioScreen.route, RadioScreenState.RadioScreen.route ->
                navHostController.navigate(
                    RadioScreenState.RadioScreen.getRouteForRadio(
                        id,
                        title,
                        encodedImageUrl
                    )
                )
        }
    }

    /**
     * The document URL is encoded in the same way as the radio image, so slashes and colons do not
     * break the route.
     */
    fun navigateToCommonWebView(url: String) {
        val encodedDocumentUrl = URLEncoder.encode(url, "UTF-8")
        navHostController.navigate(
            LoadingScreen.CommonWenViewScreen.getRouteForCommonWebView(
                encodedDocumentUrl
            )
        )
    }
}

/**
 * By default the controller comes from rememberNavController, so it survives recomposition. The
 * NavigationState returned here holds only that reference.
 */
@Composable
fun rememberNavigationState(
    navHostController: NavHostController = rememberNavController()
): NavigationState {
    return NavigationState(navHostController)
}

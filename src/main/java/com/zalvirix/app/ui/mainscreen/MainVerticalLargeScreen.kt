/*
 * Lays out the main screen for a tall, large display. A Scaffold with a snackbar host holds a
 * navigation rail at the start edge and, beside it, the nav graph for the home, search, my music
 * and radio destinations, with the add-to-playlist screen layered over it. The player sits outside
 * the Scaffold, on top of everything. Navigation, snackbar and bottom-sheet state come from
 * commonMainScreen and are shared by the rail, the nav graph and the player, while the outer
 * mainNavigationState goes only to the home and my music destinations.
 */
package com.zalvirix.app.ui.mainscreen

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.main.MainAppNavGraph
import com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist.AddToPlaylistScreen
import com.zalvirix.app.ui.player.PlayerScreen
import com.zalvirix.app.ui.player.TypePlayer
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.home.ui.MainHomeScreen
import com.zalvirix.app.ui.my_music.MainMyMusicScreen
import com.zalvirix.app.ui.radio_online_list.MainRadioScreen
import com.zalvirix.app.ui.search.ui.MainSearchScreen

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainVerticalLargeScreen(mainNavigationState: NavigationState) {
    // The destructuring is positional, so these three names depend on the component order of the
    // value commonMainScreen returns.
    val (navigationState, snackBarState, bottomSheetScaffoldState) = commonMainScreen()

    // Both current and target state are false, so nothing animates until a destination changes
    // targetState. Remember keeps one instance across recompositions, and home and my music share
    // it.
    val stateAnimation = remember {
        MutableTransitionState(false).apply { targetState = false }
    }

    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars)
            .fillMaxSize()
    ) {

        Scaffold(
            snackbarHost = { SnackbarHost(snackBarState) },
            containerColor = MaterialTheme.colorScheme.onPrimaryContainer,
        ) {

            // Navigation rail pinned to the start edge of the outer box
            HorizontalLargeBottomBar(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .align(Alignment.TopStart)
                    .fillMaxHeight(),
                navigationState = navigationState
            )

            // padding(it) keeps destinations clear of the Scaffold's reserved areas. The extra
            // start padding, equal to the rail width, stops them from drawing under the rail.
            Box(
                modifier = Modifier
                    .padding(it)
                    .padding(start = LocalThemeValues.current.widthNavigationRail)
            ) {

                MainAppNavGraph(
                    navHostController = navigationState.navHostController,
                    homeScreen = {
                        MainHomeScreen(
                            mainNavigator = navigationState,
                            stateAnimation = stateAnimation,
                            mainNavigationState = mainNavigationState
                        )
                    },
                    searchScreen = {
                        MainSearchScreen()
                    },
                    myMusicScreen = {
                        MainMyMusicScreen(
                            mainNavigationState = mainNavigationState,
                            stateAnimation = stateAnimation,
                            isVisibleNavigationRail = true
                        )
                    },
                    radioScreen = {
                        MainRadioScreen()
                    }
                )
                // Declared after the nav graph in the same Box, so it draws above whichever
                // destination is showing.
                AddToPlaylistScreen()
            }
        }

        // As the last child of the outer Box, the player draws above the whole Scaffold, rail
        // included. It also posts to the same snackbar state that the Scaffold's host displays.
        PlayerScreen(
            snackBarState = snackBarState,
            expandedSheetBottom = bottomSheetScaffoldState,
            typePlayer = TypePlayer.VERTICAL_TABLET,
        )

    }

}

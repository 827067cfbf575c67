/*
 * Lays out the main screen for wide landscape displays: a navigation rail on the start side, the
 * tab content in a weighted column, and a player column that appears only while the current media
 * playlist has items. MainHorizontalLargeScreen takes the navigation, snackbar and
 * player-expansion state from commonMainScreen. It hands the nav controller to MainAppNavGraph and
 * gives the home and My Music tabs one shared remembered transition state.
 * HorizontalLargeBottomBar builds the rail from four MainScreenState tabs and highlights the one
 * whose route matches the back stack. On click it reports the tab to HomeViewModel before
 * navigating, and bottomBarItemIcon draws each tab plus a dot driven by HomeViewModel's poll
 * state.
 */
package com.zalvirix.app.ui.mainscreen

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import com.zalvirix.app.tools.isLowPixelDensity
import com.zalvirix.app.ui.common_compose.icons.bubbleIcon
import com.zalvirix.app.ui.common_compose.icons.mainLogo
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.main.MainAppNavGraph
import com.zalvirix.app.ui.common_compose.navigation.main.MainScreenState
import com.zalvirix.app.ui.home.HomeViewModel
import com.zalvirix.app.ui.home.ui.MainHomeScreen
import com.zalvirix.app.ui.my_music.MainMyMusicScreen
import com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist.AddToPlaylistScreen
import com.zalvirix.app.ui.player.PlayerScreen
import com.zalvirix.app.ui.player.TypePlayer
import com.zalvirix.app.ui.player.full_player.PlayerFullScreenViewModel
import com.zalvirix.app.ui.radio_online_list.MainRadioScreen
import com.zalvirix.app.ui.search.ui.MainSearchScreen
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * When the second component of the observed playlist is non-empty, the row splits 0.67/0.33
 * between content and player. Otherwise the content box is the only weighted child and takes the
 * whole width.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainHorizontalLargeScreen(
    mainNavigationState: NavigationState
) {
    // Destructured in the order commonMainScreen returns its values; expandedPlayerScreen is
    // handed on to PlayerScreen as expandedSheetBottom.
    val (navigationState, snackBarState, expandedPlayerScreen) = commonMainScreen()
    val viewModel = hiltViewModel<PlayerFullScreenViewModel>()
    // observeAsState yields null until the LiveData emits, so each read below goes through ?. and
    // treats null like an empty playlist.
    val playlistMediaState = viewModel.currentMediaPlaylist.observeAsState()
    val widthScreen = LocalConfiguration.current.screenWidthDp
    // Remembered so the home and My Music tabs share one transition state that survives
    // recomposition; it both starts at and targets false.
    val stateAnimation = remember {
        MutableTransitionState(false).apply {
            targetState = false
        }
    }

    // Only the top inset padding is applied to the content. The bottom bar slot holds the rail,
    // which applies navigation-bar insets itself.
    Scaffold(
        modifier = Modifier,
        bottomBar = {
            HorizontalLargeBottomBar(
                modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
                navigationState = navigationState
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarState
            )
        },
        containerColor = MaterialTheme.colorScheme.onPrimaryContainer,
        contentWindowInsets = WindowInsets.statusBars
    ) { paddingValues ->
        Row(
            modifier = Modifier
                .padding(
                    top = paddingValues.calculateTopPadding()
                )
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The start padding equals widthNavigationRail, the same value that sizes the rail, so
            // tab content begins beside it.
            Box(
                modifier = Modifier
                    .weight(0.67f)
                    .padding(
                        start = LocalThemeValues.current.widthNavigationRail
                    )
            ) {
                MainAppNavGraph(
                    navHostController = navigationState.navHostController,
                    homeScreen = { MainHomeScreen(navigationState, stateAnimation, mainNavigationState) },
                    searchScreen = { MainSearchScreen() },
                    myMusicScreen = { MainMyMusicScreen(mainNavigationState, stateAnimation) },
                    radioScreen = { MainRadioScreen() }
                )

                // Drawn after the nav graph inside the same Box, so it lies over the tab content.
                // While the player column shows, it is shifted left by calculateCenterContent.
                AddToPlaylistScreen(
                    Modifier.then(
                        if (!playlistMediaState.value?.second.isNullOrEmpty()) {
                            Modifier.offset(
                                x = -calculateCenterContent(widthScreen).dp
                            )
                        } else {
                            Modifier
                        }
                    )
                )
            }

            // A null value or an empty collection leaves this column out, giving the content Box
            // the full row width.
            playlistMediaState.value?.second?.let {
                if (it.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .weight(0.33f)
                    ) {
                        PlayerScreen(
                            modifier = Modifier
                                .align(Alignment.BottomCenter),
                            snackBarState = snackBarState,
                            expandedSheetBottom = expandedPlayerScreen,
                            typePlayer = TypePlayer.HORIZONTAL_TABLET
                        )
                    }
                }
            }
        }
    }
}

// Horizontal shift (in dp) applied to the overlay while the player column is visible
@Composable
private fun calculateCenterContent(widthScreen: Int): Float {
    // Takes half of 30% of the screen width, less half the rail width. For a 1280dp screen and an
    // 80dp rail, 1280 × 0.3 / 2 − 80 / 2 = 192 − 40 = 152, so the overlay moves 152dp to the left.
    return widthScreen
        .times(0.3f)
        .div(2f)
        .minus(
            LocalThemeValues.current.widthNavigationRail.value
                .div(2f)
        )
}

/**
 * A fixed-width rail with the logo as header and the four tabs in home, radio, search, My Music
 * order. Which item is selected follows the nav controller's current back stack entry, not local
 * state.
 */
@Composable
fun HorizontalLargeBottomBar(
    modifier: Modifier = Modifier,
    navigationState: NavigationState
) {
    val viewModel = hiltViewModel<HomeViewModel>()
    val itemsBottomNavigation = listOf(
        MainScreenState.HomeScreen,
        MainScreenState.RadioScreen,
        MainScreenState.SearchScreen,
        MainScreenState.MyMusicScreen
    )

    // Keyed on Unit, so the poll-state request runs once when the bar enters composition and is
    // not repeated on recomposition.
    LaunchedEffect(
        key1 = Unit,
        block = {
            viewModel.getPollCompletedState()
        }
    )

    // Holds null until the view model's LiveData emits; bottomBarItemIcon shows the dot only on an
    // explicit false.
    val pollCompletedState = viewModel.pollCompletedState.observeAsState()

    NavigationRail(
        modifier = modifier
            .width(
                LocalThemeValues.current.widthNavigationRail
            ),
        containerColor = MaterialTheme.colorScheme.background,
        header = { navigationRailHeader() },
    ) {
        val navBackStackEntry = navigationState.navHostController.currentBackStackEntryAsState()
        val currentRoute = navBackStackEntry.value?.destination?.route
        // Sets the gap between icon and label: the small padding on low-density screens, the
        // normal padding otherwise.
        val thickness = if (isLowPixelDensity()) LocalThemeValues.current.smallPadding
        else LocalThemeValues.current.normalPadding

        // Each item is padded vertically and then lifted by navigationRailItemOffset. The
        // transparent indicator means the selected tab is marked only by its primary icon color.
        itemsBottomNavigation.forEach { screen ->
            NavigationRailItem(
                modifier = Modifier
                    .padding(vertical = LocalThemeValues.current.normalPadding)
                    .offset(y = -LocalThemeValues.current.navigationRailItemOffset),
                selected = currentRoute == screen.route,
                onClick = remember(viewModel, screen, navigationState) {
                    {
                        // The handler is remembered per viewModel, screen and navigationState, so
                        // each item keeps the same lambda across recompositions. The event is sent
                        // on every click, including one on the tab already selected, and always
                        // before navigating.
                        viewModel.sendEventBottomBarClick(screen)
                        navigationState.navigateTo(screen.route)
                    }
                },
                icon = {
                    bottomBarItemIcon(
                        screen = screen,
                        thicknessStroke = thickness,
                        pollCompletedState = pollCompletedState
                    )
                },
                colors = NavigationRailItemDefaults.colors(
                    selectedIconColor = MaterialTheme.colorScheme.primary,
                    indicatorColor = Color.Transparent
                )
            )
            // After every item, the last included, a spacer takes 2% of the rail's maximum height.
            Spacer(Modifier.fillMaxHeight(0.02f))
        }
    }
}

/**
 * The app's logo at the top of the navigation rail.
 */
@Composable
fun navigationRailHeader() {
    // A null contentDescription leaves the logo unannounced by accessibility services.
    Image(
        imageVector = mainLogo,
        contentDescription = null,
        modifier = Modifier.padding(vertical = LocalThemeValues.current.normalPadding)
    )
}

/**
 * A rail item: the tab's icon over its title, thicknessStroke apart; My Music carries a dot while
 * the poll is not completed.
 */
@Composable
fun bottomBarItemIcon(
    screen: MainScreenState,
    thicknessStroke: Dp,
    pollCompletedState: State<Boolean?>
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box {
            // The title string serves both as the icon's content description and as the label
            // below it.
            Icon(imageVector = screen.imageVector, contentDescription = stringResource(screen.title))
            // The value must be exactly false for the dot to show; null before loading and true
            // both hide it.
            if (screen == MainScreenState.MyMusicScreen && pollCompletedState.value == false) {
                Image(imageVector = bubbleIcon, contentDescription = null, modifier = Modifier.align(Alignment.TopEnd))
            }
        }
        Spacer(Modifier.height(thicknessStroke))
        // maxLines = 1 keeps long titles from wrapping inside the narrow rail.
        Text(text = stringResource(screen.title), style = MaterialTheme.typography.labelSmall, maxLines = 1)
    }
}

/*
 * Lays out the phone's main screen: a Scaffold whose bottom bar switches among four tabs and whose
 * body stacks the tab graph, the player overlay and the add-to-playlist screen. commonMainScreen
 * supplies the navigation state, snackbar host state and expanded-sheet flag, which the bar and
 * the player share, so a tab tap collapses an open sheet before it navigates. One transition state
 * is given to the home and My Music screens and gates whether the player overlay shows. The bar
 * loads the poll state once through the home view model and marks My Music while that state is
 * false.
 */
package com.zalvirix.app

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import com.zalvirix.app.tools.isLowPixelDensity
import com.zalvirix.app.ui.animations.AnimatedVisibilityCommon
import com.zalvirix.app.ui.common_compose.icons.bubbleIcon
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.main.MainAppNavGraph
import com.zalvirix.app.ui.common_compose.navigation.main.MainScreenState
import com.zalvirix.app.ui.home.HomeViewModel
import com.zalvirix.app.ui.home.ui.MainHomeScreen
import com.zalvirix.app.ui.mainscreen.commonMainScreen
import com.zalvirix.app.ui.my_music.MainMyMusicScreen
import com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist.AddToPlaylistScreen
import com.zalvirix.app.ui.player.PlayerScreen
import com.zalvirix.app.ui.radio_online_list.MainRadioScreen
import com.zalvirix.app.ui.search.ui.MainSearchScreen
import com.zalvirix.app.ui.theme.LocalThemeValues

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainPhoneScreen(mainNavigationState: NavigationState) {
    // All three values are created once here and passed down, so the bar, the player and the
    // snackbar host all work on the same instances.
    val (navigationState, snackBarState, expandedSheetBottom) = commonMainScreen()

    // remember keeps this state across recompositions; it starts and targets false, so the player
    // stays hidden until targetState turns true, which only the home and My Music screens can do
    // since only they receive it.
    val stateAnimation = remember {
        MutableTransitionState(false).apply {
            targetState = false
        }
    }

    Scaffold(bottomBar = {
        AnimatedVisibilityCommon(500) {
            BottomNavigationBar(navigationState = navigationState, expandedSheetBottom = expandedSheetBottom)
        }
    },
        snackbarHost = { SnackbarHost(snackBarState) },
        containerColor = MaterialTheme.colorScheme.onPrimaryContainer) {
        // padding(it) keeps the content clear of the bottom bar; later Box children draw over
        // earlier ones, so the player sits above the tab graph and the add-to-playlist screen
        // above both.
        Box(Modifier.padding(it).fillMaxSize()) {
            // Each lambda builds one tab's content; only the home and My Music screens get the
            // outer navigation state and the shared transition state.
            MainAppNavGraph(navigationState.navHostController, { MainHomeScreen(navigationState, stateAnimation, mainNavigationState) }, { MainSearchScreen() }, { MainMyMusicScreen(mainNavigationState, stateAnimation) }, { MainRadioScreen() })
            // A zero-length fade from alpha 0 makes the player appear at once when stateAnimation
            // becomes true, with no visible transition.
            AnimatedVisibility(visibleState = stateAnimation, enter = fadeIn(animationSpec = tween(durationMillis = 0, delayMillis = 0), initialAlpha = 0f)) {
                // Passing the Box scope lets the player align itself to the bottom centre of the
                // content area.
                mainAnimatedVisibilityContent(this@Box, snackBarState, expandedSheetBottom)
            }
            AddToPlaylistScreen()
        }
    }
}

@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    navigationState: NavigationState,
    expandedSheetBottom: MutableState<Boolean>,
) {
    val homeViewModel: HomeViewModel = hiltViewModel()
    val density = LocalDensity.current.density
    // Keyed on Unit, the load runs once each time the bar enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { homeViewModel.getPollCompletedState() }
    // The observed value is null until the LiveData emits, so the My Music dot stays hidden until
    // the poll state is known.
    val pollCompletedState = homeViewModel.pollCompletedState.observeAsState()


    // The list order is the left-to-right order of the tabs.
    val itemsBottomNavigation = listOf(MainScreenState.HomeScreen, MainScreenState.RadioScreen, MainScreenState.SearchScreen, MainScreenState.MyMusicScreen)

    BottomAppBar(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.primaryContainer,
    ) {
        // Reading the back stack as state recomposes the bar on every navigation; a null entry
        // gives a null route, so no tab is selected.
        val backStackEntry = navigationState.navHostController.currentBackStackEntryAsState()
        val route = backStackEntry.value?.destination?.route
        // Low pixel density screens get the tighter padding pair for icon and label.
        val smallPadding = if (isLowPixelDensity()) LocalThemeValues.current.smallPadding else LocalThemeValues.current.normalPadding
        val slightPadding = if (isLowPixelDensity()) LocalThemeValues.current.slightPadding else LocalThemeValues.current.semiMediumPadding
        itemsBottomNavigation.forEach { item ->
            val isSelected = route == item.route
            // On click the event is sent first, then an expanded sheet is collapsed, then the
            // route is opened. In the colours, selected icon and text use primary, unselected ones
            // onPrimary, and the indicator and disabled colours are transparent.
            NavigationBarItem(selected = isSelected, onClick = {
                homeViewModel.sendEventBottomBarClick(item)
                if (expandedSheetBottom.value) expandedSheetBottom.value = false
                navigationState.navigateTo(item.route)
            }, icon = { bottomNavigationIcon(item, slightPadding, smallPadding, pollCompletedState) }, label = { bottomNavigationLabel(smallPadding, item, density) }, colors = NavigationBarItemColors(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary, Color.Transparent, MaterialTheme.colorScheme.onPrimary, MaterialTheme.colorScheme.onPrimary, Color.Transparent, Color.Transparent))
        }
    }
}

/**
 * The player over the tab content, at the bottom of the phone screen.
 */
@Composable
fun mainAnimatedVisibilityContent(
    boxScope: BoxScope,
    snackBarState: SnackbarHostState,
    expandedSheetBottom: MutableState<Boolean>
) = with(boxScope) {
    PlayerScreen(
        modifier = Modifier.align(Alignment.BottomCenter),
        snackBarState = snackBarState,
        expandedSheetBottom = expandedSheetBottom
    )
}

/**
 * The tab's icon; My Music carries a dot while the poll is not completed.
 */
@Composable
fun bottomNavigationIcon(
    item: MainScreenState,
    slightPadding: Dp,
    smallPadding: Dp,
    pollCompletedState: State<Boolean?>
) {
    Box(modifier = Modifier.padding(top = slightPadding, bottom = smallPadding)) {
        Icon(imageVector = item.imageVector, contentDescription = stringResource(item.title))
        // Comparing with false means a null state, not yet loaded, shows no dot, just as true
        // does.
        if (item == MainScreenState.MyMusicScreen && pollCompletedState.value == false) {
            Image(imageVector = bubbleIcon, contentDescription = null, modifier = Modifier.align(Alignment.TopEnd))
        }
    }
}

/**
 * The tab's title; low pixel density screens get the smaller label style. It takes the item's
 * colour, which tells the chosen tab from the others.
 */
@Composable
fun bottomNavigationLabel(smallPadding: Dp, item: MainScreenState, density: Float) {
    Text(
        text = stringResource(item.title),
        modifier = Modifier.padding(bottom = smallPadding),
        color = LocalContentColor.current,
        style = if (density < 1.5f) MaterialTheme.typography.labelSmall else MaterialTheme.typography.labelMedium,
        maxLines = 1
    )
}

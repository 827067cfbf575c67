/*
 * Declares the four top-level destinations. Each one carries a string resource for its title, an
 * icon and a fixed route string, so a menu entry and its navigation target come from the same
 * object.
 */
package com.zalvirix.app.ui.common_compose.navigation.main

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.vector.ImageVector
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.icons.Home24
import com.zalvirix.app.ui.common_compose.icons.music24
import com.zalvirix.app.ui.common_compose.icons.Search24
import unnamed.RadioIcon

@Stable
sealed class MainScreenState(@StringRes val title: Int, val imageVector: ImageVector, val route: String) {
    data object HomeScreen : MainScreenState(
        title = R.string.bottom_menu_main,
        imageVector = Home24,
        route = ROUTE_HOME_SCREEN
    )

    data object SearchScreen : MainScreenState(
        title = R.string.bottom_menu_search,
        imageVector = Search24,
        route = ROUTE_SEARCH_SCREEN
    )

    data object MyMusicScreen : MainScreenState(
        title = R.string.bottom_menu_music,
        imageVector = music24,
        route = ROUTE_MY_MUSIC_SCREEN
    )

    data object RadioScreen : MainScreenState(
        title = R.string.bottom_menu_radio,
        imageVector = RadioIcon,
        route = ROUTE_RADIO_SCREEN
    )

    /**
     * None of these routes has placeholders, so each constant serves as both the route pattern and
     * the navigation target. The strings must stay distinct, or two destinations would claim one
     * route.
     */
    companion object {
        @get:Stable
        const val ROUTE_HOME_SCREEN = "home_screen"

        @get:Stable
        const val ROUTE_SEARCH_SCREEN = "search_screen"

        @get:Stable
        const val ROUTE_MY_MUSIC_SCREEN = "my_music_screen"

        @get:Stable
        const val ROUTE_RADIO_SCREEN = "radio_screen"
    }
}

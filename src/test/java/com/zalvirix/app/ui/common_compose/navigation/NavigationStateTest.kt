/*
 * Checks that NavigationState.navigateToRadioScreen builds a route that the graph matches, and
 * that id, title and image arrive back unchanged as arguments. The NavHostController has only the
 * two radio routes, registered as empty composables after a ComposeNavigator. Raw values holding
 * "/", "?" or "=" would break the route's segments or begin a query. The URL and slashed-title
 * tests therefore require these values to be encoded and decoded back whole.
 */
package com.zalvirix.app.ui.common_compose.navigation

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.ui.common_compose.navigation.radio.RadioScreenState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationStateTest {
    private val controller = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = RadioScreenState.MainRadioScreen.route) {
            composable(RadioScreenState.MainRadioScreen.route) {}
            composable(RadioScreenState.RadioScreen.route) {}
        }
    }
    private val navigationState = NavigationState(controller)

    /** A radio without an image still opens its screen (the image was encoded as null). */
    @Test
    fun radioWithoutImageOpens() {
        // A null image must still give a route that matches RadioScreen; only the id is read back.
        navigationState.navigateToRadioScreen("7", "Radio", null)
        assertEquals(RadioScreenState.RadioScreen.route, controller.currentDestination?.route)
        assertEquals("7", controller.currentBackStackEntry?.arguments?.getString("id"))
    }

    @Test
    fun radioImageUrlIsOneRouteSegment() {
        // This URL holds slashes, a question mark and an equals sign, yet getString("image") must
        // return it exactly.
        navigationState.navigateToRadioScreen("7", "Radio", "https://img.example/a/b.png?s=1")
        assertEquals(
            "https://img.example/a/b.png?s=1",
            controller.currentBackStackEntry?.arguments?.getString("image")
        )
    }

    @Test
    fun radioTitleWithASlashIsOneRouteSegment() {
        // "Rock/Pop 24" holds a slash and a space, and must come back as one title.
        navigationState.navigateToRadioScreen("7", "Rock/Pop 24", null)
        assertEquals("Rock/Pop 24", controller.currentBackStackEntry?.arguments?.getString("title"))
    }
}

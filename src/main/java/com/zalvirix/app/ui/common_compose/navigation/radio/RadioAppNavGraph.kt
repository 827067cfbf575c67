/*
 * Routes between the radio main screen (the start destination) and a radio detail screen, passing
 * the id, title and image path arguments of the detail route into the radioScreen lambda. The
 * caller supplies both screens.
 */
package com.zalvirix.app.ui.common_compose.navigation.radio

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

@Composable
fun RadioAppNavGraph(
    navHostController: NavHostController,
    mainRadioScreen: @Composable () -> Unit,
    radioScreen: @Composable (
        id: String,
        title: String,
        image: String
    ) -> Unit
) {
    NavHost(
        navController = navHostController,
        startDestination = RadioScreenState.MainRadioScreen.route
    ) {
        composable(route = RadioScreenState.MainRadioScreen.route) {
            mainRadioScreen()
        }
        composable(route = RadioScreenState.RadioScreen.route) {
            // An argument missing from the back stack entry becomes an empty string, so
            // radioScreen never receives null.
            val id = it.arguments?.getString("id") ?: ""
            val title = it.arguments?.getString("title") ?: ""
            val image = it.arguments?.getString("image") ?: ""
            radioScreen(id, title, image)
        }
    }
}

/*
 * Builds a Compose navigation host that maps each LoadingScreen route to a screen lambda supplied
 * by the caller, starting at the splash route. Navigation between routes is driven by whoever
 * holds navHostController. Only the web view route reads an argument, its "url", and passes it on.
 */
package com.zalvirix.app.ui.common_compose.navigation.loading

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

@Composable
fun LoadingAppNavGraph(
    navHostController: NavHostController,
    splashScreen: @Composable () -> Unit,
    mainScreen: @Composable () -> Unit,
    upgradeScreen: @Composable () -> Unit,
    pollWebViewScreen: @Composable () -> Unit,
    commonWebViewScreen: @Composable (url: String) -> Unit,
    authProfileScreen: @Composable () -> Unit,
) {
    // Because the splash route is the start destination, it is the first screen composed.
    NavHost(
        navHostController,
        startDestination = LoadingScreen.SplashScreen.route
    ) {
        composable(
            route = LoadingScreen.SplashScreen.route
        ) {
            splashScreen()
        }
        composable(
            route = LoadingScreen.MainScreen.route
        ) {
            mainScreen()
        }
        composable(
            route = LoadingScreen.UpgradeScreen.route
        ) {
            upgradeScreen()
        }
        composable(
            route = LoadingScreen.PollWebViewScreen.route
        ) {
            pollWebViewScreen()
        }

        // The url comes from the back stack entry's arguments. If it is missing, the screen
        // receives an empty string instead of null.
        composable(
            route = LoadingScreen.CommonWenViewScreen.route
        ) { backStackEntry ->
            commonWebViewScreen(backStackEntry.arguments?.getString("url") ?: "")
        }

        composable(
            route = LoadingScreen.AuthProfileScreen.route
        ) {
            authProfileScreen()
        }

    }
}

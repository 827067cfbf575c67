/*
 * Defines the fixed set of destinations for the loading navigation flow, each object carrying the
 * route string a nav graph registers it under. Routes come from the companion constants, and
 * CommonWenViewScreen's route holds a {url} placeholder that getRouteForCommonWebView fills in to
 * build a concrete path.
 */
package com.zalvirix.app.ui.common_compose.navigation.loading

sealed class LoadingScreen(val route: String) {

    data object SplashScreen : LoadingScreen(ROUTE_SPLASH_SCREEN)
    data object UpgradeScreen : LoadingScreen(ROUTE_UPGRADE_SCREEN)
    data object MainScreen : LoadingScreen(ROUTE_MAIN_SCREEN)
    data object AuthProfileScreen : LoadingScreen(ROUTE_AUTH_PROFILE_SCREEN)
    data object PollWebViewScreen : LoadingScreen(ROUTE_POLL_WEB_VIEW_SCREEN)

    data object CommonWenViewScreen : LoadingScreen(ROUTE_COMMON_WEB_VIEW_SCREEN) {
        /**
         * This prefix must match the part of ROUTE_COMMON_WEB_VIEW_SCREEN before "/{url}", or
         * built routes will not reach that destination.
         */
        private const val ROUTE_FOR_COMMON_WEB_VIEW_SCREEN = "common_web_view_screen"


        /**
         * For url "abc" this returns "common_web_view_screen/abc", supplying the {url} argument of
         * the registered route.
         */
        fun getRouteForCommonWebView(url: String): String {
            return "$ROUTE_FOR_COMMON_WEB_VIEW_SCREEN/$url"
        }
    }

    companion object {
        const val ROUTE_SPLASH_SCREEN = "splash_screen"
        const val ROUTE_UPGRADE_SCREEN = "upgrade_screen"
        const val ROUTE_MAIN_SCREEN = "main_screen"
        const val ROUTE_AUTH_PROFILE_SCREEN = "auth_profile_screen"
        const val ROUTE_COMMON_WEB_VIEW_SCREEN = "common_web_view_screen/{url}"
        const val ROUTE_POLL_WEB_VIEW_SCREEN = "poll_web_view_screen"
    }
}

/*
 * Hosts the four main-tab destinations in a NavHost driven by the caller's controller, opening on
 * the home route. Each MainScreenState route is bound to a composable lambda passed in by the
 * caller. The screens' contents therefore stay with the caller, while this function only maps
 * routes to them.
 */
package com.zalvirix.app.ui.common_compose.navigation.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

@Composable
fun MainAppNavGraph(
    navHostController: NavHostController,
    homeScreen: @Composable () -> Unit,
    searchScreen: @Composable () -> Unit,
    myMusicScreen: @Composable () -> Unit,
    radioScreen: @Composable () -> Unit
) {
    NavHost(
        navController = navHostController,
        startDestination = MainScreenState.HomeScreen.route,
        builder = remember(homeScreen, searchScreen, myMusicScreen, radioScreen) {
            {
                composable(MainScreenState.HomeScreen.route) {
                    homeScreen()
                }
                composable(MainScreenState.SearchScreen.route) {
                    searchScreen()
                }
                composable(MainScreenState.MyMusicScreen.route) {
                    myMusicScreen()
                }
                composable(MainScreenState.RadioScreen.route) {
                    radioScreen()
                }
            }
        }//Композиция айтемов навигации
    )
}

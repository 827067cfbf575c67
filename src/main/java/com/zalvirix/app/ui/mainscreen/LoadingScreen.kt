/*
 * Builds the loading-flow navigation graph by giving each destination slot of LoadingAppNavGraph
 * its screen composable, with all of them sharing one NavigationState and its controller. The two
 * web-view destinations report success or failure through remembered callbacks that show a long
 * toast and then pop the back stack to a fixed route, keeping that route. The poll destination
 * first calls handlePollFinished and returns to the main screen. The general web view returns to
 * the auth profile screen. deviceType and isMultiWindowMode are not read here and are only passed
 * on to MainScreen.
 */
package com.zalvirix.app.ui.mainscreen

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.ui.authorization.AuthProfileScreen
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.loading.LoadingAppNavGraph
import com.zalvirix.app.ui.common_compose.navigation.loading.LoadingScreen
import com.zalvirix.app.ui.common_compose.ui.WebViewScreen
import com.zalvirix.app.ui.splash.SplashScreen
import com.zalvirix.app.ui.upgrade_progress.UpgradeScreen

/**
 * handlePollFinished is called only on the poll's success path, never on its error path.
 */
@Composable
fun LoadingScreen(
    navigationState: NavigationState,
    deviceType: State<CheckingDeviceType.DeviceType>,
    isMultiWindowMode: State<Boolean?>,
    handlePollFinished: () -> Unit
) {
    // Context is read once per composition and used as a remember key, so the callbacks are
    // rebuilt if it changes.
    val context = LocalContext.current

    // Each lambda is a destination body, and commonWebViewScreen takes its url argument from the
    // graph.
    LoadingAppNavGraph(
        navHostController = navigationState.navHostController,
        splashScreen = {
            SplashScreen(navigationState)
        },
        mainScreen = {
            MainScreen(deviceType, isMultiWindowMode, navigationState)
        },
        upgradeScreen = {
            UpgradeScreen(navigationState)
        },
        pollWebViewScreen = {
            val onPollCompleted: () -> Unit = remember(handlePollFinished, context, navigationState) {
                {
                    // This runs before the toast and navigation, so the caller learns the poll
                    // finished before the web view leaves the stack.
                    handlePollFinished()
                    Toast.makeText(
                        context,
                        context.getString(R.string.poll_completed_toast),
                        Toast.LENGTH_LONG
                    ).show()
                    // With inclusive = false, MainScreen stays and only the destinations above it,
                    // including this web view, are removed.
                    navigationState.navHostController.popBackStack(route = LoadingScreen.MainScreen.route, inclusive = false)
                }
            }

            val onError: (String?) -> Unit = remember(context, navigationState) {
                {
                    // A null message falls back to the generic unknown_error string.
                    Toast.makeText(
                        context,
                        it ?: context.getString(R.string.unknown_error),
                        Toast.LENGTH_LONG
                    ).show()
                    // Failure goes back to the same destination as success, so the user leaves the
                    // poll either way.
                    navigationState.navHostController.popBackStack(route = LoadingScreen.MainScreen.route, inclusive = false)
                }
            }
            WebViewScreen(
                url = "https://forms.yandex.ru/u/YOUR_FORM_ID/",
                targetSuccessUrl = "success",
                onFeedbackCompleted = onPollCompleted,
                onError = onError
            )
        },
        commonWebViewScreen = { url ->
            val onFeedbackCompleted: () -> Unit = remember(context, navigationState) {
                {
                    // WebViewScreen decides when to call this, based on the "success"
                    // targetSuccessUrl passed to it.
                    Toast.makeText(
                        context,
                        context.getString(R.string.feedback_completed_toast),
                        Toast.LENGTH_LONG
                    ).show()
                    // Returns to AuthProfileScreen and keeps it, removing the web view opened
                    // above it.
                    navigationState.navHostController.popBackStack(route = LoadingScreen.AuthProfileScreen.route, inclusive = false)
                }
            }

            val onError: (String?) -> Unit = remember(context, navigationState) {
                {
                    Toast.makeText(
                        context,
                        it ?: context.getString(R.string.unknown_error),
                        Toast.LENGTH_LONG
                    ).show()
                    // On error, navigation matches the success path and only the toast text
                    // differs.
                    navigationState.navHostController.popBackStack(route = LoadingScreen.AuthProfileScreen.route, inclusive = false)
                }
            }
            WebViewScreen(
                url = url,
                targetSuccessUrl = "success",
                onFeedbackCompleted = onFeedbackCompleted,
                onError = onError
            )
        },
        authProfileScreen = {
            AuthProfileScreen(navigationState)
        }
    )
}

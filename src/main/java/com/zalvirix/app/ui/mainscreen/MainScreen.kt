/*
 * Chooses the main layout from the device type, window mode and orientation, and builds the
 * remembered state that the main screens share. MainScreen reads its State arguments and the
 * configuration during composition, so a change to any of them recomposes it and may swap the
 * layout. commonMainScreen returns that shared state as one Triple.
 */
package com.zalvirix.app.ui.mainscreen

import android.content.res.Configuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import com.zalvirix.app.MainPhoneScreen
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState

@Composable
fun MainScreen(
    deviceType: State<CheckingDeviceType.DeviceType>,
    isMultiWindowMode: State<Boolean?>,
    mainNavigationState: NavigationState,
) {
    // Read from the composition local, so rotating the device recomposes this function with the
    // new value.
    val orientation = LocalConfiguration.current.orientation

    when (deviceType.value) {
        CheckingDeviceType.DeviceType.WearOS -> MainPhoneScreen(mainNavigationState = mainNavigationState)
        CheckingDeviceType.DeviceType.AndroidTV -> MainHorizontalLargeScreen(mainNavigationState)
        // Only tablets choose a layout at runtime; every other device type maps to one fixed
        // layout.
        CheckingDeviceType.DeviceType.Tablet -> {
            when {
                // A null flag fails this comparison, so an unknown window mode is handled like
                // full screen.
                isMultiWindowMode.value == true -> MainPhoneScreen(mainNavigationState)
                // Any other orientation, including undefined, falls through to the vertical
                // layout.
                orientation == Configuration.ORIENTATION_LANDSCAPE -> MainHorizontalLargeScreen(mainNavigationState)
                else -> MainVerticalLargeScreen(mainNavigationState)
            }
        }
        CheckingDeviceType.DeviceType.AndroidAuto -> MainHorizontalLargeScreen(mainNavigationState = mainNavigationState)
        CheckingDeviceType.DeviceType.Phone -> MainPhoneScreen(mainNavigationState)
        CheckingDeviceType.DeviceType.ChromeOS -> MainPhoneScreen(mainNavigationState)
        CheckingDeviceType.DeviceType.AmazonFireDevice -> MainPhoneScreen(mainNavigationState)
        CheckingDeviceType.DeviceType.AndroidThings -> MainPhoneScreen(mainNavigationState)
        CheckingDeviceType.DeviceType.ChineseSetTopBox -> MainPhoneScreen(mainNavigationState)
    }
}

@Composable
fun commonMainScreen(): Triple<NavigationState, SnackbarHostState, MutableState<Boolean>> {
    val navigationState = rememberNavigationState()
    // Remembered so the same snackbar host and dialog flag survive recomposition; the dialog
    // starts hidden.
    val snackbarHostState = remember { SnackbarHostState() }
    val showDialog = remember { mutableStateOf(false) }
    return Triple(navigationState, snackbarHostState, showDialog)
}

/*
 * Picks a loading layout from the detected device type and multi-window state: a fixed two-column
 * grid for TV, Auto and full-screen tablets, or a single full-width column for every other device
 * type.
 */
package com.zalvirix.app.ui.shimmer.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType

@Composable
fun LoadingTrackListContent(
    deviceType: State<CheckingDeviceType.DeviceType?>,
    isMultiWindowMode: State<Boolean?>
) {
    when(deviceType.value){
        // While the device type is unknown nothing is composed, so no layout appears until a value
        // arrives.
        null -> {}
        CheckingDeviceType.DeviceType.Tablet -> {
            // Comparing with true means a null multi-window state takes the grid branch.
            if(isMultiWindowMode.value == true){
                LoadingTracksPhoneContent()
            } else {
                LoadingTracksHorizontalLargeScreen()
            }
        }
        CheckingDeviceType.DeviceType.Phone,
        CheckingDeviceType.DeviceType.WearOS,
        CheckingDeviceType.DeviceType.ChromeOS,
        CheckingDeviceType.DeviceType.AmazonFireDevice,
        CheckingDeviceType.DeviceType.AndroidThings,
        CheckingDeviceType.DeviceType.ChineseSetTopBox -> {
            LoadingTracksPhoneContent()
        }
        CheckingDeviceType.DeviceType.AndroidTV,
        CheckingDeviceType.DeviceType.AndroidAuto -> {
            LoadingTracksHorizontalLargeScreen()
        }
    }
}

@Composable
fun LoadingTracksHorizontalLargeScreen() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2)
    ) {
        // Twenty-four items across two fixed columns give twelve rows.
        items(24, itemContent = lambda1630840808)
    }
}

@Composable
fun LoadingTracksPhoneContent() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Twelve items, one per full-width row.
        items(12, itemContent = lambda1661419583)
    }
}

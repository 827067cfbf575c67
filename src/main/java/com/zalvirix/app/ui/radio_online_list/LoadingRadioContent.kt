/*
 * Picks a loading placeholder for the online radio list from the detected device type. Phone-like
 * devices get a single column, tablets and TV get a two-column grid, and nothing is drawn while
 * the type is still null. Reading deviceType.value during composition makes this switch layouts
 * when the state updates.
 */
package com.zalvirix.app.ui.radio_online_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.ui.theme.LocalThemeValues

@Composable
internal fun LoadingRadioContent(
    deviceType: State<CheckingDeviceType.DeviceType?>
) {
    when (deviceType.value) {
        CheckingDeviceType.DeviceType.Phone,
        CheckingDeviceType.DeviceType.ChromeOS,
        CheckingDeviceType.DeviceType.AmazonFireDevice,
        CheckingDeviceType.DeviceType.WearOS,
        CheckingDeviceType.DeviceType.ChineseSetTopBox,
        CheckingDeviceType.DeviceType.AndroidAuto,
        CheckingDeviceType.DeviceType.AndroidThings -> {
            LoadingRadioPhoneContent()
        }
        CheckingDeviceType.DeviceType.Tablet,
        CheckingDeviceType.DeviceType.AndroidTV -> {
            LoadingRadioHorizontalLargeScreen()
        }
        // Device type not determined yet: show nothing
        null -> {}
    }
}

@Composable
private fun LoadingRadioHorizontalLargeScreen() {
    // Scrolling is off so the placeholder stays static; 24 cells in 2 fixed columns give 12 rows.
    LazyVerticalGrid(columns = GridCells.Fixed(2), userScrollEnabled = false) {
        items(24) {
            LoadingRadioGridItem()
        }
    }
}

@Composable
private fun LoadingRadioPhoneContent() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(LocalThemeValues.current.normalSpacing),
        userScrollEnabled = false
    ) {
        // The fixed count of 12 rows, not the real data size, sets how many placeholders appear.
        items(12) {
            LoadingRadioListItem()
        }
    }
}

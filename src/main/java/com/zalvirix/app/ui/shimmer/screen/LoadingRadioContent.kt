/*
 * Picks one of two layouts of repeated items from the detected device type and the multi-window
 * state. One layout is a single full-width column and the other is a fixed two-column grid.
 * Tablets get the column only in multi-window mode, Android TV always gets the grid, and every
 * other device type gets the column. Neither layout keeps state of its own, and their item counts
 * are fixed.
 */
package com.zalvirix.app.ui.shimmer.screen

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
import com.zalvirix.app.ui.theme.localThemeValues

@Composable
fun LoadingRadioContent(
    deviceType: State<CheckingDeviceType.DeviceType>,
    isMultiWindowMode: State<Boolean?>
) {
    when (deviceType.value) {
        CheckingDeviceType.DeviceType.Phone -> LoadingRadioPhoneContent()
        CheckingDeviceType.DeviceType.Tablet -> {
            // Only an explicit true chooses the column, so a null (unknown) multi-window state on
            // a tablet gives the two-column grid.
            isMultiWindowMode.value.let { isMultiWindowMode ->
                if (isMultiWindowMode == true) {
                    LoadingRadioPhoneContent()
                } else {
                    LoadingRadioHorizontalLargeScreen()
                }
            }
        }

        CheckingDeviceType.DeviceType.AndroidTV -> LoadingRadioHorizontalLargeScreen()
        // All remaining device types fall back to the single-column layout.
        CheckingDeviceType.DeviceType.WearOS,
        CheckingDeviceType.DeviceType.AndroidAuto,
        CheckingDeviceType.DeviceType.ChromeOS,
        CheckingDeviceType.DeviceType.AmazonFireDevice,
        CheckingDeviceType.DeviceType.AndroidThings,
        CheckingDeviceType.DeviceType.ChineseSetTopBox -> LoadingRadioPhoneContent()
    }
}

@Composable
private fun LoadingRadioPhoneContent() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(localThemeValues.current.normalSpacing)
    ) {
        // Twelve items stacked vertically, separated by the theme's normal spacing.
        items(12, itemContent = lambda1577999884)
    }
}

@Composable
private fun LoadingRadioHorizontalLargeScreen() {
    LazyVerticalGrid(columns = GridCells.Fixed(2)) {
        // Twenty-four items in two columns make twelve rows, the same row count as the
        // single-column layout. No width, padding or spacing is set here, so the grid defaults
        // apply.
        items(24, itemContent = lambda592341709)
    }
}

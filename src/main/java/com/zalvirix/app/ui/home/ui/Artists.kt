/*
 * Renders the home page's artists section: a header that calls back on a title click, then artist
 * tiles laid out according to the device type the view model reports. ArtistsContent observes
 * deviceTypeState, reads the home page items and hands them to one of two private layouts.
 * Tablets, Android Auto and Android TV get a horizontally scrolling row of every artist. The other
 * listed device types get a fixed two-column grid. Tapping a tile in either layout sends an
 * analytics event first, then opens that artist's track list.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.HomePageItems
import com.zalvirix.app.ui.home.HomeViewModel
import com.zalvirix.app.ui.search.ui.artists.ArtistItem
import com.zalvirix.app.ui.theme.localThemeValues

@Composable
fun ArtistsContent(
    navigator: NavigationState,
    homePages: State<HomePageItems?>,
    viewModel: HomeViewModel,
    onClickTitle: () -> Unit
) {
    // Until the LiveData emits, deviceType is null, so only the header and spacers are drawn and
    // no tiles appear.
    val deviceType by viewModel.deviceTypeState.observeAsState()
    // Reading homePages.value here ties recomposition to changes in the home page items; a null
    // value is passed through and leaves both layouts without tiles.
    val items = homePages.value
    Column(
        modifier = Modifier.run {
            fillMaxWidth().wrapContentHeight()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(localThemeValues.current.normalSpacing))
        HeaderForCategory(stringResource(R.string.artists), onClickTitle)
        Spacer(Modifier.height(localThemeValues.current.smallSpacing))
        deviceType?.let { deviceType ->
            when (deviceType) {
                CheckingDeviceType.DeviceType.Tablet,
                CheckingDeviceType.DeviceType.AndroidAuto,
                CheckingDeviceType.DeviceType.AndroidTV -> ArtistsHorizontalLargeContent(
                    items = items,
                    navigator = navigator,
                    viewModel = viewModel,
                )

                CheckingDeviceType.DeviceType.AmazonFireDevice,
                CheckingDeviceType.DeviceType.AndroidThings,
                CheckingDeviceType.DeviceType.ChromeOS,
                CheckingDeviceType.DeviceType.ChineseSetTopBox,
                CheckingDeviceType.DeviceType.WearOS,
                CheckingDeviceType.DeviceType.Phone -> ArtistsPhoneContent(
                    items = items,
                    navigator = navigator,
                    viewModel = viewModel
                )
            }
        }
    }
}

@Composable
private fun ArtistsHorizontalLargeContent(
    items: HomePageItems?,
    navigator: NavigationState,
    viewModel: HomeViewModel,
) = LazyRow(
    modifier = Modifier.run {
        fillMaxWidth()
            .wrapContentHeight()
    },
    contentPadding = PaddingValues(horizontal = localThemeValues.current.normalPadding),
) {
    // The item count follows the artists list, and a null HomePageItems or artists list gives zero
    // items. Each index is therefore below the size, so get stays in range.
    items(items?.artists?.size ?: 0) { index ->
        items?.artists?.get(index)?.let { artist ->
            ArtistItem(artist) {
                // The analytics event carries the artist id and the artists category, and it is
                // sent before navigating.
                viewModel.sendEventOpenItemToAnalytics(
                    id = artist.id,
                    type = HomePageCategory.ARTISTS_TYPE
                )
                // The navigator receives the artist converted by toNode together with its type,
                // the same pair the grid layout passes.
                navigator.navigateToTrackList(artist.toNode(), artist.type)
            }
        }
    }
}

@Composable
private fun ArtistsPhoneContent(
    items: HomePageItems?,
    navigator: NavigationState,
    viewModel: HomeViewModel,
) {
    // Scrolling is disabled and the height is fixed, so the grid sits as a static block in the
    // page. Four cells are always created, and getOrNull leaves a cell blank when there is no
    // artist for it. For example, three artists fill cells 0 to 2 and cell 3 stays empty. Artists
    // after the fourth are not shown.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.run {
            fillMaxWidth()
                .height(localThemeValues.current.gridHeight)
        },
        userScrollEnabled = false,
    ) {

        // Fixed preview of up to four artists
        items(4) { index ->
            items?.artists?.getOrNull(index)?.let { artist ->
                ArtistItem(artist) {
                    // The click handling matches the row layout: first analytics, then navigation
                    // to the track list.
                    viewModel.sendEventOpenItemToAnalytics(
                        id = artist.id,
                        type = HomePageCategory.ARTISTS_TYPE
                    )
                    navigator.navigateToTrackList(artist.toNode(), artist.type)
                }
            }
        }
    }
}

/*
 * Renders the home page's genres section: a header whose click calls onClickTitle, then genre
 * tiles whose layout depends on the device type observed from the view model. TV, Auto and Tablet
 * get a horizontal row holding every genre. The other listed device types get a fixed-height
 * two-column grid. In both layouts a tile click sends an analytics event with the genre id and
 * then opens that genre's track list. Until the device type is known, only the header and spacers
 * are drawn.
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType.DeviceType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.genres.GenreItem
import com.zalvirix.app.ui.home.HomePageItems
import com.zalvirix.app.ui.home.HomeViewModel
import com.zalvirix.app.ui.theme.LocalThemeValues

@Composable
internal fun GenresContent(
    navigator: NavigationState,
    homePages: State<HomePageItems?>,
    viewModel: HomeViewModel,
    onClickTitle: () -> Unit
) {
    val pageItems = homePages.value
    // observeAsState yields null until the LiveData emits, which selects the empty null branch
    // below.
    val deviceTypeState = viewModel.deviceTypeState.observeAsState()
    Column(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(LocalThemeValues.current.normalSpacing))
        HeaderForCategory(
            stringResource(R.string.genres),
            { onClickTitle() }
        )
        Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))

        when (deviceTypeState.value) {
            DeviceType.AndroidTV,
            DeviceType.AndroidAuto,
            DeviceType.Tablet -> {
                // Layout for larger screens, where the full list scrolls sideways.
                GenresHorizontalLargeContent(pageItems, navigator, viewModel)
            }

            DeviceType.WearOS,
            DeviceType.Phone,
            DeviceType.ChineseSetTopBox,
            DeviceType.AndroidThings,
            DeviceType.AmazonFireDevice,
            DeviceType.ChromeOS -> {
                GenresPhoneContent(pageItems, navigator, viewModel)
            }

            null -> {}
        }
    }
}

@Composable
private fun GenresHorizontalLargeContent(
    pageItems: HomePageItems?,
    navigator: NavigationState,
    viewModel: HomeViewModel
) {
    LazyRow(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth().wrapContentHeight(),
        contentPadding = PaddingValues(horizontal = LocalThemeValues.current.normalPadding)
    ) {
        // When pageItems or its genres is null the count falls back to 0, so the row is simply
        // empty; otherwise get(index) stays within the list whose size set the count.
        items(pageItems?.genres?.size ?: 0) { index ->
            pageItems?.genres?.get(index)?.let {
                GenreItem(node = it.toNode(), {
                    // The analytics event is sent before navigating, so it is recorded even though
                    // the screen changes right after.
                    viewModel.sendEventOpenItemToAnalytics(
                        it.id,
                        HomePageCategory.GENRES_TYPE
                    )
                    navigator.navigateToTrackList(it.toNode(), it.type)
                })
            }
        }
    }
}

@Composable
private fun GenresPhoneContent(
    pageItems: HomePageItems?,
    navigator: NavigationState,
    viewModel: HomeViewModel
) {
    // The grid height comes from the theme, not from the number of genres, so the section keeps
    // the same size however many tiles are filled.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .height(LocalThemeValues.current.gridHeight)
    ) {
        // Phone layout shows at most four genres in a two-column grid
        items(4) { index ->
            pageItems?.genres?.getOrNull(index)?.let {
                // getOrNull leaves slots past the list empty: with three genres, index 3 draws
                // nothing and only three tiles appear.
                GenreItem(node = it.toNode(), {
                    viewModel.sendEventOpenItemToAnalytics(
                        it.id,
                        HomePageCategory.GENRES_TYPE
                    )
                    navigator.navigateToTrackList(it.toNode(), it.type)
                })
            }
        }
    }
}

/*
 * Renders the tracks section of search results, sizing it to fit the list and choosing a
 * single-column list or a two-column grid by device type. SearchResultsTracksContent reads the
 * track list, device type and multi-window flag from the Hilt-provided view model. It asks
 * getHeightContent for a fixed height, which uses calculateHeightContent's row estimate, and then
 * picks one of the two layouts. The height branches and the layout branches map each device type
 * to the same layout, so any new device case must be added to both. Both layouts send track taps
 * to the view model's play and popup actions to its popup handlers.
 */
package com.zalvirix.app.ui.search.ui.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2
import com.zalvirix.app.ui.search.ui.tracks.CommonItemTrack
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.models.TrackItem
import kotlin.math.ceil

@Composable
fun SearchResultsTracksContent(
    query: State<String>,
    onClickTitle: () -> Unit,
    routeToCompilation: (Node?) -> Unit,
) {
    // Resolved through Hilt, so composables under the same ViewModelStoreOwner share this instance
    // and its state.
    val viewModel = hiltViewModel<SearchResultsViewModelV2>()
    val tracksState = viewModel.tracksListState.collectAsState()
    // A null list state is treated as empty, which hides the whole section below.
    val tracksList = tracksState.value ?: emptyList()
    val deviceType = viewModel.deviceTypeState.observeAsState()
    val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()
    // The height is computed even for an empty list, where it would be just the header allowance,
    // but then nothing is drawn.
    val heightContent: Dp = getHeightContent(
        deviceType = deviceType,
        isMultiWindowMode = isMultiWindowMode,
        sizeList = tracksState.value?.size ?: 0
    )

    if (tracksList.isNotEmpty()) {
        // The fixed height gives the lazy list or grid inside a bounded size, so it must match the
        // layout chosen below or the section leaves empty space or cuts rows short.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(heightContent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
            // The header button appears only when there are at least 10 tracks.
            HeaderForCategory(
                title = stringResource(id = R.string.tracks),
                clickOnTitle = { onClickTitle.invoke() },
                showButton = tracksList.size >= 10,
            )
            Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
            when (deviceType.value) {
                // While the device type is unknown, getHeightContent returns 0.dp, so the column
                // keeps its header but has no height and no list.
                null -> {}
                CheckingDeviceType.DeviceType.Tablet -> {
                    // A tablet in multi-window mode uses the phone list, matching the
                    // isPhoneScreen = true height branch for tablets.
                    if (isMultiWindowMode.value == true) TracksPhoneScreen(
                        currentTracks = tracksList,
                        viewModel = viewModel,
                        query = query,
                        routeToCompilation = routeToCompilation,
                    ) else TracksHorizontalLargeScreen(
                        currentTracks = tracksList,
                        viewModel = viewModel,
                        query = query,
                        routeToCompilation = routeToCompilation,
                    )
                }

                CheckingDeviceType.DeviceType.Phone,
                CheckingDeviceType.DeviceType.WearOS,
                CheckingDeviceType.DeviceType.ChromeOS,
                CheckingDeviceType.DeviceType.AmazonFireDevice,
                CheckingDeviceType.DeviceType.AndroidThings,
                CheckingDeviceType.DeviceType.ChineseSetTopBox,
                -> {
                    TracksPhoneScreen(
                        currentTracks = tracksList,
                        viewModel = viewModel,
                        query = query,
                        routeToCompilation = routeToCompilation,
                    )
                }

                // TV and Auto use the two-column grid, matching their isPhoneScreen = false height
                // branches.
                CheckingDeviceType.DeviceType.AndroidTV,
                CheckingDeviceType.DeviceType.AndroidAuto,
                -> {
                    TracksHorizontalLargeScreen(
                        currentTracks = tracksList,
                        viewModel = viewModel,
                        query = query,
                        routeToCompilation = routeToCompilation,
                    )
                }
            }
        }
    }
}

/**
 * Turns the device type and multi-window flag into the layout choice and scale passed to
 * calculateHeightContent, and returns 0.dp for a null device type.
 */
@Composable
fun getHeightContent(
    deviceType: State<CheckingDeviceType.DeviceType?>,
    sizeList: Int,
    isMultiWindowMode: State<Boolean?>,
): Dp {
    val density = LocalDensity.current
    // Screens with density below 1.5 get a 1.3 multiplier, but only the Auto and tablet branches
    // pass it on; TV and the phone-style default always use 1.0. For example, 5 tracks on a
    // multi-window tablet at density 1.0 give (5 × 66 + 40) × 1.3 = 481dp.
    val scroll = if (density.density < 1.5f) 1.3f else 1.0f
    return when (deviceType.value) {
        null -> 0.dp
        CheckingDeviceType.DeviceType.AndroidTV -> calculateHeightContent(sizeList, false)
        CheckingDeviceType.DeviceType.AndroidAuto -> calculateHeightContent(sizeList, false, scroll)
        CheckingDeviceType.DeviceType.Tablet -> {
            if (isMultiWindowMode.value == true) {
                calculateHeightContent(
                    sizeList = sizeList,
                    isPhoneScreen = true, scale = scroll
                )
            } else {
                calculateHeightContent(
                    sizeList = sizeList,
                    isPhoneScreen = false, scale = scroll
                )
            }
        }

        else -> calculateHeightContent(sizeList, true)
    }
}

@Composable
fun TracksHorizontalLargeScreen(
    currentTracks: List<TrackItem>,
    viewModel: SearchResultsViewModelV2,
    query: State<String>,
    routeToCompilation: (Node?) -> Unit,
) {
    // Two fixed columns, so the row count is ceil(n / 2), which is what calculateHeightContent
    // assumes for the non-phone case.
    val cells = GridCells.Fixed(2)

    LazyVerticalGrid(cells) {
        // Each tap passes the whole list's tracks and the tapped index to play, so playback gets
        // the full result list along with the starting position.
        itemsIndexed(currentTracks) { index, itemTracks ->
            CommonItemTrack(
                track = itemTracks,
                onClickTrack = {
                    viewModel.play(
                        track = currentTracks.map { it.track },
                        position = index,
                        type = EventType.ARTISTS.value,
                        query = query.value,
                        contentType = SearchContentType.TRACKS,
                    )
                },
                onPopupItemClick = { item ->
                    viewModel.clickItemInPopUp(
                        item = item,
                        track = itemTracks.track,
                        type = EventType.TOPS.value
                    )
                },
                popupClick = { viewModel.clickPopUpTopTracksSearchResult(it) },
                dataType = TracksDataType.None,
                routeToCompilation = routeToCompilation,
            )
        }
    }
}

/**
 * Single-column version of the grid above, with identical click, popup and playback wiring, so
 * changes to one usually belong in both.
 */
@Composable
private fun TracksPhoneScreen(
    currentTracks: List<TrackItem>,
    viewModel: SearchResultsViewModelV2,
    query: State<String>,
    routeToCompilation: (Node?) -> Unit,
) {
    // wrapContentHeight sizes the list to its items inside the parent's fixed height. When there
    // are more rows than that height allows, the list scrolls within it.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        itemsIndexed(currentTracks) { index, itemTracks ->
            CommonItemTrack(
                track = itemTracks,
                onClickTrack = {
                    viewModel.play(
                        track = currentTracks.map { it.track },
                        position = index,
                        type = EventType.ARTISTS.value,
                        query = query.value,
                        contentType = SearchContentType.TRACKS,
                    )
                },
                onPopupItemClick = { item ->
                    viewModel.clickItemInPopUp(
                        item = item,
                        track = itemTracks.track,
                        type = EventType.TOPS.value
                    )
                },
                popupClick = { viewModel.clickPopUpTopTracksSearchResult(it) },
                dataType = TracksDataType.None,
                routeToCompilation = routeToCompilation,
            )
        }
    }
}

/**
 * Estimates the section height from the number of tracks, then multiplies by scale.
 */
fun calculateHeightContent(
    sizeList: Int,
    isPhoneScreen: Boolean,
    scale: Float = 1.0f
): Dp {
    // 66dp per row plus 40dp for the header; the large screen grid has two items per row
    return if (isPhoneScreen) {
        ((sizeList * 66 + 40) * scale).dp
    } else {
        ((ceil(sizeList / 2.0f) * 66 + 40) * scale).dp
    }
}

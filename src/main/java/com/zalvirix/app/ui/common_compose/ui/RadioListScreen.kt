/*
 * Renders a paged list of radio stations in a layout chosen by device type. While loading, it
 * shows an optional header and a shimmer placeholder; otherwise it switches to a two-column grid
 * or a single column. Both list layouts pass the same State holders and callbacks through to each
 * RadioItem, and report when scrolling starts or stops through observeScrolling. Play clicks are
 * reported by the station's index in the paged list, while item clicks carry the Radio itself.
 * When enabled, the header comes first and fills the full width, and a bottom spacer always ends
 * the list.
 */
package com.zalvirix.app.ui.common_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.home.ui.RadioItem
import com.zalvirix.app.ui.shimmer.screen.LoadingRadioContent
import com.zalvirix.app.ui.theme.localThemeValues

@Composable
fun RadioListScreen(
    isLoading: Boolean,
    deviceType: State<CheckingDeviceType.DeviceType>,
    isMultiWindowMode: State<Boolean?>,
    radioOnlineList: LazyPagingItems<Radio>,
    currentMediaItem: State<Track?>,
    playStatus: State<Boolean?>,
    bufferingState: State<Boolean?>,
    clickPlayButton: (Int) -> Unit,
    clickToItem: (Radio) -> Unit,
    showHeader: Boolean,
    headerContent: @Composable () -> Unit,
    observeScrolling: (Boolean) -> Unit,
) {
    // The header stays visible during loading, followed by a spacer, so it does not vanish and
    // reappear when loading finishes. The placeholder receives the device-type and multi-window
    // State holders so it can pick a matching skeleton layout.
    if (isLoading) {
        if (showHeader) {
            headerContent()
            Spacer(modifier = Modifier.height(localThemeValues.current.mediumPadding))
        }
        LoadingRadioContent(deviceType, isMultiWindowMode)
    } else {
        // Reading deviceType.value here subscribes this composable to that State, so a change of
        // device type recomposes into the other layout.
        when (deviceType.value) {
            CheckingDeviceType.DeviceType.AndroidTV,
            -> {
                RadioListHorizontalLargeScreen(
                    radioOnlineList = radioOnlineList,
                    currentMediaItem = currentMediaItem,
                    playStatus = playStatus,
                    bufferingState = bufferingState,
                    clickPlayButton = clickPlayButton,
                    clickToItem = clickToItem,
                    showHeader = showHeader,
                    headerContent = headerContent,
                    observeScrolling = observeScrolling,
                )
            }
            CheckingDeviceType.DeviceType.Tablet -> {
                // Only an explicit true selects the single column. False or null both fall through
                // to the grid, so a tablet whose multi-window state is still unknown gets two
                // columns.
                if (isMultiWindowMode.value == true) {
                    RadioListPhoneScreen(
                        radioOnlineList = radioOnlineList,
                        currentMediaItem = currentMediaItem,
                        playStatus = playStatus,
                        bufferingState = bufferingState,
                        clickPlayButton = clickPlayButton,
                        clickToItem = clickToItem,
                        showHeader = showHeader,
                        headerContent = headerContent,
                        observeScrolling = observeScrolling,
                    )
                } else {
                    RadioListHorizontalLargeScreen(
                        radioOnlineList = radioOnlineList,
                        currentMediaItem = currentMediaItem,
                        playStatus = playStatus,
                        bufferingState = bufferingState,
                        clickPlayButton = clickPlayButton,
                        clickToItem = clickToItem,
                        showHeader = showHeader,
                        headerContent = headerContent,
                        observeScrolling = observeScrolling,
                    )
                }
            }
            // All of these device types share the single-column layout, regardless of multi-window
            // state.
            CheckingDeviceType.DeviceType.ChromeOS,
            CheckingDeviceType.DeviceType.AmazonFireDevice,
            CheckingDeviceType.DeviceType.AndroidThings,
            CheckingDeviceType.DeviceType.ChineseSetTopBox,
            CheckingDeviceType.DeviceType.Phone,
            CheckingDeviceType.DeviceType.AndroidAuto,
            CheckingDeviceType.DeviceType.WearOS,
            -> {
                RadioListPhoneScreen(
                    radioOnlineList = radioOnlineList,
                    currentMediaItem = currentMediaItem,
                    playStatus = playStatus,
                    bufferingState = bufferingState,
                    clickPlayButton = clickPlayButton,
                    clickToItem = clickToItem,
                    showHeader = showHeader,
                    headerContent = headerContent,
                    observeScrolling = observeScrolling,
                )
            }
        }
    }
}

/**
 * Grid layout with two fixed columns. Both the header and the bottom spacer span two columns, so
 * those spans must change together with GridCells.Fixed(2).
 */
@Composable
fun RadioListHorizontalLargeScreen(
    radioOnlineList: LazyPagingItems<Radio>,
    currentMediaItem: State<Track?>,
    playStatus: State<Boolean?>,
    bufferingState: State<Boolean?>,
    clickPlayButton: (Int) -> Unit,
    clickToItem: (Radio) -> Unit,
    showHeader: Boolean,
    headerContent: @Composable () -> Unit,
    observeScrolling: (Boolean) -> Unit,
) {
    val lazyGridState = rememberLazyGridState()
    // Reading isScrollInProgress during composition makes it the effect key below. Each start or
    // stop of scrolling therefore recomposes and restarts the effect.
    val isScrolling = lazyGridState.isScrollInProgress

    // Runs once on first composition with false, then once per change: true when a scroll begins
    // and false when it settles.
    LaunchedEffect(isScrolling){
        observeScrolling(lazyGridState.isScrollInProgress)
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = lazyGridState,
    ) {

        // Spanning both columns puts the header alone on the first row, so station items start at
        // the left column of the next row.
        if(showHeader){
            item(span = { GridItemSpan(2) }) {
                headerContent()
            }
        }

        // The index counts only paging items, not the header, so clickPlayButton receives the
        // position within radioOnlineList whether or not a header is shown. Indexing
        // radioOnlineList here also tells the paging library which item was reached, which can
        // start loading the next page.
        items(
            radioOnlineList.itemCount,
        ) { index ->
            val radio = radioOnlineList[index]
            // A null entry, such as a placeholder not yet loaded, draws nothing and leaves that
            // grid cell empty.
            radio?.let {
                RadioItem(
                    modifier = Modifier
                        .padding(
                            horizontal = localThemeValues.current.mediumPadding,
                            vertical = localThemeValues.current.normalPadding,
                        )
                        .fillMaxWidth()
                        .height(localThemeValues.current.radioHeight),
                    radio = radio,
                    currentMediaItem = currentMediaItem,
                    playStatus = playStatus,
                    clickPlayButton = {
                        clickPlayButton(index)
                    },
                    clickToItem = {
                        clickToItem(radio)
                    },
                    bufferingState = bufferingState,
                )
            }
        }

        // Full-width span forces the spacer onto its own row below the last station.
        item(span = { GridItemSpan(2) }) {
            Spacer(modifier = Modifier.height(localThemeValues.current.bottomPadding))
        }
    }
}

/**
 * Single-column counterpart of the grid layout. It follows the same scroll-reporting, header and
 * index rules, but places items in one column.
 */
@Composable
fun RadioListPhoneScreen(
    radioOnlineList: LazyPagingItems<Radio>,
    currentMediaItem: State<Track?>,
    playStatus: State<Boolean?>,
    bufferingState: State<Boolean?>,
    clickPlayButton: (Int) -> Unit,
    clickToItem: (Radio) -> Unit,
    showHeader: Boolean,
    headerContent: @Composable () -> Unit,
    observeScrolling: (Boolean) -> Unit,
) {
    val lazyColumnState = rememberLazyListState()
    val isScrolling = lazyColumnState.isScrollInProgress
    // Same effect keying as the grid: fires false once at start, then fires on each scroll start
    // and stop.
    LaunchedEffect(isScrolling){
        observeScrolling(lazyColumnState.isScrollInProgress)
    }

    // spacedBy adds a gap between every pair of items, including after the header and before the
    // bottom spacer.
    LazyColumn(
        state = lazyColumnState,
        verticalArrangement = Arrangement.spacedBy(localThemeValues.current.normalSpacing),
    ) {
        if(showHeader){
            item{
                headerContent()
            }
        }
        items(
            radioOnlineList.itemCount,
        ) { index ->
            val radio = radioOnlineList[index]
            // A null entry still occupies a list slot but has zero height, although the spacing
            // around it still applies.
            radio?.let {
                // Only horizontal padding is set here, because vertical gaps come from the
                // column's spacedBy arrangement instead of per-item padding as in the grid.
                RadioItem(
                    modifier = Modifier
                        .padding(
                            horizontal = localThemeValues.current.mediumPadding,
                        )
                        .fillMaxWidth()
                        .height(localThemeValues.current.radioHeight),
                    radio = radio,
                    currentMediaItem = currentMediaItem,
                    playStatus = playStatus,
                    clickPlayButton = {
                        clickPlayButton(index)
                    },
                    clickToItem = {
                        clickToItem(radio)
                    },
                    bufferingState = bufferingState,
                )
            }
        }

        item {
            Spacer(modifier = Modifier.height(localThemeValues.current.bottomPadding))
        }
    }
}

/*
 * Renders the home page's new-tracks section: a header, then up to ten track rows laid out as a
 * single column or a two-column grid, depending on device type and multi-window mode.
 * NewTracksContent takes device and window state from HomeViewModel and paged tracks from
 * NewTrackViewModel. It then passes both the paged list and the home-page data to one of two
 * layout composables. Both layouts draw their rows from the home-page list, but a tap builds the
 * play queue from the paged list, and popup actions go to NewTrackViewModel.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.home.HomePageItems
import com.zalvirix.app.ui.home.HomeViewModel
import com.zalvirix.app.ui.home.NewTrackViewModel
import com.zalvirix.app.ui.search.ui.results.getHeightContent
import com.zalvirix.app.ui.search.ui.tracks.CommonItemTrack
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.tracks_list.models.TrackItem

/**
 * Chooses the layout for the current device type and gives the section a fixed height, so the home
 * page can stack it with other sections.
 */
@Composable
fun NewTracksContent(
    homePages: State<HomePageItems?>,
    onClickTitle: () -> Unit,
    routeToCompilation: (Node) -> Unit
) {
    // HomeViewModel supplies only the device type and multi-window state here; track data and
    // actions belong to NewTrackViewModel.
    val viewModel = hiltViewModel<HomeViewModel>()
    val newTracksViewModel = hiltViewModel<NewTrackViewModel>()
    val trackList = newTracksViewModel.trackList.collectAsLazyPagingItems()
    val deviceTypeState = viewModel.deviceTypeState.observeAsState()
    val modifier = Modifier.fillMaxWidth()
    val multiWindowMode = viewModel.isMultiWindowMode.collectAsState()
    // Capped at ten to match the ten slots each layout creates: 14 new tracks gives 10, 3 gives 3,
    // and a null page or list gives 0.
    val itemCount = (homePages.value?.newTracks?.take(10)?.size) ?: 0
    // The column height comes from the device type, the capped row count and multi-window state,
    // so it changes whenever any of these three changes.
    val heightOfContent = getHeightContent(deviceType = deviceTypeState, itemCount, multiWindowMode)
    val columnModifier = modifier.height(heightOfContent)
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(LocalThemeValues.current.normalSpacing))
        HeaderForCategory(
            title = stringResource(id = R.string.new_tracks),
            {
                onClickTitle()
            }
        )
        Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))
        // Tablets in multi-window mode, plus phones and most other device types, use the single
        // column. Full-window tablets, TV and Android Auto use the grid. While the device type is
        // still null, only the header and spacers are drawn.
        when(deviceTypeState.value){
            CheckingDeviceType.DeviceType.Phone -> {
                NewTracksPhoneContent(trackList, newTracksViewModel, routeToCompilation, homePages.value)
            }
            CheckingDeviceType.DeviceType.Tablet -> {
                // Only a true value picks the single column. Any other value keeps the tablet on
                // the grid.
                if (multiWindowMode.value == true){
                    NewTracksPhoneContent(trackList, newTracksViewModel, routeToCompilation, homePages.value)
                } else {
                    NewTracksHorizontalLargeScreen(trackList, newTracksViewModel, routeToCompilation, homePages.value)
                }
            }
            CheckingDeviceType.DeviceType.WearOS ->{
                NewTracksPhoneContent(trackList, newTracksViewModel, routeToCompilation, homePages.value)
            }
            CheckingDeviceType.DeviceType.AndroidTV -> {
                NewTracksHorizontalLargeScreen(trackList, newTracksViewModel, routeToCompilation, homePages.value)
            }
            CheckingDeviceType.DeviceType.AmazonFireDevice -> {
                NewTracksPhoneContent(trackList, newTracksViewModel, routeToCompilation, homePages.value)
            }
            CheckingDeviceType.DeviceType.ChromeOS -> {
                NewTracksPhoneContent(trackList, newTracksViewModel, routeToCompilation, homePages.value)
            }
            CheckingDeviceType.DeviceType.AndroidAuto -> {
                NewTracksHorizontalLargeScreen(trackList, newTracksViewModel, routeToCompilation, homePages.value)
            }
            CheckingDeviceType.DeviceType.ChineseSetTopBox -> {
                NewTracksPhoneContent(trackList, newTracksViewModel, routeToCompilation, homePages.value)
            }
            CheckingDeviceType.DeviceType.AndroidThings -> {
                NewTracksPhoneContent(trackList, newTracksViewModel, routeToCompilation, homePages.value)
            }
            null -> {}
        }
    }

}

/**
 * Draws the home-page new tracks as a vertical list. Each row plays its track and forwards popup
 * events to the view model.
 */
@Composable
internal fun NewTracksPhoneContent(
    trackList: LazyPagingItems<TrackItem>,
    viewModel: NewTrackViewModel,
    routeToCompilation: (Node) -> Unit,
    currentHomePages: HomePageItems?
){
    LazyColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // There are always ten slots. Slots past the end of newTracks get null from getOrNull and
        // draw nothing, so 4 tracks leave 6 empty slots.
        items(10) { index ->
            val item = currentHomePages?.newTracks?.getOrNull(index)

            item?.let {
                CommonItemTrack(
                    it,
                    {
                        // The queue is built from the paged list's loaded items, with placeholders
                        // skipped. The tapped track, however, comes from the home-page data, so
                        // the two come from different sources.
                        val list = trackList.itemSnapshotList.items.map { it.track }
                        viewModel.playTrack(
                            it.track,
                            list
                        )
                    },
                    { popupItem -> viewModel.clickItemInPopUp(popupItem, it.track) },
                    { trackId -> viewModel.popupClick(trackId) },
                    TracksDataType.NewTracks,
                    routeToCompilation
                )
            }
        }
    }
}

/**
 * Same rows and callbacks as the phone layout, arranged in a grid for wider screens.
 */
@Composable
internal fun NewTracksHorizontalLargeScreen(
    trackList: LazyPagingItems<TrackItem>,
    viewModel: NewTrackViewModel,
    routeToCompilation: (Node) -> Unit,
    currentHomePages: HomePageItems?
){
    // With two fixed columns, the ten slots fill row by row, giving at most five rows.
    LazyVerticalGrid(columns = GridCells.Fixed(2)) {
        items(10) { index ->
            val item = currentHomePages?.newTracks?.getOrNull(index)

            item?.let {
                CommonItemTrack(
                    it,
                    {
                        // As in the phone layout, the queue comes from the loaded paged items, not
                        // from the home-page list the row was drawn from.
                        val list = trackList.itemSnapshotList.items.map { it.track }
                        viewModel.playTrack(
                            it.track,
                            list
                        )
                    },
                    { popupItem -> viewModel.clickItemInPopUp(popupItem, it.track) },
                    { trackId -> viewModel.popupClick(trackId) },
                    TracksDataType.NewTracks,
                    routeToCompilation
                )
            }
        }
    }

}

/*
 * Renders the home screen's top-tracks section: a header, then up to ten tracks shown either as
 * one column or as a two-column grid, depending on device type and multi-window state.
 * TopTracksContent reads device type, multi-window state and the current media playlist from
 * HomeViewModel, and reads a paged track list and a loaded flag from TopTrackViewModel. It fills
 * the player playlist when nothing is queued, sizes a column from the track count, and then hands
 * off to one of two layout composables. Both layouts draw their rows from the home page's
 * topTracks, but a tap plays the tapped track against a snapshot of the paged list. Popup actions
 * go straight to TopTrackViewModel.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.zalvirix.app.ui.home.TopTrackViewModel
import com.zalvirix.app.ui.search.ui.results.getHeightContent
import com.zalvirix.app.ui.search.ui.tracks.CommonItemTrack
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.models.TrackItem

/**
 * Builds the section and picks the layout; it shows nothing below the header when the device type
 * is null or matches no branch.
 */
@Composable
fun TopTracksContent(
        homePages: State<HomePageItems?>,
        onClickTitle: () -> Unit,
        routeToCompilation: (Node) -> Unit,
) {
    val viewModel: HomeViewModel = hiltViewModel()
    val topTrackViewModel: TopTrackViewModel = hiltViewModel()
    val pages = homePages.value
    val deviceType = viewModel.deviceTypeState.observeAsState()
    val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()
    val topTracks: LazyPagingItems<TrackItem> =
            topTrackViewModel.trackList.collectAsLazyPagingItems()
    val currentMediaPlaylist = viewModel.currentMediaPlaylist.observeAsState()
    val isLoadedState = topTrackViewModel.isLoadedInitialTracksState.collectAsState()
    val isLoaded = isLoadedState.value
    // Reruns whenever the loaded flag changes and reads isLoadedState.value again inside. It calls
    // initPlaylist only when the playlist's second value is an empty list and the flag is false.
    // When the playlist or its second value is null, it does nothing. Example: on first
    // composition with isLoaded false and an empty queue, the home page tracks are handed to the
    // player.
    LaunchedEffect(isLoaded) {
        currentMediaPlaylist.value?.second?.let {
            if (it.isEmpty() && !isLoadedState.value) {
                // Initialize player top tracks
                val tracks = homePages.value?.topTracks?.map { value -> value.track } ?: emptyList()
                topTrackViewModel.initPlaylist(tracks)
            }
        }
    }
    // Counts at most ten entries, matching the ten slots both layouts create. With 25 top tracks
    // size is 10, with 3 it is 3, and with null pages or null topTracks it stays 0.
    var size = 0
    pages?.let {
        if (it.topTracks != null) {
            size = it.topTracks.take(10).size
        }
    }
    // The fixed height from getHeightContent gives the nested lazy list or grid a bounded height,
    // so the section's size follows the track count and device type rather than its content.
    var heigh = getHeightContent(deviceType, size, isMultiWindowMode)
    Column(
            modifier = Modifier.fillMaxWidth().height(heigh),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(localThemeValues.current.normalSpacing))

        HeaderForCategory(
                title = stringResource(id = R.string.top_best_songs),
                clickOnTitle = { onClickTitle() }
        )

        Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
        // Phone, WearOS, AmazonFireDevice, ChineseSetTopBox, AndroidThings and ChromeOS get the
        // single column. AndroidTV and AndroidAuto get the grid, and Tablet depends on
        // multi-window state.
        when (deviceType.value) {
            CheckingDeviceType.DeviceType.Phone -> {
                TopTracksPhoneContent(
                        topTrackViewModel,
                        routeToCompilation,
                        topTracks,
                        currentHomePages = pages
                )
            }

            CheckingDeviceType.DeviceType.WearOS -> {
                TopTracksPhoneContent(
                        topTrackViewModel,
                        routeToCompilation,
                        topTracks,
                        currentHomePages = pages
                )
            }

            CheckingDeviceType.DeviceType.AndroidTV -> {
                TopTracksHorizontalLargeScreen(
                        topTrackViewModel,
                        routeToCompilation,
                        topTracks,
                        currentHomePages = pages
                )
            }

            CheckingDeviceType.DeviceType.AmazonFireDevice -> {
                TopTracksPhoneContent(
                        topTrackViewModel,
                        routeToCompilation,
                        topTracks,
                        currentHomePages = pages
                )
            }

            CheckingDeviceType.DeviceType.ChineseSetTopBox -> {
                TopTracksPhoneContent(
                        topTrackViewModel,
                        routeToCompilation,
                        topTracks,
                        currentHomePages = pages
                )
            }

            CheckingDeviceType.DeviceType.AndroidAuto -> {
                TopTracksHorizontalLargeScreen(
                        topTrackViewModel,
                        routeToCompilation,
                        topTracks,
                        currentHomePages = pages
                )
            }

            CheckingDeviceType.DeviceType.AndroidThings -> {
                TopTracksPhoneContent(
                        topTrackViewModel,
                        routeToCompilation,
                        topTracks,
                        currentHomePages = pages
                )
            }

            CheckingDeviceType.DeviceType.Tablet -> {
                // The comparison with true treats a null multi-window value as false, so a tablet
                // then gets the grid.
                if (isMultiWindowMode.value == true) {
                    TopTracksPhoneContent(
                            topTrackViewModel,
                            routeToCompilation,
                            topTracks,
                            currentHomePages = pages
                    )
                } else {
                    TopTracksHorizontalLargeScreen(
                            topTrackViewModel,
                            routeToCompilation,
                            topTracks,
                            currentHomePages = pages
                    )
                }
            }

            CheckingDeviceType.DeviceType.ChromeOS -> {
                TopTracksPhoneContent(
                        topTrackViewModel,
                        routeToCompilation,
                        topTracks,
                        currentHomePages = pages
                )
            }

            else -> {}
        }
    }
}

/**
 * Single-column layout; every tap and popup callback is routed to the given TopTrackViewModel.
 */
@Composable
fun TopTracksPhoneContent(
        viewModel: TopTrackViewModel,
        routeToCompilation: (Node) -> Unit,
        trackList: LazyPagingItems<TrackItem>,
        currentHomePages: HomePageItems?
) {
    LazyColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // Always creates ten slots; getOrNull leaves a slot empty when the index is past the end
        // of topTracks or the home pages are null.
        items(10) { index ->
            val item = currentHomePages?.topTracks?.getOrNull(index)
            item?.let { track ->
                CommonItemTrack(
                        track,
                        {
                            // The play queue comes from the paged list's loaded items, not from
                            // the home page list on screen, so it holds only pages loaded so far
                            // and may be empty before paging delivers data.
                            val trackItems = trackList.itemSnapshotList.items.map { it.track }
                            viewModel.playTrack(track.track, trackItems)
                        },
                        {
                            // Passes the popup's chosen value together with the row's track, so
                            // the view model knows which track the action applies to.
                            viewModel.clickItemInPopUp(it, track.track)
                        },
                        {
                            // Only the popup's value is forwarded here, without the track.
                            viewModel.popupClick(it)
                        },
                        TracksDataType.TopTracks,
                        routeToCompilation
                )
            }
        }
    }
}

/**
 * Grid layout with the same ten slots and the same callbacks as the single-column version,
 * arranged in two columns.
 */
@Composable
fun TopTracksHorizontalLargeScreen(
        viewModel: TopTrackViewModel,
        routeToCompilation: (Node) -> Unit,
        trackList: LazyPagingItems<TrackItem>,
        currentHomePages: HomePageItems?
) {
    // Two fixed columns split the width evenly, so ten slots fill at most five rows and seven
    // tracks give four rows, the last with one item.
    val gridCells = GridCells.Fixed(2)
    LazyVerticalGrid(columns = gridCells) {
        // As in the single column, slots beyond the available top tracks stay empty.
        items(10) { index ->
            val item = currentHomePages?.topTracks?.getOrNull(index)
            item?.let { track ->
                CommonItemTrack(
                        track,
                        {
                            // Builds the play queue from the paged snapshot, the same as in the
                            // single-column layout.
                            val trackItems = trackList.itemSnapshotList.items.map { it.track }
                            viewModel.playTrack(track.track, trackItems)
                        },
                        {
                            viewModel.clickItemInPopUp(it, track.track)
                        },
                        {
                            viewModel.popupClick(it)
                        },
                        TracksDataType.TopTracks,
                        routeToCompilation
                )
            }
        }
    }
}

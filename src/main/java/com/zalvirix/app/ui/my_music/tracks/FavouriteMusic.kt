/*
 * Builds the favourites preview section: a header with an optional "see more" action, then the
 * first few favourite tracks laid out for the current device. FavouriteMusicContent reads the
 * device type and multi-window state from the view model. It asks getVisibleMoreButton whether the
 * list holds more tracks than the preview can show, then picks a one-column list of up to 4 rows
 * or a two-column grid of up to 8 cells. The 4 and 8 limits in the layouts match the thresholds in
 * getVisibleMoreButton, so changing one needs the other changed too.
 */
package com.zalvirix.app.ui.my_music.tracks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.search.ui.results.getHeightContent
import com.zalvirix.app.ui.search.ui.tracks.CommonItemTrack
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.models.TrackItem

/**
 * Represents the content for displaying Favorite Music. Shows the favourite tracks.
 *
 * @param navigator The navigation state for managing screen navigation.
 * @param favouriteTracks The state containing a list of favorite tracks.
 * @param offlineStatus The state representing the offline status.
 */
@Composable
fun FavouriteMusicContent(
    navigator: NavigationState,
    favouriteTracks: State<List<TrackItem>?>,
    offlineStatus: State<Boolean>
) {
    // The same view model instance is handed down to the list and grid composables, so header
    // clicks, track clicks and multi-window state all go through one object.
    val viewModel = hiltViewModel<MyMusicListViewModel>()

    // Stays null until the LiveData emits. Until then the header still renders (if tracks exist),
    // the track area hits the null branch and the more button is hidden.
    val deviceType = viewModel.deviceTypeState.observeAsState()

    // The returned states are not read here. These calls only keep an active observer on the
    // current media and play status LiveData while this composable is composed.
    viewModel.currentMedia.observeAsState()

    viewModel.playStatus.observeAsState()

    // Used twice: for the more-button threshold and, on tablets only, to choose between list and
    // grid.
    val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()

    // Null when the track list itself is null. Example: a phone with 5 favourites gives 5 > 4, so
    // true, because the phone list previews only 4.
    val visibleMoreButton = favouriteTracks.value?.let { it1 ->
        getVisibleMoreButton(
            deviceType,
            it1,
            isMultiWindowMode
        )
    }

    // A null or empty list draws nothing at all, not even the header.
    favouriteTracks.value?.let { favouriteTracksLatest ->
        if (favouriteTracksLatest.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The click lambda first reports the click to the view model and then navigates.
                // The offline flag is read when the tap happens, not when this composes.
                HeaderForCategory(
                    stringResource(R.string.playlist_fav_title),
                    {

                        viewModel.clickAllFavouriteTracks()

                        navigator.navigateToFavouriteTracksScreen(offlineStatus.value)

                    },
                    visibleMoreButton ?: false
                )

                Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))

                // Grid devices (TV, Auto, tablet outside multi-window) show up to 8 tracks. All
                // the other listed types use the 4-row list.
                when (deviceType.value) {

                    CheckingDeviceType.DeviceType.AndroidTV,
                    CheckingDeviceType.DeviceType.AndroidAuto -> {
                        TracksHorizontalLargeScreen(
                            favouriteTracksLatest,
                            viewModel,
                            deviceType
                        ) { newNode ->
                            navigator.navigateToTrackList(
                                newNode,
                                newNode.type
                            )
                        }
                    }

                    CheckingDeviceType.DeviceType.WearOS,
                    CheckingDeviceType.DeviceType.ChromeOS,
                    CheckingDeviceType.DeviceType.AmazonFireDevice,
                    CheckingDeviceType.DeviceType.AndroidThings,
                    CheckingDeviceType.DeviceType.ChineseSetTopBox,
                    CheckingDeviceType.DeviceType.Phone -> {
                        TracksPhoneContent(
                            favouriteTracksLatest,
                            viewModel,
                            deviceType
                        ) { newNode ->
                            navigator.navigateToTrackList(
                                newNode,
                                newNode.type
                            )
                        }
                    }

                    CheckingDeviceType.DeviceType.Tablet -> {

                        // Compared with true because the state is nullable. A null value is
                        // treated as not multi-window, so the grid is used.
                        if (isMultiWindowMode.value == true) {
                            TracksPhoneContent(
                                favouriteTracksLatest,
                                viewModel,
                                deviceType
                            ) { newNode ->
                                navigator.navigateToTrackList(
                                    newNode,
                                    newNode.type
                                )
                            }
                        } else {
                            TracksHorizontalLargeScreen(
                                favouriteTracksLatest,
                                viewModel,
                                deviceType
                            ) { newNode ->
                                navigator.navigateToTrackList(
                                    newNode,
                                    newNode.type
                                )
                            }
                        }
                    }

                    // An unknown device type leaves the header with no track list under it.
                    null -> {}
                }

            }
        }
    }
}

/**
 * Represents the content for displaying tracks on smartphones and tablets with split-screen.
 */
@Composable
fun TracksPhoneContent(
    tracks: List<TrackItem>,
    viewModel: MyMusicListViewModel,
    deviceType: State<CheckingDeviceType.DeviceType?>,
    routeToCompilation: (Node) -> Unit
) {

    // Collected again here rather than passed in, so this composable can also be used outside
    // FavouriteMusicContent with its own subscription.
    val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()

    // Height comes from the number of rows actually shown: 2 favourites give 2, and 10 favourites
    // are capped at 4. The lazy list therefore gets a bounded, content-sized height.
    val heightCount = getHeightContent(deviceType, tracks.take(4).size, isMultiWindowMode)

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightCount)
    ) {
        // Only the preview is rendered. The click handler below still uses the full list.
        val tracksPrepared = tracks.take(4)
        // The index is ignored; each item is keyed only by position in the preview.
        itemsIndexed(
            items = tracksPrepared
        ) { _, item: TrackItem ->
            CommonItemTrack(
                track = item,
                onClickTrack = {
                    viewModel.sendEventPlayingFavouriteTrack(item.track.id, true)
                    viewModel.playTrack(item.track, tracks.map { it.track })
                },
                onPopupItemClick = {
                    viewModel.clickItemInPopUp(it, item.track, EventType.TOPS.value, true)
                },
                popupClick = { trackId ->
                    viewModel.popupClick(trackId, true)
                },
                dataType = TracksDataType.None,
                routeToCompilation = routeToCompilation
            )
        }
    }
}

/**
 * This Composable function represents the common content for displaying tracks on other large-screen devices
 * such as Android TV and Android Auto.
 *
 * @param tracks The list of [TrackItem] to be displayed in the content.
 * @param viewModel An instance of [MyMusicListViewModel] used for interacting with the ViewModel layer.
 * @param deviceType The type of device being used for display, represented by [CheckingDeviceType.DeviceType].
 * @param routeToCompilation A lambda function for navigation to a specific compilation screen.
 *
 */
@Composable
fun TracksHorizontalLargeScreen(
    tracks: List<TrackItem>,
    viewModel: MyMusicListViewModel,
    deviceType: State<CheckingDeviceType.DeviceType?>,
    routeToCompilation: (Node) -> Unit
) {

    val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()

    // Passes up to 8 items, which is up to 4 rows across the 2 fixed columns. How the count
    // becomes a height is left to getHeightContent.
    val heightCount = getHeightContent(deviceType, tracks.take(8).size, isMultiWindowMode)

    // Two fixed columns regardless of screen width, so 8 previewed tracks fill a 2 by 4 grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .height(heightCount)
    ) {
        // Must stay equal to the count passed to getHeightContent above, or the grid height will
        // not fit its items.
        val tracksPrepared = tracks.take(8)
        itemsIndexed(
            items = tracksPrepared
        ) { _, item: TrackItem ->
            CommonItemTrack(
                track = item,
                onClickTrack = {
                    viewModel.sendEventPlayingFavouriteTrack(item.track.id, true)
                    viewModel.playTrack(item.track, tracks.map { it.track })
                },
                onPopupItemClick = { name ->
                    viewModel.clickItemInPopUp(name, item.track, EventType.TOPS.value, true)
                },
                popupClick = { trackId ->
                    viewModel.popupClick(trackId, true)
                },
                dataType = TracksDataType.None,
                routeToCompilation = routeToCompilation
            )
        }
    }

}

/**
 * Determines whether the "See more" button should be visible based on the device type and the number of tracks.
 *
 * @param deviceType The device type.
 * @param favouriteTracks The list of favorite tracks.
 * @param isMultiWindowMode The state representing multi-window mode.
 *
 * @return `true` if the "See more" button should be visible, otherwise `false`.
 */
@Composable
fun getVisibleMoreButton(
    deviceType: State<CheckingDeviceType.DeviceType?>,
    favouriteTracks: List<TrackItem>,
    isMultiWindowMode: State<Boolean?>
): Boolean =
    when (deviceType.value) {
        // Each threshold equals the preview size of the layout used for that device, so the button
        // appears only when some favourites are hidden. Example: an AndroidTV with exactly 8
        // favourites shows all of them and no button, while 9 shows the button.
        CheckingDeviceType.DeviceType.WearOS -> {
            favouriteTracks.size > 4
        }

        CheckingDeviceType.DeviceType.AndroidTV -> {
            favouriteTracks.size > 8
        }

        CheckingDeviceType.DeviceType.AndroidAuto -> {
            favouriteTracks.size > 8
        }

        CheckingDeviceType.DeviceType.Tablet -> {
            // Compared with false, so a null multi-window value falls through to the 4-track
            // threshold here. The layout choice above instead treats null as the grid case.
            if (isMultiWindowMode.value == false) favouriteTracks.size > 8
            else favouriteTracks.size > 4
        }

        CheckingDeviceType.DeviceType.ChromeOS -> {
            favouriteTracks.size > 4
        }

        CheckingDeviceType.DeviceType.AmazonFireDevice -> {
            favouriteTracks.size > 4
        }

        CheckingDeviceType.DeviceType.AndroidThings -> {
            favouriteTracks.size > 4
        }

        CheckingDeviceType.DeviceType.ChineseSetTopBox -> {
            favouriteTracks.size > 4
        }

        CheckingDeviceType.DeviceType.Phone -> {
            favouriteTracks.size > 4
        }

        // With no device type known, no layout is drawn, so there is nothing to see more of.
        null -> false
    }

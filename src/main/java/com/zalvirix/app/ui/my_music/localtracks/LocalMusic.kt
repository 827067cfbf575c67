/*
 * Builds the local-tracks section of the music screen from the view model's LiveData and flows.
 * When the view model reports tracks and the caller's list is not empty, it shows a header
 * followed by a preview of the list. Phone-like devices, and tablets in multi-window mode, get a
 * single column of the first four tracks. Other tablets, Android Auto and Android TV get a
 * two-column grid of the first eight. The preview composables write isVisibleMoreButton and the
 * header reads it, so the header's button appears only when the preview leaves tracks out.
 */
package com.zalvirix.app.ui.my_music.localtracks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.tools.toast
import com.zalvirix.app.ui.abstracts.IPermissionsRequester
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.my_music.MyMusicScreenState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.search.ui.results.getHeightContent
import com.zalvirix.app.ui.search.ui.tracks.CommonItemTrack
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.tracks_list.models.TrackItem

@Composable
fun LocalMusicContent(
    navigator: NavigationState,
    localTracks: State<List<TrackItem>?>
) {
    val viewModel: LocalTracksViewModel = hiltViewModel()
    val deviceType = viewModel.deviceTypeState.observeAsState()
    val context = LocalContext.current
    val viewState = viewModel.state.observeAsState()
    val msg = viewModel.msg.observeAsState()
    val currentMedia = viewModel.currentMedia.observeAsState()
    val playStatus = viewModel.playStatus.observeAsState()
    val isMultiWindow = viewModel.isMultiWindowMode.collectAsState()
    // The cast is checked during composition, so a host context that lacks IPermissionsRequester
    // fails as soon as this section is shown, even if no permission request ever comes.
    val permissionRequester =
        (context as? IPermissionsRequester)
            ?: throw IllegalStateException("Activity does not implement IPermissionsRequester")

    // Keyed on the message, so each new text is toasted once rather than on every recomposition
    // while msg holds it.
    LaunchedEffect(msg.value) {
        // A null message shows nothing.
        msg.value?.let { messageText ->
            context.toast(messageText)
        }
    }

    // Starts false and is set by whichever preview composable runs; rememberSaveable keeps the
    // last value across configuration changes.
    val isVisibleMoreButton = rememberSaveable { mutableStateOf(false) }

    // Binding the state lets the RequestPermissions branch smart-cast it and read needPermission.
    when (val state = viewState.value) {
        LocalTracksViewModel.State.HasTracks -> {
            // The view state and the caller's list are separate sources, so HasTracks with a null
            // or empty list draws nothing at all.
            if (!localTracks.value.isNullOrEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The click first notifies the view model and then navigates to the full local
                    // list. The header reads isVisibleMoreButton before the preview below writes
                    // it, so a change in the flag appears in the next recomposition.
                    HeaderForCategory(stringResource(R.string.my_music_tab_local), {
                        viewModel.clickAllLocalTracks()
                        navigator.navigateTo(MyMusicScreenState.MyMusicLocalTrackListScreen.route)
                    }, showButton = isVisibleMoreButton.value)
                    Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))
                    // Tablet is the only device type whose layout depends on multi-window mode.
                    // Android Auto and Android TV always use the grid, and every other listed type
                    // uses the single column.
                    when (deviceType.value) {
                        CheckingDeviceType.DeviceType.Tablet -> {
                            // In multi-window mode a tablet gets the narrow single-column layout
                            if (isMultiWindow.value == true ) {
                                TracksLocalPhoneContent(localTracks, viewModel, deviceType, isVisibleMoreButton) { node ->
                                    navigator.navigateToTrackList(node, node.type)
                                }
                            } else {
                                TracksLocalHorizontalLargeScreen(localTracks, viewModel, deviceType, isVisibleMoreButton) { node ->
                                    navigator.navigateToTrackList(node, node.type)
                                }
                            }
                        }
                        CheckingDeviceType.DeviceType.AndroidAuto -> TracksLocalHorizontalLargeScreen(localTracks, viewModel, deviceType, isVisibleMoreButton) { node -> navigator.navigateToTrackList(node, node.type) }
                        CheckingDeviceType.DeviceType.WearOS -> TracksLocalPhoneContent(localTracks, viewModel, deviceType, isVisibleMoreButton) { node -> navigator.navigateToTrackList(node, node.type) }
                        CheckingDeviceType.DeviceType.Phone -> TracksLocalPhoneContent(localTracks, viewModel, deviceType, isVisibleMoreButton) { node -> navigator.navigateToTrackList(node, node.type) }
                        CheckingDeviceType.DeviceType.ChromeOS -> TracksLocalPhoneContent(localTracks, viewModel, deviceType, isVisibleMoreButton) { node -> navigator.navigateToTrackList(node, node.type) }
                        CheckingDeviceType.DeviceType.AndroidTV -> TracksLocalHorizontalLargeScreen(localTracks, viewModel, deviceType, isVisibleMoreButton) { node -> navigator.navigateToTrackList(node, node.type) }
                        CheckingDeviceType.DeviceType.AmazonFireDevice -> TracksLocalPhoneContent(localTracks, viewModel, deviceType, isVisibleMoreButton) { node -> navigator.navigateToTrackList(node, node.type) }
                        CheckingDeviceType.DeviceType.AndroidThings -> TracksLocalPhoneContent(localTracks, viewModel, deviceType, isVisibleMoreButton) { node -> navigator.navigateToTrackList(node, node.type) }
                        CheckingDeviceType.DeviceType.ChineseSetTopBox -> TracksLocalPhoneContent(localTracks, viewModel, deviceType, isVisibleMoreButton) { node -> navigator.navigateToTrackList(node, node.type) }
                        // The device type is null until its LiveData first emits, and nothing is
                        // drawn until then.
                        null -> {}
                    }
                }
            }
        }
        // Empty and Loading both draw EmptyList, told by the boolean whether loading is still
        // under way.
        LocalTracksViewModel.State.Empty -> EmptyList(viewModel, false)
        LocalTracksViewModel.State.Loading -> EmptyList(viewModel, true)
        is LocalTracksViewModel.State.RequestPermissions -> {
            // Keyed on the state, so the request is sent once each time the view model asks for
            // it. The result goes back to the view model through onPermissionResult.
            LaunchedEffect(state) {
                permissionRequester.requestDownloadPermission(viewModel::onPermissionResult, state.needPermission)
            }
        }
        // The NoSearchResults state draws nothing in this section.
        LocalTracksViewModel.State.NoSearchResults -> {}
        null -> {}
    }
}

@Composable
fun TracksLocalPhoneContent(
    tracks: State<List<TrackItem>?>,
    viewModel: LocalTracksViewModel,
    deviceType: State<CheckingDeviceType.DeviceType?>,
    isVisibleMoreButton: MutableState<Boolean>,
    routeToCompilation: (Node) -> Unit
) {

    // This runs on every composition. For example, 5 tracks set the flag to true and 4 set it to
    // false. A null list leaves the previous value in place.
    tracks.value?.let { isVisibleMoreButton.value = it.size > 4 }
    val isMultiWindow = viewModel.isMultiWindowMode.collectAsState()

    // The list gets an explicit height computed from the number of rows shown, capped at four. For
    // example, 2 tracks pass 2 and 10 tracks pass 4, and an empty or null list passes 0.
    val heightContent = getHeightContent(deviceType, tracks.value?.take(4)?.size ?: 0, isMultiWindow)

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightContent)
    ) {
        // Only the first four tracks are composed, and the index is ignored.
        itemsIndexed((tracks.value?.take(4) ?: emptyList())) { _, item ->
            CommonItemTrack(
                item,
                {
                    // The tapped track plays with the whole local list as its queue, not just the
                    // preview. For example, tapping the second of 10 tracks passes all 10.
                    viewModel.playTrack(item.track, tracks.value?.map { it.track } ?: emptyList())
                },
                { iconPopUp ->
                    viewModel.clickItemInPopUp(iconPopUp, item.track, EventType.TOPS.value)
                },
                { id ->
                    viewModel.popupClick(id)
                },
                TracksDataType.LocalTracks(),
                routeToCompilation
            )
        }
    }
}

/**
 * Grid counterpart of the single-column preview. It shows up to eight tracks in two fixed columns,
 * so at most four rows.
 */
@Composable
fun TracksLocalHorizontalLargeScreen(
    tracks: State<List<TrackItem>?>,
    viewModel: LocalTracksViewModel,
    deviceType: State<CheckingDeviceType.DeviceType?>,
    isVisibleMoreButton: MutableState<Boolean>,
    routeToCompilation: (Node) -> Unit
) {

    // The button shows only when there are more than the eight tracks the grid can show.
    tracks.value?.let { isVisibleMoreButton.value = it.size > 8 }
    val isMultiWindow = viewModel.isMultiWindowMode.collectAsState()
    // The height is based on the item count, not the row count. For example, 8 tracks pass 8 for
    // four rows of two, and 3 tracks pass 3 for two rows.
    val heightContent = getHeightContent(deviceType, tracks.value?.take(8)?.size ?: 0, isMultiWindow)

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .height(heightContent)
    ){
        // The first eight tracks fill the grid row by row, two per row, so the fifth track starts
        // the third row.
        itemsIndexed((tracks.value?.take(8) ?: emptyList())) { _, item ->
            CommonItemTrack(
                item,
                {
                    // As in the single column, the queue is the full list rather than the eight
                    // shown.
                    viewModel.playTrack(item.track, tracks.value?.map { it.track } ?: emptyList())
                },
                { iconPopUp ->
                    viewModel.clickItemInPopUp(iconPopUp, item.track, EventType.TOPS.value)
                },
                { id ->
                    viewModel.popupClick(id)
                },
                TracksDataType.LocalTracks(),
                routeToCompilation
            )
        }
    }
}

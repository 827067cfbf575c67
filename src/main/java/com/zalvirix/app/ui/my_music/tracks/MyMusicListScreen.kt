/*
 * Shows the user's favourite tracks as a single-column list or a two-column grid, choosing the
 * layout from the device type and multi-window flag that MyMusicListViewModel exposes. The screen
 * reads that view model's observable values as Compose state, and a separate TracksListViewModel
 * is asked to load favourite tracks. Both layouts draw each row with CommonItemTrack and send
 * play, pop-up item and pop-up clicks back to MyMusicListViewModel. ShowcaseAddTracks is a
 * separate static panel with a title, a description and an illustration.
 */
package com.zalvirix.app.ui.my_music.tracks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.search.ui.tracks.CommonItemTrack
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel
import com.zalvirix.app.ui.tracks_list.models.TrackItem

@Composable
fun MyMusicListScreen(navigator: NavigationState) {
    val viewModel: MyMusicListViewModel = hiltViewModel()
    // Stays null until the LiveData emits, and both layouts then show no items.
    val myTracks = viewModel.myTracks.observeAsState()
    val deviceTypeState = viewModel.deviceTypeState.observeAsState()
    val currentMedia = viewModel.currentMedia.observeAsState()
    val playStatus = viewModel.playStatus.observeAsState()
    val viewModelTrackList: TracksListViewModel = hiltViewModel()
    // The false initial value lets the effect below run once on first composition. It relaunches
    // only if an emitted value differs from the current key.
    val isOfflineState = viewModel.offlineStatus.observeAsState(false)
    val multiWindowMode = viewModel.isMultiWindowMode.collectAsState()

    // Keyed on the offline flag, so a change in offline status triggers a fresh favourites load.
    LaunchedEffect(isOfflineState.value) {
        viewModelTrackList.loadData(TracksDataType.FavouriteTracks(isOfflineState.value), "")
    }
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Null is covered so that the phone list shows before the device type is known.
        when (deviceTypeState.value) {
            // The flag is compared with true, so a tablet gets the grid unless multi-window mode
            // is on, in which case it falls back to the phone list.
            CheckingDeviceType.DeviceType.Tablet -> if (multiWindowMode.value == true) {
                MyMusicListPhoneContent(myTracks, viewModel)
            } else {
                MyMusicListLargeHorizontalContent(myTracks, viewModel)
            }

            // TV and Auto always get the grid, whatever the multi-window flag says.
            CheckingDeviceType.DeviceType.AndroidTV,
            CheckingDeviceType.DeviceType.AndroidAuto -> {
                MyMusicListLargeHorizontalContent(myTracks, viewModel)
            }

            null,
            CheckingDeviceType.DeviceType.WearOS,
            CheckingDeviceType.DeviceType.ChromeOS,
            CheckingDeviceType.DeviceType.AmazonFireDevice,
            CheckingDeviceType.DeviceType.AndroidThings,
            CheckingDeviceType.DeviceType.ChineseSetTopBox,
            CheckingDeviceType.DeviceType.Phone -> MyMusicListPhoneContent(myTracks, viewModel)
        }
    }
}


@Composable
private fun MyMusicListLargeHorizontalContent(
    state: State<List<TrackItem>?>,
    viewModel: MyMusicListViewModel,
) {
    // Two fixed columns fill row by row, so five tracks give three rows, the last holding one
    // item.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = localThemeValues.current.normalPadding
            ),
    ) {
        // A null list emits no items and leaves an empty grid.
        state.value?.let { fileData ->
            items(fileData.size) { index ->
                val item = fileData[index]
                CommonItemTrack(
                    item,
                    {
                        // The favourite-playing event is sent before playback starts, using the
                        // tapped track's id.
                        viewModel.sendEventPlayingFavouriteTrack(item.track.id, false)
                        // The list is read when the click happens, not when the row is composed.
                        // Tapping the third of five tracks passes that track plus all five tracks
                        // as the queue.
                        viewModel.playTrack(item.track, state.value!!.map { it.track })
                    },
                    {
                        // The grid passes COLLECTIONS_CLEAN as the event value, while the phone
                        // list passes NONE. Apart from the container, this is the only difference
                        // between the two layouts.
                        viewModel.clickItemInPopUp(
                            it, item.track,
                            EventType.COLLECTIONS_CLEAN.value, false
                        )
                    },
                    {
                        // Forwards whatever value the pop-up callback supplies, with the same
                        // false flag that both layouts use.
                        viewModel.popupClick(it, false)
                    },
                    TracksDataType.None
                )
            }
        }
    }
}

@Composable
private fun MyMusicListPhoneContent(
    state: State<List<TrackItem>?>,
    viewModel: MyMusicListViewModel,
) {
    // Same row wiring as the grid, laid out one item per row with the same top padding.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = localThemeValues.current.normalPadding
            ),

        ) {
        // As in the grid, a null list renders nothing.
        state.value?.let { fileData ->
            items(fileData.size) { index ->
                val item = fileData[index]
                CommonItemTrack(
                    item,
                    {
                        viewModel.sendEventPlayingFavouriteTrack(item.track.id, false)
                        // Builds the queue from the full list at tap time, the same way as in the
                        // grid.
                        viewModel.playTrack(item.track, state.value!!.map { it.track })
                    },
                    {
                        // Uses the NONE event value, unlike the grid's COLLECTIONS_CLEAN.
                        viewModel.clickItemInPopUp(
                            it, item.track, EventType.NONE.value, false
                        )
                    },
                    {
                        viewModel.popupClick(it, false)
                    },
                    TracksDataType.None
                )
            }
        }
    }
}

@Composable
fun ShowcaseAddTracks() {
    // Medium padding on all four sides frames the title, the description and the image.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = localThemeValues.current.mediumPadding,
                end = localThemeValues.current.mediumPadding,
                top = localThemeValues.current.mediumPadding,
                bottom = localThemeValues.current.mediumPadding
            )
    ) {
        Text(
            text = stringResource(R.string.add_track_title),
            style = MaterialTheme.typography.bodyMedium
        )
        // Small spacing separates the title from the description.
        Spacer(Modifier.height(localThemeValues.current.smallSpacing))
        Text(
            text = stringResource(R.string.add_track_description),
            style = MaterialTheme.typography.bodySmall
        )
        // The image has its own horizontal padding and no bottom padding, and its content
        // description gives screen readers a label.
        Image(
            painter = painterResource(id = R.drawable.add_track_showcase),
            contentDescription = stringResource(R.string.cd_add_tracks_showcase),
            Modifier
                .padding(
                    start = localThemeValues.current.myMusicImagePadding,
                    end = localThemeValues.current.myMusicImagePadding,
                    top = localThemeValues.current.mediumPadding,
                    bottom = 0.dp
                )
        )
    }
}

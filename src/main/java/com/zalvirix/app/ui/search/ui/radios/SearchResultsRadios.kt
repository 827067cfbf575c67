/*
 * Shows paged radio search results for a query, with a header and back button, playback from the
 * list and navigation to a single station's screen. A Hilt view model supplies everything: its
 * paging flow feeds the list, and its LiveData and flow values for current media, play and
 * buffering status, device type, multi-window mode and offline status become Compose State passed
 * down to the list. The query goes to the view model during each composition, and the offline flag
 * chooses between the list layout and an offline screen.
 */
package com.zalvirix.app.ui.search.ui.radios

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.ui.RadioListScreen
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.offline.OfflineStateScreen
import com.zalvirix.app.ui.tracks_list.ui.HeaderTitleWithBackButton

@Composable
fun SearchResultsRadiosList(
    query: State<String>,
    navigationState: NavigationState
) {
    val viewModel: SearchRadiosListViewModel = hiltViewModel()
    val radiosLazyItems = viewModel.radioSearchList.collectAsLazyPagingItems()

    val currentMediaValue = viewModel.currentMedia.observeAsState()
    // Until the LiveData emits, playback, buffering and offline read as false and the device type
    // as Phone, so the list renders before the first values arrive.
    val playStatus = viewModel.playStatus.observeAsState(false)
    val offlineStateValue = viewModel.offlineStatus.observeAsState(false)
    val deviceType = viewModel.deviceTypeState.observeAsState(CheckingDeviceType.DeviceType.Phone)
    val currentMediaPlaylistValue = viewModel.currentMediaPlaylist.observeAsState()

    val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()
    // A null or false value gives false, so only an explicit true counts as multi-window mode.
    val isMultiWindowModeEnabled = remember { derivedStateOf { isMultiWindowMode.value == true } }

    // Only the refresh state counts, so loading further pages does not show the list as loading.
    val loading = radiosLazyItems.loadState.refresh is LoadState.Loading
    val buffering = viewModel.bufferingState.observeAsState(false)

    // Reading query.value here ties this call to the query State, so each new query recomposes
    // this function and reaches the view model again.
    viewModel.search(query.value)

    if (!offlineStateValue.value) {
        // The bottom spacer height comes from the current playlist value and is added after the
        // list.
        val paddingBottom = getBottomPadding(currentMediaPlaylistValue)
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val headerTitle = stringResource(R.string.radio_online_title)
            // The query is read when the button is tapped, not when the lambda is created, and it
            // reaches the view model before navigating up.
            val backButtonClick: () -> Unit = remember(viewModel, query, navigationState) {
                {
                    viewModel.backButtonClick(query.value)
                    navigationState.navHostController.navigateUp()
                }
            }

            HeaderTitleWithBackButton(
                title = headerTitle,
                onClickBack = backButtonClick
            )

            // The whole set of currently loaded items is handed over as the track list at click
            // time, so with 40 items loaded, tapping index 3 plays those 40 starting at position
            // 3.
            val onPlayRadioFromList = remember(viewModel, radiosLazyItems) {
                { initialIndex: Int ->
                    viewModel.play(
                        tracks = with(Radio) { radiosLazyItems.itemSnapshotList.items.toTrackList() },
                        position = initialIndex,
                        type = EventType.RADIO.value
                    )
                }
            }
            // The destination gets the station's id, title and image URL.
            val onClickRadio = remember(navigationState) {
                { radio: Radio ->
                    navigationState.navigateToRadioScreen(
                        radio.id,
                        radio.title,
                        radio.imageInfo.imageUrl
                    )
                }
            }
            // Undoing a favorite does nothing on the search results screen
            val onClickUndoFavoriteButton = remember {
                { open: Boolean ->
                }
            }

            RadioListScreen(
                isLoading = loading,
                deviceType = deviceType,
                isMultiWindowMode = isMultiWindowModeEnabled,
                radioOnlineList = radiosLazyItems,
                currentMediaItem = currentMediaValue,
                playStatus = playStatus,
                bufferingState = buffering,
                clickPlayButton = onPlayRadioFromList,
                clickToItem = onClickRadio,
                false,
                {},
                observeScrolling = onClickUndoFavoriteButton
            )

            Spacer(Modifier.height(paddingBottom))
        }

    } else {
        // Offline replaces the whole layout, header included.
        OfflineStateScreen()
    }
}

/*
 * Renders the paged radio list from RadioOnlineListViewModel and routes user actions back to it or
 * to NavigationState. Paging data, the filter StateFlow and the LiveData playback and layout
 * values each become Compose state, so any emission recomposes the screen. A one-shot effect asks
 * the view model to load the all-radio collection when the screen first enters composition.
 */
package com.zalvirix.app.ui.radio_online_list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.RadioCollectionType
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.ui.FilterCollection
import com.zalvirix.app.ui.common_compose.ui.RadioListScreen

/**
 * The Radio tab's root: every radio, with the filter chip as the list's header. Play starts a
 * radio with the loaded ones as its queue; a tap opens its radio screen.
 */
@Composable
fun RadioOnlineList(navigationState: NavigationState) {
    val viewModel: RadioOnlineListViewModel = hiltViewModel()
    // Provides the load state and the loaded-item snapshot; the play callback builds its queue
    // from itemSnapshotList.items, which holds only items already loaded.
    val radios = viewModel.radioOnlineList.collectAsLazyPagingItems()
    val filterState by viewModel.filterState.collectAsState()
    val currentMedia = viewModel.currentMedia.observeAsState()
    val playStatus = viewModel.playStatus.observeAsState()
    val bufferingState = viewModel.bufferingState.observeAsState()
    // Starts as Phone so the first frame has a device type before the LiveData emits.
    val deviceTypeState = viewModel.deviceTypeState.observeAsState(CheckingDeviceType.DeviceType.Phone)
    val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()
    val mediaPlaylist = viewModel.currentMediaPlaylist.observeAsState()

    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once per entry into composition, not on recomposition. It reads
        // the filter StateFlow's current value directly, so a null category or a null filter
        // passes null.
        viewModel.loadData(RadioCollectionType.AllRadioOnline, viewModel.filterState.value.selectedCategory?.filter?.value)
    }

    Column(Modifier.fillMaxSize()) {
        // isLoading follows only the refresh state, so appending later pages does not show the
        // loading state.
        RadioListScreen(
            isLoading = radios.loadState.refresh is LoadState.Loading,
            deviceType = deviceTypeState,
            isMultiWindowMode = isMultiWindowMode,
            radioOnlineList = radios,
            currentMediaItem = currentMedia,
            playStatus = playStatus,
            bufferingState = bufferingState,
            clickPlayButton = { index ->
                viewModel.play(
                    with(Radio) { radios.itemSnapshotList.items.toTrackList() },
                    index,
                    EventType.RADIO.value
                )
            },
            clickToItem = { radio ->
                navigationState.navigateToRadioScreen(radio.id, radio.title, radio.imageInfo.imageUrl)
            },
            showHeader = true,
            headerContent = { FilterCollection(filterState, viewModel::onActionFilter) },
            observeScrolling = {}
        )
        // The height comes from getBottomPadding on the observed playlist and is recomputed
        // whenever that LiveData emits.
        Spacer(Modifier.height(getBottomPadding(mediaPlaylist)))
    }
}

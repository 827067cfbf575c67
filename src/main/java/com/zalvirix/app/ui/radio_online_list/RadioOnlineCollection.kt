package com.zalvirix.app.ui.radio_online_list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.RadioCollectionType
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.ui.RadioListScreen
import com.zalvirix.app.ui.tracks_list.ui.HeaderTitleWithBackButton

@Composable
internal fun RadioOnlineCollection(
    optionalTitle: String? = null,
    dataType: RadioCollectionType,
    navigationState: NavigationState
) {

    val viewModel: RadioOnlineListViewModel = hiltViewModel()
    val collectionFlow = viewModel.radioOnlineList.collectAsLazyPagingItems()
    val currentMedia = viewModel.currentMedia.observeAsState()
    val playStatus = viewModel.playStatus.observeAsState()

    val offlineStatus by viewModel.offlineStatus.observeAsState(false)
    val deviceTypeState = viewModel.deviceTypeState.observeAsState(CheckingDeviceType.DeviceType.Phone)
    val mediaPlaylist = viewModel.currentMediaPlaylist.observeAsState()
    val isMultiWindowMode = viewModel.isMultiWindowMode().collectAsState()
    // Only the initial or refresh load counts as loading; appending further pages does not show
    // the loading state.
    val nowLoading =
        collectionFlow.loadState.refresh is androidx.paging.LoadState.Loading
    val bufferingS = viewModel.bufferingState.observeAsState()

    // Keyed on Unit, so data loads once when the screen enters composition, not on each
    // recomposition; a new dataType alone does not reload.
    LaunchedEffect(Unit) {
        viewModel.loadData(dataType)
    }

    val bottomActionBarHeight = mediaPlaylist.getBottomPadding()

    Column(Modifier.fillMaxSize()) {
        val title = optionalTitle ?: stringResource(R.string.radio_online_title)
        HeaderTitleWithBackButton(
            title = title,
            onBackPress = {
                viewModel.backButtonClick()
                navigationState.navHostController.navigateUp()
            }
        )

        RadioListScreen(
            nowLoading = nowLoading,
            deviceTypeState = deviceTypeState,
            isMultiWindowMode = isMultiWindowMode,
            pagingItems = collectionFlow,
            currentMedia = currentMedia,
            playStatus = playStatus,
            bufferingS = bufferingS,
            onPlayItemClick = { index ->
                viewModel.play(
                    with(Radio) { collectionFlow.itemSnapshotList.items.toTrackList() },
                    index,
                    EventType.RADIO.value
                )
            },
            onRadioDetailClick = { radio ->
                navigationState.navigateToRadioScreen(radio.id, radio.title, radio.imageInfo.imageUrl)
            },
            false,
            {},
            {}
        )
        // Reserves space equal to the bottom player bar, derived from the current playlist, so the
        // last list items are not hidden behind it.
        Spacer(Modifier.height(bottomActionBarHeight))
    }
}

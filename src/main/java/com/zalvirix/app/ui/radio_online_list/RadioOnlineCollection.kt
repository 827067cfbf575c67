/*
 * Shows one collection of online radio stations as a paged list under a titled header with a back
 * button, driven by a Hilt view model. The view model is asked once to load the given collection
 * type, and its paging flow, playback and device state are observed and passed to the shared list
 * screen. A play click converts the loaded items to tracks and starts playback at the clicked
 * index, while an item click navigates to that station's screen. A trailing spacer keeps the list
 * clear of the bottom action bar.
 */
package com.zalvirix.app.ui.radio_online_list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.RadioCollectionType
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.ui.RadioListScreen
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.ui.HeaderTitleWithBackButton

@Composable
internal fun RadioOnlineCollection(
    optionalTitle: String? = null,
    dataType: RadioCollectionType,
    navigationState: NavigationState
) {

    // hiltViewModel scopes this instance to the nearest ViewModelStoreOwner, usually the current
    // navigation back stack entry, so it survives recomposition.
    val viewModel: RadioOnlineListViewModel = hiltViewModel()
    val collectionFlow = viewModel.radioOnlineList.collectAsLazyPagingItems()
    val currentMedia = viewModel.currentMedia.observeAsState()
    val playStatus = viewModel.playStatus.observeAsState()

    val offlineStatus by viewModel.offlineStatus.observeAsState(false)
    // Phone is used as the device type until the LiveData first emits.
    val deviceTypeState = viewModel.deviceTypeState.observeAsState(CheckingDeviceType.DeviceType.Phone)
    val mediaPlaylist = viewModel.currentMediaPlaylist.observeAsState()
    val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()
    // Only the refresh state is checked, so the loading flag covers the first load and any reload
    // but not the loading of further pages.
    val nowLoading =
        collectionFlow.loadState.refresh is androidx.paging.LoadState.Loading
    val bufferingS = viewModel.bufferingState.observeAsState()

    // Keyed on Unit, so the load runs once when this composable enters composition; a different
    // dataType on a later recomposition does not start another load.
    LaunchedEffect(Unit) {
        viewModel.loadData(dataType)
    }

    val bottomActionBarHeight = getBottomPadding(mediaPlaylist)

    Column(Modifier.fillMaxSize()) {
        // Falls back to the generic radio title when the caller gives none.
        val title = optionalTitle ?: stringResource(R.string.radio_online_title)
        HeaderTitleWithBackButton(
            title = title,
            onClickBack = {
                viewModel.backButtonClick()
                navigationState.navHostController.navigateUp()
            }
        )

        RadioListScreen(
            isLoading = nowLoading,
            deviceType = deviceTypeState,
            isMultiWindowMode = isMultiWindowMode,
            radioOnlineList = collectionFlow,
            currentMediaItem = currentMedia,
            playStatus = playStatus,
            bufferingState = bufferingS,
            clickPlayButton = { index ->
                viewModel.play(
                    with(Radio) { collectionFlow.itemSnapshotList.items.toTrackList() },
                    index,
                    EventType.RADIO.value
                )
            },
            clickToItem = { radio ->
                navigationState.navigateToRadioScreen(radio.id, radio.title, radio.imageInfo.imageUrl)
            },
            showHeader = false,
            headerContent = {},
            observeScrolling = {}
        )
        // Space is reserved under the list so the last rows are not hidden behind the bottom bar.
        Spacer(Modifier.height(bottomActionBarHeight))
    }
}

// No bottom padding when the current playlist is known to be empty.
@Composable
fun getBottomPadding(currentPlaylist: State<Pair<String?, List<Track>>?>): Dp {
    // A null state value or a null playlist gives the full bottom padding, and so does a non-empty
    // list; only a present but empty list, such as ("id", emptyList()), gives zero padding.
    return if(currentPlaylist.value?.second?.isEmpty() == true) localThemeValues.current.zeroPadding else localThemeValues.current.bottomPadding
}

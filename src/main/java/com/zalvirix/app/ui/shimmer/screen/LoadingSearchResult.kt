/*
 * Builds the loading skeleton of the search results. It chooses between the phone list and the
 * two-column grid from the view model's device type and multi-window flag. The track area is sized
 * with the same height helper the results use.
 */
package com.zalvirix.app.ui.shimmer.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2
import com.zalvirix.app.ui.search.ui.results.calculateHeightContent

/**
 * Placeholder of the search results while they load: a row of collection cells, then the track
 * rows, as a list on phones and a two-column grid on large screens (as the tracks section lays
 * them out). The lists get a fixed height, since the results column scrolls as a whole.
 */
@Composable
fun LoadingSearchResult(viewModel: SearchResultsViewModelV2) {
    // Both values are observed as state, so a change in device type or window mode recomposes and
    // switches the layout.
    val deviceType = viewModel.deviceTypeState.observeAsState()
    val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()
    // A null device type, which is possible before the LiveData emits, falls to else and is
    // treated as a phone.
    val isPhoneScreen = when (deviceType.value) {
        // A tablet counts as a phone only in multi-window mode.
        CheckingDeviceType.DeviceType.Tablet -> isMultiWindowMode.value == true
        // TV and Auto always get the grid.
        CheckingDeviceType.DeviceType.AndroidTV, CheckingDeviceType.DeviceType.AndroidAuto -> false
        else -> true
    }
    // The collection row always shows four placeholders and is not given a fixed height.
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        items(count = 4, itemContent = `lambda-1610794792`)
    }
    // The lazy list needs a bounded height inside the scrolling results column, since a lazy list
    // with unbounded height cannot be measured there. The helper gets the row count and the layout
    // to work it out.
    val tracksModifier = Modifier
        .fillMaxWidth()
        .height(calculateHeightContent(LOADING_TRACKS_COUNT, isPhoneScreen))
    if (isPhoneScreen) {
        LazyColumn(modifier = tracksModifier) {
            items(count = LOADING_TRACKS_COUNT, itemContent = `lambda-1728943438`)
        }
    } else {
        // Fixed(2) splits the width into two equal columns, so the ten placeholders form five rows
        // of two.
        LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = tracksModifier) {
            items(count = LOADING_TRACKS_COUNT, itemContent = `lambda-910025845`)
        }
    }
}

// As many rows as the tracks section previews.
private const val LOADING_TRACKS_COUNT = 10

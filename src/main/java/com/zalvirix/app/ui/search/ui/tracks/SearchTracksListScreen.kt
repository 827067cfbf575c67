/*
 * Shows the paged track results for one query and data type. The screen sets the data type on
 * SearchTracksListViewModel once per value, starts the search, and picks a column count from the
 * device type and multi-window mode. Rows come from a remembered SearchTracksItemContent that
 * routes artist and album picks to the search track list. Until the first load ends, a shimmer
 * that matches the device layout takes the place of the grid.
 */
package com.zalvirix.app.ui.search.ui.tracks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.shimmer.screen.LoadingTrackListContent
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.tracks_list.ui.HeaderTitleWithBackButton

/**
 * All tracks found for the query, paged: a play button that plays them from the first, then the
 * rows (a list on phones, two columns on large screens). A menu's artist or album item opens that
 * collection in the search tab.
 */
@Composable
fun SearchTracksListScreen(
    query: State<String>,
    title: String,
    dataType: TracksDataType,
    navigator: NavigationState = rememberNavigationState(),
) {
    val viewModel: SearchTracksListViewModel = hiltViewModel()
    val bottomPadding = getBottomPadding(viewModel.currentMediaPlaylist.observeAsState())
    val deviceType = viewModel.deviceTypeState.observeAsState()
    val multiWindowMode = viewModel.isMultiWindowMode.collectAsState()
    // Maps the collected value to a boolean that is true only for true, so null reads as not being
    // in multi-window mode.
    val isMultiWindowMode = remember { derivedStateOf { multiWindowMode.value == true } }
    val playButtonState = viewModel.playButtonState.collectAsState()
    // The list's data type tells the player state which query this list shows.
    LaunchedEffect(dataType) {
        // Runs again only when dataType changes, not on every recomposition.
        viewModel.setDataType(dataType)
    }
    viewModel.search(query.value)
    val tracks = viewModel.trackList.collectAsLazyPagingItems()
    // A tablet gets two columns unless it is in multi-window mode, TV and Auto always get two, and
    // a phone or an unknown (null) type gets one.
    val columns = when (deviceType.value) {
        CheckingDeviceType.DeviceType.Tablet -> if (isMultiWindowMode.value) 1 else 2
        CheckingDeviceType.DeviceType.AndroidTV, CheckingDeviceType.DeviceType.AndroidAuto -> 2
        else -> 1
    }
    // Remembered on tracks, viewModel and navigator, so recompositions reuse the same item builder
    // until one of them changes; a picked node opens the search track list with the node's own
    // type.
    val itemContent = remember(tracks, viewModel, navigator) {
        SearchTracksItemContent(tracks, viewModel) { node ->
            navigator.navigateToSearchTrackList(node, node.type)
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        HeaderTitleWithBackButton(title = title) {
            viewModel.popBackStackEvent()
            navigator.navHostController.navigateUp()
        }
        if (tracks.loadState.refresh is LoadState.Loading) {
            LoadingTrackListContent(deviceType, isMultiWindowMode)
        } else {
            LazyVerticalGrid(columns = GridCells.Fixed(columns)) {
                item(span = { GridItemSpan(columns) }) {
                    // The button is enabled only in the PlayFromBeginning state. It plays
                    // itemSnapshotList.items, which holds only loaded tracks: with 40 of 200
                    // results loaded, those 40 are played.
                    Button(
                        modifier = Modifier.padding(LocalThemeValues.current.mediumPadding),
                        enabled = playButtonState.value == PlaylistViewModel.PlayButtonState.PlayFromBeginning,
                        onClick = { viewModel.playFromBeginning(tracks.itemSnapshotList.items.map { it.track }) }
                    ) {
                        PlayButtonContent()
                    }
                }
                // itemContent receives the grid item scope as its receiver, plus the index.
                items(count = tracks.itemCount) { index -> itemContent(this, index) }
                // The play button and this spacer both span every column, so each takes a full
                // row.
                item(span = { GridItemSpan(columns) }) {
                    Spacer(modifier = Modifier.height(bottomPadding))
                }
            }
        }
    }
}

/*
 * Shows a paged grid of artists under a header with a back button, taking all data from the
 * Hilt-provided ArtistsListViewModel. The paged artists, device type, multi-window flag and
 * current playlist are collected as Compose state. Device type and multi-window state decide the
 * grid width and column count, and the playlist decides the bottom padding. While the first page
 * refreshes, a shimmer placeholder stands in for the grid. Back and item clicks both report to the
 * view model first, then navigate through the shared NavigationState.
 */
package com.zalvirix.app.ui.artists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.search.recent.getConfigurationScreen
import com.zalvirix.app.ui.search.ui.artists.ArtistItem
import com.zalvirix.app.ui.shimmer.screen.LoadingCompilationsScreen
import com.zalvirix.app.ui.tracks_list.ui.HeaderTitleWithBackButton

@Composable
fun ArtistsListScreen(
    title: String,
    state: NavigationState = rememberNavigationState(),
) {
    val model = hiltViewModel<ArtistsListViewModel>()
    val artists = model.artistsList.collectAsLazyPagingItems()
    val deviceTypeState = model.deviceTypeState.observeAsState()
    val isMultiWindowMode = model.isMultiWindowMode.collectAsState()

    // The padding is recomputed whenever the observed playlist changes, so the trailing spacer
    // below tracks it.
    val bottomPadding = getBottomPadding(model.currentMediaPlaylist.observeAsState())

    // Only the refresh state is checked, so loading later pages while scrolling keeps the grid on
    // screen; the shimmer shows only on the initial load or a full reload.
    val isLoading = artists.loadState.refresh is LoadState.Loading

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderTitleWithBackButton(
            title = title,
        ) {
            model.backButtonClick()
            // The analytics event is sent before navigating, while this screen is still in the
            // back stack.
            state.navHostController.navigateUp()
        }

        // The same width and column count go to both the shimmer and the grid, so swapping one for
        // the other keeps the layout.
        val (screenWidth, gridColumnsCount) = getConfigurationScreen(
            deviceTypeState,
            isMultiWindowMode,
        )

        if (isLoading) {
            LoadingCompilationsScreen(screenWidth, gridColumnsCount)
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(gridColumnsCount),
                modifier = Modifier.width(screenWidth),
            ) {
                items(
                    artists.itemCount,
                ) {
                    // Indexing the paging items may return null for an item not loaded yet, in
                    // which case that cell is left empty.
                    artists[it]?.let { artist ->
                        ArtistItem(
                            artist,
                        ) {
                            model.itemClickArtist(artist.id)
                            state.navigateToTrackList(
                                artist.toNode(),
                                artist.type,
                            )
                        }
                    }
                }

                // Spanning every column puts the spacer on its own row after the last artists,
                // adding bottomPadding of empty space at the end of the list.
                item(span = { GridItemSpan(gridColumnsCount) }) {
                    Spacer(modifier = Modifier.height(bottomPadding))
                }
            }
        }
    }
}

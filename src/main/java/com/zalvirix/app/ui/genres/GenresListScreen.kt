/*
 * Shows the paged genre grid with a header, a back button and filter chips. The Hilt view model
 * supplies the paging flow, the filter state, the device type, the multi-window flag and the
 * current playlist, and this composable collects each of them as state. While the first page is
 * refreshing, a shimmer placeholder replaces the grid. Clicks go to the view model first and then
 * to navigation.
 */
package com.zalvirix.app.ui.genres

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.common_compose.ui.FilterCollection
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.search.recent.getConfigurationScreen
import com.zalvirix.app.ui.shimmer.screen.LoadingCompilationsScreen
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.ui.HeaderTitleWithBackButton

/**
 * All genres in a grid under the filter chip; choosing a filter reloads them in its order, and a
 * genre opens its track list.
 */
@Composable
fun GenresListScreen(
    title: String,
    state: NavigationState = rememberNavigationState(),
) {
    val model = hiltViewModel<GenresListViewModel>()
    // Collecting the flow here means a filter change that emits new paging data recomposes the
    // grid.
    val genres = model.genresList.collectAsLazyPagingItems()
    val filterState by model.filterState.collectAsState()
    val deviceTypeState = model.deviceTypeState.observeAsState()
    val isMultiWindowMode = model.isMultiWindowMode.collectAsState()
    val bottomPadding = getBottomPadding(model.currentMediaPlaylist.observeAsState())
    // Only the refresh load counts as loading, so appending later pages keeps the grid on screen
    // instead of switching back to the shimmer.
    val isLoading = genres.loadState.refresh is LoadState.Loading

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderTitleWithBackButton(
            title = title,
        ) {
            // The view model is told about the back press before navigating up, while this screen
            // is still the current destination.
            model.backButtonCLick()
            state.navHostController.navigateUp()
        }
        Spacer(modifier = Modifier.height(localThemeValues.current.mediumPadding))
        // Filter taps go to the view model, which owns filterState; the chips only draw what it
        // emits.
        FilterCollection(filterState, model::onActionFilter)
        Spacer(modifier = Modifier.height(localThemeValues.current.mediumPadding))

        // Width and column count come from the device type and multi-window mode, so the shimmer
        // and the grid share the same geometry.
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
                // Reading an index lets the paging items fetch more pages as the user scrolls; a
                // null entry is a slot not loaded yet and draws nothing.
                items(genres.itemCount) {
                    genres[it]?.let { genre ->
                        GenreItem(genre) {
                            // Records the click with the genre id, then opens the track list with
                            // the genre and its type.
                            model.itemClickGenre(genre.id)
                            state.navigateToTrackList(genre, genre.type)
                        }
                    }
                }

                // Spans all columns so the spacer sits after the last row, however many items the
                // row holds, and adds bottom room derived from the current media playlist.
                item(span = { GridItemSpan(gridColumnsCount) }) {
                    Spacer(modifier = Modifier.height(bottomPadding))
                }
            }
        }
    }
}

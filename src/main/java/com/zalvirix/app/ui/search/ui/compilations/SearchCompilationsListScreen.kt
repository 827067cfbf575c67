/*
 * Shows the paged compilation results for a query in a fixed-column grid, under a header whose
 * back button reports the exit with the query. SearchCompilationsListViewModel comes from Hilt.
 * The screen starts the search, collects the compilations paging flow and takes the width and
 * column count from the device type and multi-window state. Until the first load ends, a shimmer
 * of the same shape stands in for the grid. A tapped compilation is reported with its id and then
 * opened through the navigator.
 */
package com.zalvirix.app.ui.search.ui.compilations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.search.recent.getConfigurationScreen
import com.zalvirix.app.ui.shimmer.screen.LoadingCompilationsScreen
import com.zalvirix.app.ui.tracks_list.ui.HeaderTitleWithBackButton

/**
 * All compilations found for the query, paged, in a grid laid out like the album search list; a
 * compilation opens its track list.
 */
@Composable
fun SearchCompilationsListScreen(
    query: State<String>,
    title: String,
    navigator: NavigationState = rememberNavigationState(),
) {
    val viewModel: SearchCompilationsListViewModel = hiltViewModel()
    val bottomPadding = getBottomPadding(viewModel.currentMediaPlaylist.observeAsState())
    Column(modifier = Modifier.fillMaxSize()) {
        // The back click is reported with the current query first, and only then is the screen
        // popped.
        HeaderTitleWithBackButton(title = title) {
            viewModel.backButtonClick(query.value)
            navigator.navHostController.navigateUp()
        }
        // Runs on every recomposition of this column with whatever the query holds at that moment.
        viewModel.search(query.value)
        val compilations = viewModel.compilationsList.collectAsLazyPagingItems()
        val (widthScreen, countItem) = getConfigurationScreen(
            viewModel.deviceTypeState.observeAsState(),
            viewModel.isMultiWindowMode.collectAsState()
        )
        // Only the first load (refresh) swaps in the shimmer; later page loads append to the grid
        // while it stays on screen.
        if (compilations.loadState.refresh is LoadState.Loading) {
            LoadingCompilationsScreen(widthScreen, countItem)
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(countItem),
                modifier = Modifier.width(widthScreen)
            ) {
                // Reading compilations[index] lets Paging fetch nearby pages; a null placeholder
                // draws no cell.
                items(count = compilations.itemCount) { index ->
                    compilations[index]?.let { compilation ->
                        CompilationItem(compilation) {
                            // The compilation's own type is passed along with its node to the
                            // tracks screen.
                            viewModel.itemClickCompilation(query.value, compilation.id)
                            navigator.navigateToSearchTracksCompilations(compilation.toNode(), compilation.type)
                        }
                    }
                }
                // A full-width row of bottomPadding height ends the grid.
                item(span = { GridItemSpan(countItem) }) {
                    Spacer(modifier = Modifier.height(bottomPadding))
                }
            }
        }
    }
}

/*
 * Shows a paged grid of compilations for one CompilationsDataType, under a clickable back row that
 * carries the given title. Layout inputs come from the passed HomeViewModel, while paging, loading
 * and click reporting go through a CompilationsListViewModel obtained from Hilt. A shimmer
 * placeholder replaces the grid while the paging refresh is loading. Tapping an item reports it
 * and then navigates to its track list.
 */
package com.zalvirix.app.ui.compilations_list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.zalvirix.app.data.datasources.CompilationsDataType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.home.HomeViewModel
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.search.recent.getConfigurationScreen
import com.zalvirix.app.ui.search.ui.compilations.CompilationItem
import com.zalvirix.app.ui.shimmer.screen.LoadingCompilationsScreen
import com.zalvirix.app.ui.tracks_list.ui.BackButton

@Composable
fun CompilationsListScreen(
    dataType: CompilationsDataType,
    title: String,
    navigator: NavigationState = rememberNavigationState(),
    viewModel: HomeViewModel,
) {
    // These three reads must stay above the next local declaration, because from there on the name
    // viewModel refers to the CompilationsListViewModel rather than the HomeViewModel parameter.
    val deviceType = viewModel.deviceTypeState.observeAsState()
    val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()
    // The bottom padding is derived from the current media playlist state and is applied to the
    // whole column.
    val bottomPadding = getBottomPadding(viewModel.currentMediaPlaylist.observeAsState())
    val viewModel = hiltViewModel<CompilationsListViewModel>()
    Column(
        Modifier
            .padding(bottom = bottomPadding)
            .fillMaxSize()
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    // Tapping anywhere on the row pops the back stack itself and then reports the
                    // back click with this dataType.
                    navigator.navHostController.popBackStack()
                    viewModel.clickBackButton(dataType)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            BackButton(
                navigator = navigator,
                sendEventToAmplitude = { viewModel.clickBackButton(dataType) }
            )
            Text(
                text = title,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
        }
        // This is called from the composition body, so it runs each time this content recomposes,
        // before concertList is collected.
        viewModel.loadData(dataType)
        val compilations =
            viewModel.concertList.collectAsLazyPagingItems()
        // Only the refresh state counts here, so append loads at the end of the list keep the grid
        // on screen instead of showing the shimmer.
        val isLoading = compilations.loadState.refresh is LoadState.Loading
        // Gives the content width and column count, so the shimmer and the grid use the same
        // layout.
        val (contentWidth, column) = getConfigurationScreen(deviceType, isMultiWindowMode)
        if (isLoading) {
            LoadingCompilationsScreen(maxWidth = contentWidth, columns = column)
        } else {
            LazyVerticalGrid(
                modifier = Modifier.width(contentWidth),
                columns = GridCells.Fixed(column)
            ) {
                // Null entries, which are not yet loaded, render nothing. Each tap reports the
                // compilation id before navigating.
                items(compilations.itemCount) { index ->
                    compilations[index]?.let { compilation ->
                        CompilationItem(
                            compilation = compilation,
                            onClick = {
                                viewModel.itemClickCompilation(dataType, compilation.id)
                                navigator.navigateToTrackList(
                                    compilation.toNode(),
                                    type = compilation.type
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

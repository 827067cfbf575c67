/*
 * Shows one collection type as a paged grid. The view model is told to load for the type and the
 * current filter, and its paging flow fills a LazyVerticalGrid; a loading screen stands in while
 * the list refreshes. Back and item taps are reported to the view model before navigating, and
 * popular albums also show FilterCollection, whose actions go to onActionFilter.
 */
package com.zalvirix.app.ui.compilations_list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.zalvirix.app.data.datasources.model.CollectionType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.ui.FilterCollection
import com.zalvirix.app.ui.search.recent.getConfigurationScreen
import com.zalvirix.app.ui.shimmer.screen.LoadingCompilationsScreen
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.ui.HeaderTitleWithBackButton

/**
 * The full list of one collection type in a grid; popular albums get the filter chip, the one
 * type whose source takes an order. An item opens its track list.
 */
@Composable
fun CollectionsListScreen(
    collectionType: CollectionType,
    title: String,
    navigationState: NavigationState,
) {
    val model = hiltViewModel<CollectionsListViewModel>()
    val filterState by model.filterState.collectAsState()
    // Declared before the list is collected, so its factory is set before the first page loads.
    LaunchedEffect(collectionType) {
        // Keyed on collectionType only, so the effect reruns when the type changes but not when
        // the filter changes; it passes a null filter value when no category is selected.
        model.loadData(collectionType, model.filterState.value.selectedCategory?.filter?.value)
    }
    // collectAsLazyPagingItems keeps the paging state across recompositions; reading an item by
    // index below is what asks for the next pages.
    val collections = model.concertList.collectAsLazyPagingItems()
    val deviceTypeState = model.deviceTypeState.observeAsState()
    val isMultiWindowMode = model.isMultiWindowMode.collectAsState()
    // Any refresh in progress, not only the first load, swaps the grid for the loading screen; a
    // failed refresh is not Loading, so the grid shows with whatever items it has.
    val isLoading = collections.loadState.refresh is LoadState.Loading

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderTitleWithBackButton(
            title = title,
        ) {
            model.clickBackButton(collectionType)
            navigationState.navHostController.navigateUp()
        }
        if (collectionType == CollectionType.PopularAlbum) {
            Spacer(modifier = Modifier.height(localThemeValues.current.mediumPadding))
            FilterCollection(filterState, model::onActionFilter)
        }
        Spacer(modifier = Modifier.height(localThemeValues.current.mediumPadding))

        // The grid's width and column count come from the device type and multi-window state, and
        // the loading screen gets the same pair so its layout matches.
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
                items(collections.itemCount) {
                    // Indexing with collections[it] triggers loading near the end; a null item, a
                    // placeholder not yet loaded, draws nothing in its cell.
                    collections[it]?.let { node ->
                        CollectionItem(node) {
                            // The tap is reported with the type and the node id, then the track
                            // list opens for the node and its own type.
                            model.itemClickCompilation(collectionType, node.id)
                            navigationState.navigateToTrackList(node, node.type)
                        }
                    }
                }

                // A last item spanning all columns puts the bottom spacer on its own row under the
                // grid.
                item(
                    span = { GridItemSpan(gridColumnsCount) },
                    content = `ComposableSingletons$CollectionsListScreenKt`.bottomSpacer
                )
            }
        }
    }
}

/**
 * A cover with the title under it, two lines at most.
 */
@Composable
private fun CollectionItem(node: Node, onClick: () -> Unit) {
    val themeVal = localThemeValues.current
    // Only the start padding lies outside the clickable area, and it separates the cells by
    // normalPadding on each one's left.
    Column(
        modifier = Modifier
            .padding(start = themeVal.normalPadding)
            .clickable { onClick() }
    ) {
        // The image keeps largeIconSize overall, with normalPadding inside before the rounded
        // clip; the playlist icon stands in while the image loads and on error.
        AsyncImage(
            model = node.image,
            placeholder = rememberVectorPainter(PhPlaylistRegular),
            error = rememberVectorPainter(PhPlaylistRegular),
            contentDescription = null,
            modifier = Modifier
                .size(themeVal.largeIconSize)
                .padding(themeVal.normalPadding)
                .clip(RoundedCornerShape(themeVal.smallRounded))
        )
        // The title is as wide as the cover, so it wraps under it and ends with an ellipsis past
        // two lines.
        Text(
            text = node.title,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 2,
            modifier = Modifier
                .width(themeVal.largeIconSize)
                .padding(horizontal = themeVal.normalPadding)
        )
    }
}

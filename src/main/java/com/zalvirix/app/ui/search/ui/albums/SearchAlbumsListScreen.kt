/*
 * Shows the paged album search results for a query as a fixed-column grid under a back-button
 * header. The screen gets a Hilt view model, starts the search from the current query and collects
 * the paged albums. It shows a shimmer placeholder while the first page loads, and the grid once
 * that load ends. Clicks on the back button and on album cards are reported to the view model with
 * the query text first, and only then passed to the navigator. The playlist state sets how much
 * empty space the grid keeps at its bottom.
 */
package com.zalvirix.app.ui.search.ui.albums

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Release
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.search.recent.getConfigurationScreen
import com.zalvirix.app.ui.shimmer.screen.LoadingCompilationsScreen
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.tracks_list.ui.HeaderTitleWithBackButton

@Composable
fun SearchAlbumsListScreen(
    query: State<String>,
    title: String,
    navigator: NavigationState = rememberNavigationState(),
) {
    val searchAlbumsListViewModel: SearchAlbumsListViewModel = hiltViewModel()
    val liveMediaPlaylist = searchAlbumsListViewModel.currentMediaPlaylist.observeAsState()
    // The bottom padding comes from the current media playlist state and sizes the trailing spacer
    // in the grid.
    val bottomPadding = getBottomPadding(liveMediaPlaylist)
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        HeaderTitleWithBackButton(
            title = title,
            onClickBack = remember(searchAlbumsListViewModel, query, navigator) {
                {
                    searchAlbumsListViewModel.clickBackButton(query.value)
                    navigator.navHostController.navigateUp()
                }
            }
        )
        // This call sits in the composable body, so it runs again on every recomposition of this
        // column with the query value current at that moment.
        searchAlbumsListViewModel.search(query.value)
        val albums = searchAlbumsListViewModel.albumsList.collectAsLazyPagingItems()
        val liveDeviceType = searchAlbumsListViewModel.deviceTypeState.observeAsState()
        val isMultiWindowMode = searchAlbumsListViewModel.isMultiWindowMode.collectAsState()
        // Only the refresh state decides between shimmer and grid. Append loads for later pages
        // leave the grid on screen.
        val loadingCompilations = albums.loadState.refresh is LoadState.Loading
        // The returned pair gives the grid width and its column count, and the shimmer and the
        // grid both use the same pair.
        val (widthScreen, countItem) = getConfigurationScreen(liveDeviceType, isMultiWindowMode)
        if (loadingCompilations) {
            LoadingCompilationsScreen(widthScreen, countItem)
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(countItem),
                modifier = Modifier.width(widthScreen),
                content = remember(
                    albums,
                    searchAlbumsListViewModel,
                    query,
                    navigator,
                    countItem,
                    bottomPadding
                ) {
                    {
                        // Indexing albums asks the paging source for more data near that index. A
                        // null placeholder draws nothing for its slot.
                        items(count = albums.itemCount) { index ->
                            albums[index]?.let { album ->
                                AlbumItem(
                                    album = album,
                                    navigateClick = remember(
                                        searchAlbumsListViewModel,
                                        query,
                                        album,
                                        navigator
                                    ) {
                                        {
                                            // The click is reported before navigating, with the
                                            // query read when the click happens and the album's
                                            // id.
                                            searchAlbumsListViewModel.itemClickAlbum(
                                                query.value,
                                                album.id
                                            )
                                            navigator.navigateToSearchTrackList(
                                                node = album.toNode(),
                                                type = album.type
                                            )
                                        }
                                    }
                                )
                            }
                        }
                        // The span equals the column count, so the spacer takes a whole row. With
                        // 3 columns it sits alone beneath the last items and keeps them clear of
                        // the bottom padding area.
                        item(span = { GridItemSpan(countItem) }) {
                            Spacer(modifier = Modifier.height(bottomPadding))
                        }
                    }
                }
            )
        }
    }
}

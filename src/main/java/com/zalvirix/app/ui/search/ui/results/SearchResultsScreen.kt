/*
 * Shows search results for a query held in outside state, fetching them through a Hilt-provided
 * view model whenever the query text changes. The view model's screen state picks what the single
 * scrolling column shows: an empty-results view, a loading shimmer, or five result sections. Each
 * section's "see all" action reports the content type and current query to the view model, then
 * navigates to that type's full results route. Scrolling hides the soft keyboard, and a trailing
 * spacer reserves bottom room that depends on the current media playlist.
 */
package com.zalvirix.app.ui.search.ui.results

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.search.SearchScreenState
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2
import com.zalvirix.app.ui.shimmer.screen.LoadingSearchResult

@Composable
fun SearchResultsScreen(
    navigator: NavigationState,
    query: State<String>,
) {
    // The screen state drives the `when` below; `observeAsState` gives null until the LiveData
    // holds its first value.
    val viewModel: SearchResultsViewModelV2 = hiltViewModel()
    val screenState = viewModel.screenState.observeAsState()
    // Observed to stay subscribed while the screen is shown
    viewModel.currentMedia.observeAsState()
    viewModel.playStatus.observeAsState()
    val scrollState = rememberScrollState()
    // Bottom padding is derived from the observed playlist, so the final spacer's height updates
    // when that playlist changes.
    val paddingValue = getBottomPadding(viewModel.currentMediaPlaylist.observeAsState())

    // Keyed on the query text, so a search runs on first composition and again on each change, and
    // an unchanged query does not re-request.
    LaunchedEffect(query.value) {
        viewModel.requestSearchResults(query.value)
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    val isScrolling = scrollState.isScrollInProgress
    // This effect restarts each time scrolling starts or stops; the check below hides the keyboard
    // only when a scroll begins.
    LaunchedEffect(isScrolling) {
        if (scrollState.isScrollInProgress) {
            keyboardController?.hide()
        }
    }

    // The whole column scrolls as one, so the sections stack in a fixed order: radios, artists,
    // tracks, compilations, then albums.
    Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
        when (screenState.value) {
            is SearchResultState.Error -> SearchNoResults()
            is SearchResultState.Loading -> LoadingSearchResult(viewModel)
            is SearchResultState.Success -> {
                (screenState.value as SearchResultState.Success).result.let { result ->
                    SearchResultsRadiosContent(result, query, navigator) {
                        // `query.value` is read when the click happens, so the reported query is
                        // the one on screen at that moment.
                        viewModel.allSearchResultsClick(
                            SearchContentType.RADIO,
                            query.value
                        )
                        navigator.navigateTo(SearchScreenState.SearchResultsRadios.route)
                    }

                    SearchResultsArtistsContent(
                        navigator,
                        pageItems = result,
                        query = query
                    ) {
                        viewModel.allSearchResultsClick(
                            SearchContentType.ARTISTS,
                            query.value
                        )
                        navigator.navigateTo(
                            SearchScreenState.SearchResultsArtists.route
                        )
                    }

                    // Unlike the other sections, this one gets no result object. A null
                    // compilation node is ignored rather than navigated to.
                    SearchResultsTracksContent(
                        query = query,
                        onClickTitle = {
                            viewModel.allSearchResultsClick(
                                SearchContentType.TRACKS,
                                query.value
                            )
                            navigator.navigateTo(
                                SearchScreenState.SearchResultsTracks.route
                            )
                        },
                        routeToCompilation = { node ->
                            node?.let { navigator.navigateToTrackList(it, it.type) }
                        })

                    SearchResultsCompilationsContent(
                        navigator,
                        items = result,
                        query = query
                    ) {
                        viewModel.allSearchResultsClick(
                            SearchContentType.COMPILATIONS,
                            query.value
                        )
                        navigator.navigateTo(
                            SearchScreenState.SearchResultsCompilations.route
                        )
                    }

                    SearchResultsAlbumsContent(navigator, items = result, query = query) {
                        viewModel.allSearchResultsClick(
                            SearchContentType.ALBUMS,
                            query.value
                        )
                        navigator.navigateTo(SearchScreenState.SearchResultsAlbums.route)
                    }
                }
            }
            // Before the first state arrives, the empty-results view is shown, the same as for an
            // error.
            null -> {
                SearchNoResults()
            }
        }
        // Spacer placed after all content so the last items can scroll above the bottom padding.
        Spacer(modifier = Modifier.height(paddingValue))
    }
}

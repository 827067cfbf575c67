/*
 * Renders the compilations section of the search results. When the results hold a non-empty
 * compilation list, it draws a header and a horizontal row of compilation cards. A card click
 * first sends an analytics event through the search results view model, then navigates to that
 * compilation's tracks screen.
 */
package com.zalvirix.app.ui.search.ui.results

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.search.results.SearchResultsPageItems
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2
import com.zalvirix.app.ui.search.ui.compilations.CompilationItem
import com.zalvirix.app.ui.theme.localThemeValues

@Composable
fun SearchResultsCompilationsContent(
    navigator: NavigationState,
    items: SearchResultsPageItems?,
    query: State<String>,
    onClickTitle: () -> Unit
) {
    // If items is null, the compilation list is null, or the list is empty, nothing is drawn.
    items?.compilationSearchResult?.let { compilations ->
        if (compilations.isNotEmpty()) {
            // The view model is requested only inside the non-empty branch, so an empty result
            // never asks for it.
            val searchResultsViewModel = hiltViewModel<SearchResultsViewModelV2>()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Spacer(modifier = Modifier.height(localThemeValues.current.normalSpacing))
                // The header's button is shown only at three or more compilations: two hide it,
                // three show it.
                HeaderForCategory(
                    title = stringResource(R.string.compilations),
                    clickOnTitle = remember(onClickTitle) { { onClickTitle() } },
                    showButton = compilations.size >= 3
                )
                Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))

                // The row content is remembered and keyed on items, the view model, the query
                // state and the navigator. It is rebuilt only when one of them changes, and
                // compilations comes from items.
                val lazyRowContent: LazyListScope.() -> Unit = remember(items, searchResultsViewModel, query, navigator) {
                    {
                        items(compilations) { item ->
                            CompilationItem(compilation = item, onClick = remember(searchResultsViewModel, query, item, navigator) {
                                {
                                    // query.value is read when the card is clicked, so the event
                                    // carries the query at click time rather than at composition.
                                    searchResultsViewModel.sendEventToAmplitude(
                                        SearchContentType.COMPILATIONS,
                                        query.value,
                                        item.id
                                    )
                                    // Navigation runs after the event is sent, passing the item's
                                    // node and type.
                                    navigator.navigateToSearchTracksCompilations(item.toNode(), item.type)
                                }
                            })
                        }
                    }
                }
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(), content = lazyRowContent
                )
            }

        }
    }
}

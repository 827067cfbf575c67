/*
 * Renders the artists section of the search results, but only when the page holds a non-empty
 * artist list. It draws a fixed-height column with a category header and a horizontal lazy row of
 * artist items. Tapping an artist reports the search content type, the current query text and the
 * artist id through the view model, then navigates to that artist's track list. Clicks on the
 * header title go to the caller's onClickTitle.
 */
package com.zalvirix.app.ui.search.ui.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.search.results.SearchResultsPageItems
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2
import com.zalvirix.app.ui.search.ui.artists.ArtistItem
import com.zalvirix.app.ui.theme.LocalThemeValues

@Composable
fun SearchResultsArtistsContent(
    navigator: NavigationState,
    pageItems: SearchResultsPageItems?,
    query: State<String>,
    onClickTitle: () -> Unit
) {
    // If pageItems is null, or its artist list is null or empty, nothing is emitted; otherwise
    // `it` below is the non-empty artist list.
    pageItems?.artistsSearchResult?.takeIf { it.isNotEmpty() }?.let {
        // The view model is requested only inside the non-empty branch, so a hidden section never
        // asks Hilt for one.
        val viewModel: SearchResultsViewModelV2 = hiltViewModel()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalThemeValues.current.searchResultArtistsHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(LocalThemeValues.current.normalSpacing))
            // The header button appears only for three or more artists: two artists hide it, three
            // show it.
            HeaderForCategory(
                title = stringResource(id = R.string.artists),
                clickOnTitle = onClickTitle,
                showButton = it.size >= 3
            )
            Spacer(Modifier.height(LocalThemeValues.current.smallSpacing))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentPadding = PaddingValues(LocalThemeValues.current.normalPadding)
            ) {
                // query.value is read when the click happens, so the reported query is the text at
                // tap time, not at composition.
                items(it) { artist ->
                    ArtistItem(
                        artist,
                        onClick = {
                            viewModel.sendEventToAmplitude(
                                SearchContentType.ARTISTS, query.value, artist.id
                            )
                            navigator.navigateToSearchTrackList(artist.toNode(), artist.type)
                        }
                    )
                }
            }
        }
    }
}

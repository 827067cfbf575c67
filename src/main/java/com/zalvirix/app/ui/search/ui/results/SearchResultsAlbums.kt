/*
 * Shows album search results as a titled horizontal row, drawing nothing when the page items or
 * their album list are missing or empty. Tapping an album first reports the tap through the view
 * model, then opens that album's track list.
 */
package com.zalvirix.app.ui.search.ui.results

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.search.results.SearchResultsPageItems
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2
import com.zalvirix.app.ui.search.ui.albums.AlbumItem
import com.zalvirix.app.ui.theme.localThemeValues

@Composable
fun SearchResultsAlbumsContent(
    navigator: NavigationState,
    items: SearchResultsPageItems?,
    query: State<String>,
    onClickTitle: () -> Unit
) {
    // Returning early emits no composables, so the whole section, spacers included, is left out.
    val albums = items?.albumsSearchResult ?: return
    if (albums.isEmpty())
        return
    val viewModel: SearchResultsViewModelV2 = hiltViewModel()
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()) {
        Spacer(modifier = Modifier.height(localThemeValues.current.normalSpacing))
        // The third argument is true only with three or more albums; two albums give false.
        HeaderForCategory(stringResource(R.string.popular_albums), { onClickTitle() }, albums.size >= 3)
        Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
        ) {
            // The lambda parameter is an index into albums, so each item reads albums[track].
            items(albums.size) { track ->
                AlbumItem(albums[track]) {
                    // query.value is read when the album is tapped, so the event carries the query
                    // current at that moment.
                    viewModel.sendEventToAmplitude(SearchContentType.ALBUMS, query.value, albums[track].id)
                    navigator.navigateToSearchTrackList(albums[track].toNode(), albums[track].type)
                }
            }
        }
    }
}

/*
 * Shows the home page's popular albums through HomeCategoryRow, using an empty list until home
 * items load.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.HomePageItems
import com.zalvirix.app.ui.search.ui.albums.AlbumItem

/**
 * Popular albums in one row, shaped like PopularCompilationsContent; an album opens its track
 * list.
 */
@Composable
fun PopularAlbumsContent(
    navigator: NavigationState,
    homePages: State<HomePageItems?>,
    sendEventToAnalytics: (String) -> Unit,
    onClickTitle: () -> Unit
) {
    HomeCategoryRow(stringResource(R.string.popular_albums), homePages.value?.popularAlbums ?: listOf(), onClickTitle) { item ->
        AlbumItem(item) {
            // The album id is sent to analytics before its track list opens.
            sendEventToAnalytics(item.id)
            navigator.navigateToTrackList(item.toNode(), item.type)
        }
    }
}

/*
 * Draws the album at a lazy-list index with AlbumItem, passing a click handler built from the
 * navigation state and that album.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.search.ui.albums.AlbumItem

class AlbumsItemContent(
    private val items: List<Album>,
    private val navigationState: NavigationState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val data = items[index]
        // The handler is rebuilt only when the album or navigation state changes; otherwise
        // recompositions reuse the same one.
        val onClick = remember(navigationState, data) { GenreAlbumNavigation(navigationState, data) }
        AlbumItem(
            album = data,
            navigateClick = onClick,
        )
    }
}

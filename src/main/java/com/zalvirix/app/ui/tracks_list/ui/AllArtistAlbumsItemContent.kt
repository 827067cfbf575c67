/*
 * Holds the album list and navigation state that a lazy list's item callback needs. Each call
 * looks up the album at the given position and draws it with AlbumItem.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.search.ui.albums.AlbumItem

/**
 * Renders one album row per lazy-list index and opens that album's track list on click.
 */
class AllArtistAlbumsItemContent(
    private val items: List<Album>,
    private val navigationState: NavigationState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items must be the same list whose size the lazy list was given, or this lookup throws.
        val album = items[index]
        // The click lambda captures this album, so each row navigates to its own node and type.
        AlbumItem(album) { navigationState.navigateToTrackList(album.toNode(), album.type) }
    }
}

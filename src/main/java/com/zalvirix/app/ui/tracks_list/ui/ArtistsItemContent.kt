/*
 * Draws the artist at a lazy-list index with ArtistItem, passing a click handler built from the
 * navigation state and that artist.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.search.ui.artists.ArtistItem

class ArtistsItemContent(
    private val items: List<Artist>,
    private val navigationState: NavigationState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val data = items[index]
        // The handler is rebuilt only when the artist or navigation state changes; otherwise
        // recompositions reuse the same one.
        val onClick = remember(navigationState, data) { GenreArtistNavigation(navigationState, data) }
        ArtistItem(
            artist = data,
            onClick = onClick,
        )
    }
}

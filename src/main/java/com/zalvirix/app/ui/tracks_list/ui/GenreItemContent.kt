/*
 * Draws the similar genre at a grid index as a GenreItem whose click opens the track list for that
 * genre's node and node type.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.genres.GenreItem
import com.zalvirix.app.ui.tracks_list.models.MoreDataGenre

class GenreItemContent(
    private val data: MoreDataGenre,
    private val navigationState: NavigationState,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Expects similarGenre to be set and index inside it, because the !! throws otherwise.
        val node = data.similarGenre!![index].toNode()
        val onClick = { navigationState.navigateToTrackList(node, node.type) }

        GenreItem(
            node = node,
            onClick = onClick,
        )
    }
}

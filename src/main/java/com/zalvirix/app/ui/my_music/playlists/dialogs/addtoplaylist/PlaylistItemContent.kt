/*
 * Draws one row of a lazy list by taking the playlist and flag pair at the given index and showing
 * it as a PlaylistItem. The row is wired to a click handler that forwards the playlist to the view
 * model.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zalvirix.app.data.model.Playlist
import kotlin.Pair

class PlaylistItemContent(
    val items: List<Pair<Playlist, Boolean>>,
    val viewModel: AddToPlaylistDialogViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The click handler is kept across recompositions until the view model changes
        val onClick = remember(viewModel) { PlaylistClickHandler(viewModel) }
        // An index past the end of items throws before the row is drawn.
        PlaylistItem(
            items[index],
            onClick
        )
    }
}

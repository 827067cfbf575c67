/*
 * Click handler that opens the track list for one album, passing album.toNode() and the album's
 * type to navigateToTrackList.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Album
import com.zalvirix.app.ui.common_compose.navigation.NavigationState

internal class GenreAlbumNavigation(
    private val navigationState: NavigationState,
    private val album: Album,
) : () -> Unit {
    public override fun invoke() =
        navigationState.navigateToTrackList(album.toNode(), album.type)
}

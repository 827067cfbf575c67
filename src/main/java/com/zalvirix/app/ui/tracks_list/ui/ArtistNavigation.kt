/*
 * Callback that, when invoked, opens the track list for the captured artist, using its node form
 * and type.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.ui.common_compose.navigation.NavigationState

internal class ArtistNavigation(
    private val navigationState: NavigationState,
    private val artist: Artist
) : () -> Unit {
    override fun invoke() {
        navigationState.navigateToTrackList(artist.toNode(), artist.type)
    }
}

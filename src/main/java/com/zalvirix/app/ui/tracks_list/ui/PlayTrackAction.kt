/*
 * Zero-argument callback that asks the edit-playlist view model to play one track, with the list
 * captured at construction as the track list.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel

internal class PlayTrackAction(
    private val editPlaylistViewModel: EditPlaylistViewModel,
    private val track: EditPlaylistItem,
    private val currentTracks: List<EditPlaylistItem>,
) : () -> Unit {

    /**
     * Unwraps the item to its track but passes the whole item list unchanged.
     */
    override fun invoke() = editPlaylistViewModel.playTrack(
        track = track.track,
        trackList = currentTracks,
    )
}

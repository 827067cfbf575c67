/*
 * Wraps a play request as a no-argument callback. When invoked, it asks the view model to play the
 * item's underlying track and passes the whole current track list with it.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel

class EditTracksPhonePlayAction(
    private val editPlaylistViewModel: EditPlaylistViewModel,
    private val track: EditPlaylistItem,
    private val currentTracks: List<EditPlaylistItem>,
    ): () -> Unit {
  override fun invoke() {
              editPlaylistViewModel.playTrack(
                      track = track.track,
                      trackList = currentTracks,
              )
            }
}

/*
 * Returns the renamed playlist after passing it, with the caller's coroutine scope, to
 * getPlaylistWithUpdatedLogo.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import com.zalvirix.app.data.model.Playlist
import kotlinx.coroutines.CoroutineScope

context(viewModel: PlaylistViewModel) suspend fun CoroutineScope.getUpdatedPlaylist(renamed: Playlist): Playlist =
    viewModel.getPlaylistWithUpdatedLogo(renamed, this)

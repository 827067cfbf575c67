/*
 * Renames a playlist through the repository without checking the new name here, and returns the
 * repository's result, which may be null.
 */
package com.zalvirix.app.data.usecase.playlist

import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.repository.PlaylistRepository
import javax.inject.Inject

class RenamePlaylistUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository
) {

    suspend operator fun invoke(playlist: Playlist, newName: String) : Playlist?{
        return playlistRepository.renamePlaylist(playlist, newName)
    }

}

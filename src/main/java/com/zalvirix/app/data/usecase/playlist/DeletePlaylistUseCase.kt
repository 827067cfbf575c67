/*
 * Deletes a playlist by handing it to the repository's delete, adding no checks or steps of its
 * own.
 */
package com.zalvirix.app.data.usecase.playlist

import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.repository.PlaylistRepository

import javax.inject.Inject

class DeletePlaylistUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository,
) {
    suspend operator fun invoke(playlist: Playlist) {
        playlistRepository.delete(playlist)
    }
}

/*
 * Builds a new playlist with no image, stamped with the current time in milliseconds, whose title
 * the repository first adjusts with a duplication marker; the playlist is then stored and
 * returned.
 */
package com.zalvirix.app.data.usecase.playlist

import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.repository.PlaylistRepository

import javax.inject.Inject

class CreatePlaylistUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository,
) {
    suspend operator fun invoke(name: String): Playlist {
        return Playlist(
            title = playlistRepository.getNameWithDuplicationMarker(name),
            imageUri = null,
            creationTimestamp = System.currentTimeMillis(),
        ).also {
            playlistRepository.createPlaylist(it)
        }
    }
}

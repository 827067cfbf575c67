/*
 * Returns the number of tracks in a playlist, taking the count straight from the repository's
 * getTracksCount without changes.
 */
package com.zalvirix.app.data.usecase.playlist

import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.repository.PlaylistRepository

import javax.inject.Inject

class GetPlaylistTracksCountUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository,
) {
    suspend operator fun invoke(playlist: Playlist): Int {
        return playlistRepository.getTracksCount(playlist)
    }
}

/*
 * Adds a list of tracks to a given playlist by passing both straight to the repository's
 * addAllTracks, with no filtering or checks of its own.
 */
package com.zalvirix.app.data.usecase.playlist

import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.PlaylistRepository

import javax.inject.Inject

class AddTracksToPlaylistUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository,
) {
    suspend operator fun invoke(playlist: Playlist, tracks: List<Track>) {
        playlistRepository.addAllTracks(playlist, tracks)
    }
}

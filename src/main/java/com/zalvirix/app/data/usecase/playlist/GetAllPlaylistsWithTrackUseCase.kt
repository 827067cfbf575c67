/*
 * Lists the playlists that contain a given track by loading every playlist and keeping each one
 * for which the repository reports the track as present, one check per playlist.
 */
package com.zalvirix.app.data.usecase.playlist

import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.PlaylistRepository

import javax.inject.Inject

class GetAllPlaylistsWithTrackUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository,
) {
    suspend operator fun invoke(track: Track): List<Playlist> {
        return playlistRepository.getAllPlaylists().filter {
            playlistRepository.isTrackInPlaylist(track, it)
        }
    }
}

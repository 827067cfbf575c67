/*
 * Removes the given tracks from a playlist through the repository's removeAllTracks call,
 * suspending until that call returns and giving back no result.
 */
package com.zalvirix.app.data.usecase.playlist

import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.PlaylistRepository
import javax.inject.Inject

class RemoveTracksFromPlaylistByTrackIdsUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository
) {

    suspend operator fun invoke(playlist: Playlist, tracks: List<Track>){
        playlistRepository.removeAllTracks(playlist, tracks)
    }
}

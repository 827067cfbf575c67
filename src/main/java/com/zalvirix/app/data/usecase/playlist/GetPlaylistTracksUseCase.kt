/*
 * Fetches the tracks of a given playlist by handing it to the playlist repository and returning
 * that list unchanged.
 */
package com.zalvirix.app.data.usecase.playlist

import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.PlaylistRepository
import javax.inject.Inject

class GetPlaylistTracksUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository
) {

    suspend operator fun invoke(playlist: Playlist) : List<Track>{
        return playlistRepository.getTracksForPlaylist(playlist)
    }

}

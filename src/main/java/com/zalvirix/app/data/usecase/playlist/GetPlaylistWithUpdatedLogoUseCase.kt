/*
 * Asks the playlist repository to refresh a playlist's logo, passing along the caller's coroutine
 * scope, and returns the playlist the repository gives back.
 */
package com.zalvirix.app.data.usecase.playlist

import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.repository.PlaylistRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class GetPlaylistWithUpdatedLogoUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository
) {

    suspend operator fun invoke(playlist: Playlist, scope: CoroutineScope) : Playlist{
        return playlistRepository.updateLogo(playlist, scope)
    }

}

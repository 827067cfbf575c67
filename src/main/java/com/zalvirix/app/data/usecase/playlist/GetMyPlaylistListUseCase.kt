/*
 * Returns the repository's full playlist list unchanged, as a single suspending call without
 * paging.
 */
package com.zalvirix.app.data.usecase.playlist

import com.zalvirix.app.data.repository.PlaylistRepository

import javax.inject.Inject

class GetMyPlaylistListUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository,
) {
    suspend operator fun invoke() = playlistRepository.getAllPlaylists()
}

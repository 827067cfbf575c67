/*
 * Invalidates the named paging source factory for the user's playlists, so pagers built on that
 * factory drop their current source and reload.
 */
package com.zalvirix.app.data.usecase.playlist

import androidx.paging.InvalidatingPagingSourceFactory
import com.zalvirix.app.data.model.Playlist
import javax.inject.Inject
import javax.inject.Named

class UpdateMyPlaylistsUseCase @Inject constructor(
    @Named("MyMusicPlaylistsDataSource") private val myMusicPlaylistsDataSourceFactory: InvalidatingPagingSourceFactory<Int, Playlist>,
) {

    operator fun invoke() {
        myMusicPlaylistsDataSourceFactory.invalidate()
    }
}

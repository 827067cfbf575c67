/*
 * Pages the user's playlists 100 at a time from an injected invalidating paging source factory.
 */
package com.zalvirix.app.data.usecase.playlist

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.zalvirix.app.data.model.Playlist

import javax.inject.Inject
import javax.inject.Named

class GetMyPlaylistsUseCase @Inject constructor(
    @Named("MyMusicPlaylistsDataSource")
    private val dataSource: InvalidatingPagingSourceFactory<Int, Playlist>,
) {
    operator fun invoke(): Pager<Int, Playlist> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = dataSource,
        )
    }

    /**
     * Invalidating the shared factory makes each Pager built by invoke reload from a new source,
     * refreshing lists after playlists change.
     */
    fun updatePlaylists() {
        dataSource.invalidate()
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}

/*
 * Loads a playlist's tracks for Paging as one page, taking only downloaded tracks when offline and
 * the full list otherwise. It then keeps tracks whose title or artist contains the query, ignoring
 * case, and drops tracks with a repeated id. setPlaylist and setQuery store state that each load
 * reads.
 */
package com.zalvirix.app.data.datasources.playlists

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.OfflineRepository
import com.zalvirix.app.data.repository.PlaylistRepository
import javax.inject.Inject

class PlaylistTracksDataSource @Inject constructor(
    private val playlistRepository: PlaylistRepository,
    private val offlineRepository: OfflineRepository
) : PagingSource<Int, Track>() {

    private var playlist: Playlist? = null
    private var query: String? = null

    companion object {
        const val FACTORY_HILT_NAME = "PlaylistTracksDataSource"
    }

    fun setPlaylist(playlist: Playlist) {
        this.playlist = playlist
    }

    fun setQuery(searchQuery: String?) {
        query = searchQuery
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Track> {
        return try {
            // With no playlist set, tracks stays null and the result is an empty page rather than
            // an error.
            val tracks = playlist?.let {
                if (offlineRepository.isOffline())
                    playlistRepository.getDownloadedTracksFromPlaylist(it)
                else
                    playlistRepository.getTracksForPlaylist(it)
            }

            // A null query keeps every track; a null title or artist never matches, so such a
            // track is kept only if its other field matches.
            val filteredTracks = (tracks ?: emptyList()).let { all ->
                query?.let { q ->
                    all.filter { track ->
                        (track.title?.lowercase() ?: "").contains(q.lowercase()) ||
                                (track.artist?.lowercase() ?: "").contains(q.lowercase())
                    }
                } ?: all
            }

            // Both keys are null, so Paging treats this as the only page and never requests
            // another.
            LoadResult.Page(
                data = filteredTracks.distinctBy { it.id },
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            // Any exception from either repository becomes an error result instead of propagating
            // to the caller.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Track>): Nothing? {
        return null
    }
}

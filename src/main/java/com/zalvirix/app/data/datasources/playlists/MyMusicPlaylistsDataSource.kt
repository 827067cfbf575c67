/*
 * Builds the My Music playlist list on each load by prepending four fixed playlists, made from the
 * application context, to the stored playlists from PlaylistRepository. When OfflineRepository
 * reports offline, every playlist, the fixed ones included, is kept only if it holds a downloaded
 * track. The result is one page with no neighbours, and any exception becomes a load error.
 */
package com.zalvirix.app.data.datasources.playlists

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.repository.OfflineRepository
import com.zalvirix.app.data.repository.PlaylistRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The playlists of My music as one page: the special ones (favourites, new, history, top), then
 * the user's own; in offline mode only those holding a downloaded track.
 */
class MyMusicPlaylistsDataSource @Inject constructor(
    private val playlistRepository: PlaylistRepository,
    private val offlineRepository: OfflineRepository,
    @ApplicationContext private val context: Context
) : PagingSource<Int, Playlist>() {

    override fun getRefreshKey(state: PagingState<Int, Playlist>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Playlist> {
        return try {
            val playlists = listOf(
                Playlist.favourites(context),
                Playlist.new(context),
                Playlist.history(context),
                Playlist.top(context)
            ) + playlistRepository.getAllPlaylists()
            // Offline state is read once per load, so a switch shows only after the source
            // reloads.
            val shown = if (offlineRepository.isOffline()) {
                playlists.filter { playlistRepository.doesPlaylistContainDownloadedTracks(it) }
            } else playlists
            LoadResult.Page(
                data = shown,
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

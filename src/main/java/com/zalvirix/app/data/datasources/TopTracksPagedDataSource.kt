/*
 * Loads top tracks by page, marking those already downloaded as local files, and ends at the first
 * empty page; as a singleton the same instance serves every caller.
 */
package com.zalvirix.app.data.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.DownloadedTrackRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Paging data source for the top tracks, pages from 1 until an empty page.
 */
@Singleton
class TopTracksPagedDataSource @Inject constructor(
    private val restApi: RestApi,
    private val downloadedTrackRepository: DownloadedTrackRepository
) : PagingSource<Int, Track>() {

    /**
     * Refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Track>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Track> {
        return try {
            val page = params.key ?: 1
            // Download records are read fresh on each load, so a page reflects downloads done
            // before it was fetched.
            val downloaded = downloadedTrackRepository.getAll()
            val tracks = restApi.getTopTracks(page).items
            // A track with a download record of the same id is played from its file.
            tracks.forEach { track ->
                track.isLocalFile = downloaded.any { it.id == track.id }
            }
            // Page 3 with items gives prevKey 2 and nextKey 4; failures go to the catch below as
            // LoadResult.Error.
            LoadResult.Page(
                data = tracks,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (tracks.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

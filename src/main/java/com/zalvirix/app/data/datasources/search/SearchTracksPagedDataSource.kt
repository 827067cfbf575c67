/*
 * Loads track search results from RestApi page by page for the Paging library, and marks each
 * track whose id matches a downloaded track as a local file. Each load first reads every
 * downloaded track, then fetches the page for the query set before loading.
 */
package com.zalvirix.app.data.datasources.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.DownloadedTrackRepository
import javax.inject.Inject

/**
 * Paging data source for searching tracks.
 */
class SearchTracksPagedDataSource @Inject constructor(
    val restApi: RestApi,
    private val downloadedTrackRepository: DownloadedTrackRepository
) : PagingSource<Int, Track>() {

    var query: String? = null

    /**
     * Returns the anchor page's prevKey plus one or, failing that, its nextKey minus one, so a
     * refresh restarts at the page the user was viewing.
     */
    override fun getRefreshKey(state: PagingState<Int, Track>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Track> {
        return try {
            val downloaded = downloadedTrackRepository.getAll()
            val pageNumber = params.key ?: 1
            val response = restApi.searchTracks(query ?: "", pageNumber)
            val tracks = response.items

            val page = LoadResult.Page(
                data = tracks,
                prevKey = if (pageNumber > 1) pageNumber - 1 else null,
                nextKey = if (tracks.isNotEmpty()) pageNumber + 1 else null
            )

            // The flags are set after the page is built, so the page is expected to hold these
            // same track objects. Each track is checked against every downloaded entry.
            tracks.forEach { track ->
                track.isLocalFile = downloaded.any { it.id == track.id }
            }

            page
        } catch (e: Exception) {
            // Any exception, including one from the repository read, becomes a LoadResult.Error.
            LoadResult.Error(e)
        }
    }
}

/*
 * Loads saved local tracks from LocalTracksRepository, filtered by the path and query fields,
 * always as a single page with no neighbours. Any thrown exception becomes a load error.
 */
package com.zalvirix.app.data.datasources.localtracks

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.LocalTracksRepository
import javax.inject.Inject

/**
 * The saved local tracks of one folder (all folders when path is null) that match query, as one
 * page; set path and query before loading.
 */
class SavedLocalTracksPagedDataSource @Inject constructor(
    private val localTracksRepository: LocalTracksRepository
) : PagingSource<Int, Track>() {

    /**
     * Both fields are read at load time, so a change only affects the next load.
     */
    var path: String? = null
    var query: String? = null

    override fun getRefreshKey(state: PagingState<Int, Track>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Track> {
        return try {
            // The key and requested load size are ignored, and the whole filtered list is the
            // page.
            LoadResult.Page(
                data = localTracksRepository.getLocalTracks(path, query),
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

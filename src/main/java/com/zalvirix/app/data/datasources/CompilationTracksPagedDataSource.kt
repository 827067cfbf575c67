/*
 * Pages through a compilation's tracks via RestApi, starting at page 1 and stopping at the first
 * empty page; exceptions are returned as LoadResult.Error.
 */
package com.zalvirix.app.data.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Track
import javax.inject.Inject

/**
 * Paging data source for the tracks of a compilation; slug is read on every load, so set it before
 * paging starts.
 */
class CompilationTracksPagedDataSource @Inject constructor(
    private val restApi: RestApi
) : PagingSource<Int, Track>() {

    var slug: String? = null

    /**
     * No refresh key, so a refresh reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Track>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Track> {
        return try {
            val page = params.key ?: 1
            // orEmpty turns an unset slug into an empty string rather than null.
            val tracks = restApi.getCompilationTracks(slug.orEmpty(), page).items
            // Page 2 gives prevKey 1 and nextKey 3.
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

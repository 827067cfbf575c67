/*
 * Pages artist search results from the REST API, reading the mutable query at each load and
 * sending empty text when it is null.
 */
package com.zalvirix.app.data.datasources.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Artist
import javax.inject.Inject

class SearchArtistsPagedDataSource @Inject constructor(
    val api: RestApi
) : PagingSource<Int, Artist>() {

    var query: String? = null

    /**
     * Null means a refresh restarts from the first page instead of near the current position.
     */
    override fun getRefreshKey(state: PagingState<Int, Artist>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Artist> {
        return try {
            // The initial load has no key, so it starts at page 1.
            val page = params.key ?: 1
            val result = api.searchArtists(query ?: "", page)
            // Page 1 has no prevKey; paging stops after the first page that comes back empty.
            LoadResult.Page(
                data = result.items,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (result.items.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

/*
 * Pages compilation search results from the REST API, numbering pages from 1 and using whatever
 * query is set when each load runs, or empty text if none is set.
 */
package com.zalvirix.app.data.datasources.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Compilation
import javax.inject.Inject

class SearchCompilationsPagedDataSource @Inject constructor(
    val restApi: RestApi
) : PagingSource<Int, Compilation>() {

    var query: String? = null

    /**
     * Returning null makes every refresh reload from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Compilation>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Compilation> {
        return try {
            val page = params.key ?: 1
            val result = restApi.searchCompilations(query ?: "", page)
            // For page 2, prevKey is 1 and nextKey is 3; an empty items list leaves nextKey null,
            // so no further page is requested.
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

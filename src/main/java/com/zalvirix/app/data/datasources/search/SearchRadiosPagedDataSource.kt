/*
 * Loads radio search results from RestApi page by page for the Paging library, using page numbers
 * that start at 1 and the query set on the instance before loading.
 */
package com.zalvirix.app.data.datasources.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Radio
import javax.inject.Inject

/**
 * Paging data source for searching radios.
 */
class SearchRadiosPagedDataSource @Inject constructor(
    private val api: RestApi
) : PagingSource<Int, Radio>() {

    /**
     * Must be set before a load; a null query is sent as an empty string.
     */
    var query: String? = null

    override fun getRefreshKey(state: PagingState<Int, Radio>): Int? {
        // Recovers the anchor's page number: a page with prevKey 2 gives 3, and page 1, with no
        // prevKey, gives nextKey 2 minus 1, which is 1.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Radio> {
        return try {
            val pageNumber = params.key ?: 1
            val response = api.searchRadio(query ?: "", pageNumber)
            val radios = response.items

            // An empty result stops paging forward; page 1 has no previous key.
            LoadResult.Page(
                data = radios,
                prevKey = if (pageNumber > 1) pageNumber - 1 else null,
                nextKey = if (radios.isNotEmpty()) pageNumber + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

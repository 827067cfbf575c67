/*
 * Loads compilations from the REST API page by page for the Paging library, keyed by 1-based page
 * number. Each load asks restApi.getCompilations for one page and returns its items with
 * neighbouring keys, while a thrown exception becomes LoadResult.Error so the pager can report or
 * retry it.
 */
package com.zalvirix.app.data.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Compilation
import javax.inject.Inject

class OftenSearchCompilationsPagedDataSource @Inject constructor(
    val restApi: RestApi,
) : PagingSource<Int, Compilation>() {

    /**
     * Returning null makes every refresh start again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Compilation>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Compilation> {
        return try {
            val pageIndex = params.key ?: 1

            val response = restApi.getCompilations(page = pageIndex)
            val items = response.items

            val prevKey = if (pageIndex > 1) pageIndex - 1 else null
            // An empty page ends forward paging, since a null nextKey stops further appends.
            val nextKey = if (items.isNotEmpty()) pageIndex + 1 else null

            LoadResult.Page(
                data = items,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }


}

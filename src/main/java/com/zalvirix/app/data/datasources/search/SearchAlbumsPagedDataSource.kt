/*
 * Pages album search results from the REST API with page numbers starting at 1, sending the
 * current query property, or empty text when it is null.
 */
package com.zalvirix.app.data.datasources.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Album
import javax.inject.Inject

class SearchAlbumsPagedDataSource @Inject constructor(
    val restApi: RestApi
) : PagingSource<Int, Album>() {

    var query: String? = null

    /**
     * Null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Album>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Album> {
        return try {
            val page = params.key ?: 1
            val result = restApi.searchAlbums(query ?: "", page)
            // On page 3, prevKey is 2 and nextKey is 4; an empty page gives no nextKey and ends
            // paging.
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

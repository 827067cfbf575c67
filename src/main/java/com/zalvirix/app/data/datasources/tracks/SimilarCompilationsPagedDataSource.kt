/*
 * Requests compilations similar to the one named by id and slug and maps them to Node values as
 * one page with no neighbours. Its id and slug are shared through the singleton scope.
 */
package com.zalvirix.app.data.datasources.tracks

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Node
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Paging data source for the compilations similar to one compilation; id and slug are read on
 * every load, so set them before paging starts; a non-numeric id is sent as null.
 */
@Singleton
class SimilarCompilationsPagedDataSource @Inject constructor(
    private val restApi: RestApi
) : PagingSource<Int, Node>() {

    var id: String? = null
    var slug: String? = null

    override fun getRefreshKey(state: PagingState<Int, Node>): Int? = null

    /**
     * The request has no page, so up to 100 items come as one page with no neighbours.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Node> {
        return try {
            // Unlike its neighbours, this call has no withContext, so it runs on whatever
            // dispatcher calls load. "3" is sent as 3, and "abc" is sent as null.
            val list = restApi.getSimilarCompilations(id?.toIntOrNull(), slug, 100)
            LoadResult.Page(
                data = list.map { it.toNode() },
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

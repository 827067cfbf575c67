/*
 * Loads every album of one artist as Nodes for Jetpack Paging, using the singleton's shared id and
 * slug. These must be set before load runs. RestApi returns a plain list here, with no wrapper.
 * Each entry becomes a Node, and any Exception becomes LoadResult.Error.
 */
package com.zalvirix.app.data.datasources.tracks

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Node
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AllAlbumsArtistPagedDataSource @Inject constructor(
    private val restApi: RestApi
) : PagingSource<Int, Node>() {

    var id: String? = null
    var slug: String? = null

    override fun getRefreshKey(state: PagingState<Int, Node>): Int? {
        return state.anchorPosition?.let { anchor ->
            val closest = state.closestPageToPosition(anchor)
            closest?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Node> {
        return try {
            val page = params.key ?: 1

            val size = 100

            // There is no withContext here, so the request runs in whatever coroutine context
            // Paging calls load from. Up to size (100) albums are requested.
            val response = restApi.getAllAlbumsArtist(id?.toIntOrNull(), slug, size)

            // Ключи считаются, но в результат не попадают: отдаётся одна страница без соседних
            if (page > 1) page - 1 else null
            if (response.isNotEmpty()) page.plus(1) else null

            LoadResult.Page(
                data = response.map { it.toNode() },
                prevKey = null,
                nextKey = null
            )
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }
}

/*
 * Pages album nodes for one genre through Jetpack Paging. load reads the mutable id and slug and
 * asks RestApi for up to 100 albums on the injected IO dispatcher. It then maps each item to a
 * Node. The class is a singleton, so id and slug are shared by every holder of the instance and
 * must be set before Paging calls load. Any Exception from the request or the mapping is returned
 * as LoadResult.Error, not thrown.
 */
package com.zalvirix.app.data.datasources.tracks

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Node
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class AlbumsGenrePagedDataSource @Inject constructor(
    private val restApi: RestApi,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) : PagingSource<Int, Node>() {

    /**
     * id is converted with toIntOrNull, so a null or non-numeric value reaches the API as null
     * while slug is still sent.
     */
    var id: String? = null
    var slug: String? = null

    /**
     * Takes the page nearest the anchor and returns its prevKey plus one, or else its nextKey
     * minus one. For example, prevKey 2 gives 3. Because load returns null keys, this yields null,
     * and load turns that into 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Node>): Int? {
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Node> =
        try {
            val page = params.key ?: 1

            val list = withContext(dispatcherIO) {
                restApi.getAlbumsForGenre(id?.toIntOrNull(), slug, 100).items
            }

            // Ключи считаются, но в результат не попадают: отдаётся одна страница без соседних
            if (page > 1) page - 1 else null
            if (list.isNotEmpty()) page + 1 else null

            LoadResult.Page(
                data = list.map { it.toNode() },
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}

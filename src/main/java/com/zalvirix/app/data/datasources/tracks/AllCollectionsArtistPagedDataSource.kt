/*
 * Loads an artist's collections as Nodes for Jetpack Paging. The request goes to RestApi on the
 * injected IO dispatcher with the shared singleton id and slug, which callers must set before load
 * runs. Each returned entry is mapped to a Node. A failure in the request or the mapping comes
 * back as LoadResult.Error instead of an exception.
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
class AllCollectionsArtistPagedDataSource @Inject constructor(
    private val restApi: RestApi,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) : PagingSource<Int, Node>() {

    var id: String? = null
    var slug: String? = null

    /**
     * Falls back from the nearest page's prevKey plus one to its nextKey minus one. With the null
     * keys that load produces, the result is null and a refresh starts at key 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Node>): Int? {
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1) ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Node> =
        try {
            val page = params.key ?: 1
            val size = 100
            val list = withContext(dispatcherIO) {
                // A non-numeric id such as "abc" is sent as null, and at most size (100)
                // collections are requested.
                restApi.getAllCollectionsArtist(id?.toIntOrNull(), slug, size)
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

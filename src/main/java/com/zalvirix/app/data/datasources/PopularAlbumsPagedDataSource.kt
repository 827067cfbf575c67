/*
 * Pages top albums from the REST API into Node items for the Paging library, keyed by 1-based page
 * number. The request runs on the injected IO dispatcher, and each album is converted with toNode.
 * The order field is read on every load, so a change applies to later loads only.
 */
package com.zalvirix.app.data.datasources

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
class PopularAlbumsPagedDataSource @Inject constructor(
    private val restApi: RestApi,
    @Named ("IO")private val dispatcherIO: CoroutineDispatcher
) : PagingSource<Int, Node>() {

    var order: String? = null
    /**
     * True stops the Paging library from raising an error when two consecutive loads use the same
     * key.
     */
    override val keyReuseSupported: Boolean
        get() = true
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Node> {
        return try {
            val page = params.key ?: 1
            val compilations = withContext(dispatcherIO) {
                restApi.getTopAlbums(page, order = order).items
            }
            val nodes = compilations.map { it.toNode() }
            // Example: page 3 with items gives prevKey 2 and nextKey 4, while page 1 gives no
            // prevKey.
            val prevKey = if (page > 1) page - 1 else null
            val nextKey = if (compilations.isNotEmpty()) page + 1 else null

            LoadResult.Page(
                data = nodes,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null means a refresh always restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Node>): Int? = null
}

/*
 * Pages compilations from the REST API into Node items for the Paging library, keyed by 1-based
 * page number. The request runs on the injected IO dispatcher, each compilation is converted with
 * toNode, and neighbouring keys are derived from the page number and whether the page came back
 * empty.
 */
package com.zalvirix.app.data.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.Node
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class PopularCompilationsPagedDataSource @Inject constructor(
    private val restApi: RestApi,
    @Named ("IO")private val dispatcherIO: CoroutineDispatcher
) : PagingSource<Int, Node>() {

    var order: String? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Node> {
        return try {
            // A null key marks the initial load, which starts at page 1.
            val page = params.key ?: 1
            val compilations: List<Compilation> = withContext(dispatcherIO) {
                restApi.getCompilations(page =  page).items
            }
            val nodes = compilations.map { it.toNode() }
            val prevKey = if (page > 1) page - 1 else null
            // An empty response is treated as the end of the list, so nextKey becomes null.
            val nextKey = if (compilations.isNotEmpty()) page + 1 else null

            LoadResult.Page(
                data = nodes,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Failures from the request or the toNode mapping are returned as an error result
            // instead of being thrown.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Node>): Int? = null


}

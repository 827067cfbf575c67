/*
 * Requests compilations of the single type "new" by page, maps them to Nodes and ends at the first
 * empty page.
 */
package com.zalvirix.app.data.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.CollectionType
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Node
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Paging data source for the compilations of type "new", pages from 1 until an empty page.
 */
@Singleton
class NewCompilationsPagedDataSource @Inject constructor(
    private val restApi: RestApi,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) : PagingSource<Int, Node>() {

    /**
     * Refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Node>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Node> {
        return try {
            val page = params.key ?: 1
            // Only the request runs on the IO dispatcher; mapping to Nodes happens back on the
            // caller's context.
            val compilations = withContext(dispatcherIO) {
                // toString, not name, supplies the lowercase wire value inside the one-element
                // types list.
                restApi.getCompilations(listOf(CollectionType.NEW.toString()), page = page).items
            }
            // Page 1 has no prevKey; page 4 with items gives prevKey 3 and nextKey 5.
            LoadResult.Page(
                data = compilations.map { it.toNode() },
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (compilations.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

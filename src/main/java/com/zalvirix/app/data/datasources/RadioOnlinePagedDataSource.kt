/*
 * Pages online radio stations from the REST API for the Paging library, keyed by 1-based page
 * number and sorted by the mutable order field read on every load. The request runs on the
 * injected IO dispatcher. On refresh, getRefreshKey works out the page nearest the user's scroll
 * position so reloading keeps the view roughly in place.
 */
package com.zalvirix.app.data.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Radio
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class RadioOnlinePagedDataSource @Inject constructor(
    private val restApi: RestApi,
    @Named ("IO")private val dispatcherIO: CoroutineDispatcher
) : PagingSource<Int, Radio>() {

    var order: String? = null

    override fun getRefreshKey(state: PagingState<Int, Radio>): Int? {
        // Without an anchor, null makes the reload start at page 1.
        val anchorPosition = state.anchorPosition ?: return null
        // The page nearest the anchor is one past its prevKey, e.g. prevKey 2 means page 3.
        state.closestPageToPosition(anchorPosition)?.prevKey?.let {
            return it + 1
        }
        // Only the first page lacks a prevKey, so nextKey 2 minus one gives page 1.
        state.closestPageToPosition(anchorPosition)?.nextKey?.let {
            return it - 1
        }
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Radio> {
        return try {
            val page = params.key ?: 1
            val radios: List<Radio> = withContext(dispatcherIO) {
                restApi.getRadiosList(page = page, order = order).items
            }
            val prevKey = if (page > 1) page - 1 else null
            val nextKey = if (radios.isNotEmpty()) page + 1 else null
            LoadResult.Page(
                data = radios,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

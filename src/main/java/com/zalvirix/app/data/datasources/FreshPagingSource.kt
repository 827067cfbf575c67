/*
 * Both methods forward to the shared source unchanged, so keys, pages and errors are its own; only
 * the invalidation state belongs to each wrapper, and invalidating one leaves the shared source
 * untouched.
 */
package com.zalvirix.app.data.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * A new PagingSource for each paging generation that loads through a shared (singleton) source:
 * Paging rejects a pagingSourceFactory that hands back an instance it has already invalidated.
 */
class FreshPagingSource<Key : Any, Value : Any>(
    private val source: PagingSource<Key, Value>
) : PagingSource<Key, Value>() {

    override fun getRefreshKey(state: PagingState<Key, Value>): Key? = source.getRefreshKey(state)

    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> = source.load(params)
}

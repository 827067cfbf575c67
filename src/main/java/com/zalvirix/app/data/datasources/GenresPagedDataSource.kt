/*
 * Loads genre pages from RestApi with the current order, converts each genre to a Node, and stops
 * at the first empty page; any exception becomes LoadResult.Error.
 */
package com.zalvirix.app.data.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Node
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Paging data source for the list of genres; order is read on every load, so a change affects
 * only pages loaded afterwards.
 */
@Singleton
class GenresPagedDataSource @Inject constructor(
    private val restApi: RestApi
) : PagingSource<Int, Node>() {

    /**
     * A null order is passed to getGenres as null.
     */
    var order: String? = null

    /**
     * Refresh starts over at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Node>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Node> {
        return try {
            val page = params.key ?: 1
            val genres = restApi.getGenres(page = page, order = order).items
            // nextKey is judged on the raw genres, before toNode; page 2 with items gives prevKey
            // 1 and nextKey 3.
            LoadResult.Page(
                data = genres.map { it.toNode() },
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (genres.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

/*
 * Fetches a genre's artists from RestApi on the IO dispatcher and converts each item to a Node.
 * The singleton instance holds the genre in two mutable fields shared by every injection site.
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

/**
 * Paging data source for the artists of a genre; id and slug are read on every load, so set them
 * before paging starts; a non-numeric id is sent as null.
 */
@Singleton
class ArtistsGenrePagedDataSource @Inject constructor(
    private val restApi: RestApi,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) : PagingSource<Int, Node>() {

    var id: String? = null
    var slug: String? = null

    override fun getRefreshKey(state: PagingState<Int, Node>): Int? = null

    /**
     * The request has no page, so up to 100 items come as one page with no neighbours.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Node> {
        return try {
            val list = withContext(dispatcherIO) {
                // "42" is sent as 42, while "rock" or null is sent as null. The slug is passed
                // unchanged, and 100 is the item cap.
                restApi.getArtistsForGenre(id?.toIntOrNull(), slug, 100).items
            }
            // Each response item is turned into a Node here. The page has no keys, so the pager
            // never asks for more.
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

/*
 * Loads an artist's albums from RestApi for the Paging library as a single page, converting each
 * album to a Node. The caller sets id or slug before loading, and the request runs on the injected
 * IO dispatcher. The class is a singleton, so id and slug set by one caller are shared with every
 * other user of the instance.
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
 * Paging data source for artist albums.
 */
@Singleton
class AlbumsArtistPagedDataSource @Inject constructor(
    private val restApi: RestApi,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) : PagingSource<Int, Node>() {

    /**
     * An id that is not a valid integer is sent as null, while slug is passed as it is.
     */
    var id: String? = null
    var slug: String? = null

    /**
     * Because load always returns null keys, this yields null, so a refresh starts again with page
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Node>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Node> {
        return try {
            val pageNumber = params.key ?: 1
            // The network call runs on the IO dispatcher, and load suspends until it returns.
            val albums = withContext(dispatcherIO) {
                restApi.getAlbumsArtist(id?.toIntOrNull(), slug, 100).items
            }

            val prevKey = if (pageNumber > 1) pageNumber - 1 else null
            val nextKey = if (albums.isNotEmpty()) pageNumber + 1 else null

            // All albums are delivered as a single page.
            LoadResult.Page(
                data = albums.map { it.toNode() },
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            // A failure in the request or in the conversion becomes a LoadResult.Error.
            LoadResult.Error(e)
        }
    }
}

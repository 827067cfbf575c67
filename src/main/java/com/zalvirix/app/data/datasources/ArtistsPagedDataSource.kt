/*
 * Loads artists by page number, starting at 1 when Paging gives no key and returning any exception
 * as LoadResult.Error.
 */
package com.zalvirix.app.data.datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.Artist
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Paging data source for the list of artists, pages from 1 until an empty page.
 */
@Singleton
class ArtistsPagedDataSource @Inject constructor(
    private val restApi: RestApi
) : PagingSource<Int, Artist>() {

    /**
     * Refresh always restarts at page 1, as no anchor key is derived.
     */
    override fun getRefreshKey(state: PagingState<Int, Artist>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Artist> {
        return try {
            val page = params.key ?: 1
            val artists = restApi.getArtists(page = page).items
            // An empty page ends the list; page 5 with items gives prevKey 4 and nextKey 6.
            LoadResult.Page(
                data = artists,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (artists.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

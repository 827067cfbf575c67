/*
 * Reads favourite radios from the database 50 rows per page and converts each row to a Radio,
 * ending at the first empty page.
 */
package com.zalvirix.app.data.datasources.databases

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.db.dao.MyMusicDao
import com.zalvirix.app.data.model.Radio
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Paging data source for the favourite radios, PAGE_SIZE rows a page.
 */
class RadiosFavouritePagedDataSources @Inject constructor(
    private val myMusicDao: MyMusicDao,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) : PagingSource<Int, Radio>() {

    /**
     * Refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Radio>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Radio> {
        return try {
            val page = params.key ?: 1
            // Rows are read on the IO dispatcher at offset (page - 1) * 50; the conversion,
            // through a track model built with fileName null, runs afterwards.
            val radios = withContext(dispatcherIO) {
                myMusicDao.getPagedRadios(PAGE_SIZE, (page - 1) * PAGE_SIZE)
            }.map { it.toModelTrack(fileName = null).toRadioModel() }
            // Nothing is filtered, so radios and rows agree on where the list ends; 30 radios load
            // as one page of 30 and then an empty page.
            LoadResult.Page(
                data = radios,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (radios.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}

/*
 * Reads favourite tracks from the database in pages of 50, looks up each one's download record,
 * and returns only those that have a file, so the list holds the favourites available offline.
 */
package com.zalvirix.app.data.datasources.databases

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.db.dao.DownloadTrackDao
import com.zalvirix.app.data.db.dao.MyMusicDao
import com.zalvirix.app.data.model.Track
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Paging data source for the favourite tracks that are downloaded, shown in offline mode.
 */
class DownloadedTracksPagedDataSources @Inject constructor(
    private val downloadTrackDao: DownloadTrackDao,
    private val myMusicDao: MyMusicDao,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) : PagingSource<Int, Track>() {

    /**
     * Refresh reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Track>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Track> {
        // Any failure, in the query or the lookups, is returned as LoadResult.Error.
        return try {
            val page = params.key ?: 1
            val rows = withContext(dispatcherIO) {
                // Offset is (page - 1) * 50, so page 3 reads rows 100 to 149; after the filter a
                // page can hold fewer than 50 tracks, or none.
                myMusicDao.getPagedFavouriteTracks(PAGE_SIZE, (page - 1) * PAGE_SIZE)
            }
            // A stored track with a download record is played from its file.
            val tracks = rows.map { row ->
                row.toModelTrack(fileName = downloadTrackDao.findTrackById(row.id)?.fileName)
            }.filter { it.isLocalFile }
            // The end is an empty page of rows, so a page with no downloaded track still leads on.
            LoadResult.Page(
                data = tracks,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (rows.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        /**
         * Rows per query and the step between offsets; with 120 favourites, pages 1 to 3 read 50,
         * 50 and 20 rows, and page 4 reads none, ending the list.
         */
        private const val PAGE_SIZE = 50
    }
}

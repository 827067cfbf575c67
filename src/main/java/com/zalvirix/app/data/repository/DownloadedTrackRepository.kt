/*
 * Runs every download-track DAO call inside withContext on the injected IO dispatcher, so callers
 * may suspend from any thread while the database work happens on that dispatcher. Lookups hand
 * back the DAO's result unchanged, while insert, update and the removals return Unit.
 */
package com.zalvirix.app.data.repository

import com.zalvirix.app.data.db.dao.DownloadTrackDao
import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DownloadedTrackRepository @Inject constructor(
    private val downloadTrackDao: DownloadTrackDao,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
) {

    suspend fun getAll() = withContext(dispatcherIO) {
        downloadTrackDao.getAll()
    }

    suspend fun findByTrackId(trackId: String) = withContext(dispatcherIO) {
        downloadTrackDao.findTrackById(trackId)
    }

    suspend fun findByDownloadId(downloadId: Long) = withContext(dispatcherIO) {
        downloadTrackDao.findByDownloadId(downloadId)
    }

    suspend fun findByTrackFillName(fillName: String) = withContext(dispatcherIO) {
        downloadTrackDao.findTrackByFillName(fillName)
    }

    suspend fun insert(entity: DbDownloadTrack) {
        withContext(dispatcherIO) {
            downloadTrackDao.insert(entity)
        }
    }

    suspend fun update(entity: DbDownloadTrack) {
        withContext(dispatcherIO) {
            downloadTrackDao.update(entity)
        }
    }

    suspend fun remove(entity: DbDownloadTrack) {
        withContext(dispatcherIO) {
            // Deletes by the entity's id alone, so the other fields of the passed object are
            // ignored.
            downloadTrackDao.remove(entity.id)
        }
    }

    suspend fun removeByFillName(entity: DbDownloadTrack) {
        withContext(dispatcherIO) {
            // Uses only entity.fileName as the delete key; the id is not consulted.
            downloadTrackDao.removeByFillName(entity.fileName)
        }
    }
}

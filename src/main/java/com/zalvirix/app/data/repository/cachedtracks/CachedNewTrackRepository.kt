/*
 * Stores the current new-track list as bare ids that point into the shared track cache of
 * CachedTrackRepository. updateCache saves any missing track rows before replacing the id list,
 * and getCache turns the stored ids back into tracks, both on the IO dispatcher.
 */
package com.zalvirix.app.data.repository.cachedtracks

import com.zalvirix.app.data.db.dao.cachedtracks.CachedNewTrackDao
import com.zalvirix.app.data.db.entity.cachedtracks.DbCachedNewTrack
import com.zalvirix.app.data.model.Track
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CachedNewTrackRepository @Inject constructor(
    private val cachedNewTrackDao: CachedNewTrackDao,
    private val cachedTrackRepository: CachedTrackRepository,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) {
    suspend fun updateCache(newTracks: List<Track>) = withContext(dispatcherIO) {
        newTracks.forEach { cachedTrackRepository.insertIfAbsent(it) }
        val dbCachedNewTracks = newTracks.map { DbCachedNewTrack(it.id.toString()) }
        // Clear then insert, so only the latest list stays; an empty input leaves it empty.
        cachedNewTrackDao.clear()
        cachedNewTrackDao.insertAll(dbCachedNewTracks)
    }

    suspend fun getCache(): List<Track> = withContext(dispatcherIO) {
        cachedTrackRepository.getTracks(
            cachedNewTrackDao.getAll().map { it.trackId }
        )
    }
}

/*
 * Keeps one shared row per track, keyed by the track id as a string, for other cached lists to
 * refer to. insertIfAbsent adds a row only when none exists, so an existing row is never
 * overwritten. getTracks returns tracks in the order of the given ids, each with its downloaded
 * file name.
 */
package com.zalvirix.app.data.repository.cachedtracks

import com.zalvirix.app.data.db.dao.DownloadTrackDao
import com.zalvirix.app.data.db.dao.cachedtracks.CachedTrackDao
import com.zalvirix.app.data.db.entity.cachedtracks.DbCachedTrack.Companion.toDbCachedTrack
import com.zalvirix.app.data.model.Track
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CachedTrackRepository @Inject constructor(
    private val cachedTrackDao: CachedTrackDao,
    private val downloadTrackDao: DownloadTrackDao,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) {
    /**
     * Runs on the caller's dispatcher, with no switch of its own; updateCache calls it inside its
     * IO context.
     */
    suspend fun insertIfAbsent(track: Track) {
        val id = track.id.toString()
        if (cachedTrackDao.findTrackById(id) == null) {
            cachedTrackDao.insert(track.toDbCachedTrack())
        }
    }

    suspend fun getTracks(trackIds: List<String>): List<Track> = withContext(dispatcherIO) {
        // Ids without a cached entry are skipped; a downloaded file name is attached when present
        trackIds.mapNotNull {
            val fileName = downloadTrackDao.findTrackById(it)?.fileName
            cachedTrackDao.findTrackById(it)?.toDomainModel(fileName)
        }
    }
}

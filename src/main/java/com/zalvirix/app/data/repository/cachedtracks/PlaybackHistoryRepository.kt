/*
 * Keeps a short list of recently played tracks. add caches the track through
 * CachedTrackRepository, drops any earlier history row for the same id, calls deleteOldest once
 * HISTORY_MAX_SIZE rows exist, and then inserts the new row. getHistory turns the stored rows back
 * into tracks. Both methods run on the injected IO dispatcher.
 */
package com.zalvirix.app.data.repository.cachedtracks

import android.util.Log
import com.zalvirix.app.data.db.dao.cachedtracks.PlaybackHistoryDao
import com.zalvirix.app.data.db.entity.cachedtracks.DbPlaybackHistory
import com.zalvirix.app.data.model.Track
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PlaybackHistoryRepository @Inject constructor(
    private val playbackHistoryDao: PlaybackHistoryDao,
    private val cachedTrackRepository: CachedTrackRepository,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
) {
    suspend fun add(track: Track, timestamp: Long): Unit = withContext(dispatcherIO) {
        val dbPlaybackHistory = DbPlaybackHistory(track.id, timestamp)
        cachedTrackRepository.insertIfAbsent(track)
        // Removing the old row first means a replayed track gets a new timestamp instead of a
        // second entry, and the size check below does not count it.
        playbackHistoryDao.deleteById(track.id)
        // For example, with 10 rows stored and a new track, deleteOldest runs and leaves 9, and
        // the insert brings the count back to 10.
        if (playbackHistoryDao.getHistorySize() >= HISTORY_MAX_SIZE) {
            playbackHistoryDao.deleteOldest()
        }
        Log.d(TAG, "Playback history added: [${track.id}]${track.artist} - ${track.title}")
        playbackHistoryDao.insert(dbPlaybackHistory)
    }

    suspend fun getHistory() = withContext(dispatcherIO) {
        // The track ids are passed to getTracks in the order the DAO returns them.
        val trackDbIds = playbackHistoryDao.getHistory().map { it.trackId }
        cachedTrackRepository.getTracks(trackDbIds)
    }

    private companion object {
        const val TAG = "PlaybackHistoryRepo"
        const val HISTORY_MAX_SIZE = 10
    }
}

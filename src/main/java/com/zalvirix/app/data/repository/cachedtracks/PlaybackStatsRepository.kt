/*
 * Counts plays for each track and returns the most played tracks. onTrackPlayback caches the
 * track, then either creates a stats row with count 1 or calls increment on the existing row.
 * getTopTracks asks the DAO for up to TOP_TRACKS_COUNT stats rows and resolves their ids through
 * CachedTrackRepository. All work runs on the IO dispatcher.
 */
package com.zalvirix.app.data.repository.cachedtracks

import com.zalvirix.app.data.db.dao.cachedtracks.PlaybackStatsDao
import com.zalvirix.app.data.db.entity.cachedtracks.DbPlaybackStats
import com.zalvirix.app.data.model.Track
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PlaybackStatsRepository @Inject constructor(
    private val cachedTrackRepository: CachedTrackRepository,
    private val playbackStatsDao: PlaybackStatsDao,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
) {
    suspend fun onTrackPlayback(track: Track): Unit = withContext(dispatcherIO) {
        cachedTrackRepository.insertIfAbsent(track)
        val stats = playbackStatsDao.findById(track.id)
        // A null result means no play has been recorded for this id, so the row starts at 1; every
        // later play goes through increment instead.
        if (stats == null) {
            val dbPlaybackStats = DbPlaybackStats(track.id, 1)
            playbackStatsDao.insert(dbPlaybackStats)
        } else {
            playbackStatsDao.increment(track.id)
        }
    }

    suspend fun getTopTracks() = withContext(dispatcherIO) {
        // The limit is 10, so fewer tracks come back when fewer have stats rows.
        val topStats = playbackStatsDao.getTopByPlaybackCount(TOP_TRACKS_COUNT)
        val trackIds = topStats.map { it.trackId }
        cachedTrackRepository.getTracks(trackIds)
    }

    private companion object {
        const val TOP_TRACKS_COUNT = 10
    }
}

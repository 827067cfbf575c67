/*
 * Declares Room queries over per-track play counts: insert or replace a track's row, look one up
 * by id, list the most played, and add one to a count.
 */
package com.zalvirix.app.data.db.dao.cachedtracks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvirix.app.data.db.entity.cachedtracks.DbPlaybackStats

@Dao
interface PlaybackStatsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: DbPlaybackStats)

    @Query("select * from DBPLAYBACKSTATS where trackId = :trackId")
    suspend fun findById(trackId: String): DbPlaybackStats?

    @Query("select * from DBPLAYBACKSTATS order by playbackCount desc limit :limit")
    suspend fun getTopByPlaybackCount(limit: Int): List<DbPlaybackStats>

    /**
     * Touches no row when the track has none, so the row must be inserted first.
     */
    @Query("update DBPLAYBACKSTATS set playbackCount = playbackCount + 1 where trackId = :trackId")
    suspend fun increment(trackId: String)
}

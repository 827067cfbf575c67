/*
 * Declares Room access to playback history rows made of a trackId and a timestamp: an insert that
 * replaces on conflict, a row count, the full list ordered newest first, deletion by track, and
 * deletion of the row or rows with the smallest timestamp.
 */
package com.zalvirix.app.data.db.dao.cachedtracks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvirix.app.data.db.entity.cachedtracks.DbPlaybackHistory

@Dao
interface PlaybackHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: DbPlaybackHistory)

    @Query("select count(*) from DBPLAYBACKHISTORY")
    suspend fun getHistorySize(): Int

    @Query("select * from DBPLAYBACKHISTORY order by timestamp desc")
    suspend fun getHistory(): List<DbPlaybackHistory>

    @Query("delete from DBPLAYBACKHISTORY where trackId = :trackId")
    suspend fun deleteById(trackId: String)

    @Query("delete from DBPLAYBACKHISTORY where timestamp =(select min(timestamp) from DBPLAYBACKHISTORY)")
    suspend fun deleteOldest()

}

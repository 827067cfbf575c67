/*
 * Declares Room operations on the DbCachedNewTrack table: a bulk insert that replaces rows on key
 * conflict, a read of every row, and a delete of all rows.
 */
package com.zalvirix.app.data.db.dao.cachedtracks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvirix.app.data.db.entity.cachedtracks.DbCachedNewTrack

@Dao
interface CachedNewTrackDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<DbCachedNewTrack>)

    @Query("select * from DBCACHEDNEWTRACK")
    suspend fun getAll(): List<DbCachedNewTrack>

    @Query("delete from DBCACHEDNEWTRACK")
    suspend fun clear()

}

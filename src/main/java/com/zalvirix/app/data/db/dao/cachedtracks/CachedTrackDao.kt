/*
 * Declares Room access to DbCachedTrack rows: an insert that replaces on key conflict, an update
 * that aborts on constraint conflict, and a lookup of one row by its id column.
 */
package com.zalvirix.app.data.db.dao.cachedtracks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalvirix.app.data.db.entity.cachedtracks.DbCachedTrack

@Dao
interface CachedTrackDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: DbCachedTrack)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(entity: DbCachedTrack)

    @Query("select * from DbCachedTrack where id = :trackId")
    suspend fun findTrackById(trackId: String): DbCachedTrack?

}

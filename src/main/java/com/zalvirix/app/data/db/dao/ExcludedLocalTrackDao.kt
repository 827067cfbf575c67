/*
 * Declares Room access to tracks_local_excluded: exclude stores a row, replacing any row it
 * conflicts with, and the others look rows up by path, delete by trackId, and list trackId or path
 * values once or as a Flow.
 */
package com.zalvirix.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvirix.app.data.db.entity.localtracks.DbExcludedLocalTrack
import kotlinx.coroutines.flow.Flow

@Dao
interface ExcludedLocalTrackDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun exclude(entity: DbExcludedLocalTrack)

    @Query("select * from tracks_local_excluded where path = :path")
    suspend fun findByPath(path: String): DbExcludedLocalTrack?

    @Query("DELETE FROM tracks_local_excluded WHERE trackId = :id")
    suspend fun remove(id: String)

    @Query("select trackId from tracks_local_excluded")
    suspend fun getAllExcludedIds(): List<String>

    @Query("select path from tracks_local_excluded")
    fun getAllExcludedIdsFlow(): Flow<List<String>>
}

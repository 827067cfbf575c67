package com.zalvirix.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zalvirix.app.data.db.entity.localtracks.DbLocalTrack

import kotlinx.coroutines.flow.Flow

/**
 * Access to DbLocalTrack rows, keyed by a String id.
 */
@Dao
interface SavedLocalTracksDao {
    // SELECT

    @Query(SqlTables.DbLocalTracks.EQUALS_ID)
    suspend fun getById(trackId: String): DbLocalTrack?

    @Query("SELECT * FROM DbLocalTrack limit :limit")
    suspend fun getLimited(limit: Int): List<DbLocalTrack>

    /**
     * Unlike getAll, the Flow emits the full list again each time the DbLocalTrack table changes.
     */
    @Query("SELECT * FROM DbLocalTrack")
    fun getLocalTracksAsFlow(): Flow<List<DbLocalTrack>>

    @Query("SELECT * FROM DbLocalTrack")
    suspend fun getAll(): List<DbLocalTrack>

    @Query("SELECT _rawLocation FROM DbLocalTrack")
    suspend fun getAllPaths(): List<String>

    /**
     * Keeps only paths with no matching localTargetPath in DbExcludedLocalTrack, so excluding a
     * track needs no row removed here.
     */
    @Query("SELECT _rawLocation FROM DbLocalTrack where _rawLocation NOT IN (select localTargetPath from DbExcludedLocalTrack)")
    suspend fun getAllPathsWithoutExcludedTracks(): List<String>

    // DELETE

    @Query("DELETE FROM DbLocalTrack")
    suspend fun clear()

    /**
     * Deleting an id with no matching row changes nothing and does not throw.
     */
    @Query(SqlTables.DbLocalTracks.DELETE_BY_ID)
    suspend fun remove(id: String)

    // INSERT

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(tracks: List<DbLocalTrack>)

    /**
     * With REPLACE, an update that would violate a uniqueness constraint removes the conflicting
     * row instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: DbLocalTrack)
}

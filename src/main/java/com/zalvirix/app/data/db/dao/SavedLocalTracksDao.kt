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

    @Query("select * from local_tracks limit :limit")
    suspend fun getLimited(limit: Int): List<DbLocalTrack>

    /**
     * Unlike getAll, the Flow emits the full list again each time the local_tracks table changes.
     */
    @Query("SELECT * FROM local_tracks")
    fun getLocalTracksAsFlow(): Flow<List<DbLocalTrack>>

    @Query("select * from local_tracks")
    suspend fun getAll(): List<DbLocalTrack>

    @Query("select play from local_tracks")
    suspend fun getAllPaths(): List<String>

    /**
     * Keeps only paths with no matching trackId in tracks_local_excluded, so excluding a track
     * needs no row removed here.
     */
    @Query("select play from local_tracks where play not in (select trackId from tracks_local_excluded)")
    suspend fun getAllPathsWithoutExcludedTracks(): List<String>

    // DELETE

    @Query("delete from local_tracks")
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

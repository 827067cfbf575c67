/*
 * Declares the Room queries over the DbDownloadTrack table: insert and update of whole rows,
 * lookups by downloadId, id or fileName, a full read either once or as a Flow, and deletes by id
 * or fileName.
 */
package com.zalvirix.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadTrackDao {

    /**
     * A row that breaks a key or unique constraint is skipped without error, so a conflicting
     * insert leaves the stored row as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entity: DbDownloadTrack)

    @Update
    suspend fun update(entity: DbDownloadTrack)

    @Query("SELECT * FROM DbDownloadTrack")
    suspend fun getAll(): List<DbDownloadTrack>

    @Query("SELECT * FROM DbDownloadTrack WHERE downloadId == :downloadId")
    suspend fun findByDownloadId(downloadId: Long): DbDownloadTrack?

    @Query("SELECT * FROM DbDownloadTrack WHERE id == :trackId")
    suspend fun findTrackById(trackId: String): DbDownloadTrack?

    @Query("SELECT * FROM DbDownloadTrack WHERE fileName == :fillName")
    suspend fun findTrackByFillName(fillName: String): DbDownloadTrack?

    @Query("SELECT * FROM DbDownloadTrack")
    fun getAllAsFlow(): Flow<List<DbDownloadTrack>>

    @Query("DELETE FROM DbDownloadTrack WHERE id = :trackId")
    suspend fun remove(trackId: String)

    @Query("DELETE FROM DbDownloadTrack WHERE fileName = :fillName")
    suspend fun removeByFillName(fillName: String)
}

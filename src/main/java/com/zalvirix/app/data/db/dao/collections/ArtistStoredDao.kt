/*
 * Declares Room access to stored artists: read them all once or as a Flow, insert with replacement
 * on conflict, and delete an entity by its primary key.
 */
package com.zalvirix.app.data.db.dao.collections

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvirix.app.data.db.entity.collections.DbArtistStored

import kotlinx.coroutines.flow.Flow

@Dao
interface ArtistStoredDao {

    @Query("SELECT * FROM DBARTISTSTORED")
    suspend fun getAll(): List<DbArtistStored>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: DbArtistStored)

    @Delete
    suspend fun delete(entity: DbArtistStored)

    /**
     * Re-emits the whole list whenever the table changes.
     */
    @Query("SELECT * FROM DBARTISTSTORED")
    fun getAllAsFlow(): Flow<List<DbArtistStored>>
}

/*
 * Declares Room access to stored albums: read them all once or as a Flow, insert with replacement
 * on conflict, and delete an entity by its primary key.
 */
package com.zalvirix.app.data.db.dao.collections

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvirix.app.data.db.entity.collections.DbAlbumStored

import kotlinx.coroutines.flow.Flow

@Dao
interface AlbumStoredDao {

    @Query("SELECT * FROM DBALBUMSTORED")
    suspend fun getAll(): List<DbAlbumStored>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: DbAlbumStored)

    @Delete
    suspend fun delete(entity: DbAlbumStored)

    /**
     * Re-emits the whole list whenever the table changes.
     */
    @Query("SELECT * FROM DBALBUMSTORED")
    fun getAllAsFlow(): Flow<List<DbAlbumStored>>
}

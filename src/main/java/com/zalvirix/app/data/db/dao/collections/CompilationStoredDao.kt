/*
 * Declares Room access to stored compilations: read them all once or as a Flow, insert with
 * replacement on conflict, and delete an entity by its primary key.
 */
package com.zalvirix.app.data.db.dao.collections

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvirix.app.data.db.entity.collections.DbCompilationStored

import kotlinx.coroutines.flow.Flow

@Dao
interface CompilationStoredDao {

    @Query("SELECT * FROM DBCOMPILATIONSTORED")
    suspend fun getAll(): List<DbCompilationStored>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: DbCompilationStored)

    @Delete
    suspend fun delete(entity: DbCompilationStored)

    /**
     * Re-emits the whole list of compilations whenever the table changes.
     */
    @Query("SELECT * FROM DBCOMPILATIONSTORED")
    fun getAllAsFlow(): Flow<List<DbCompilationStored>>
}

/*
 * Implements the cached-new-track queries on a RoomDatabase by running each one through
 * performSuspending, which hands the block a connection. Writes use the single insert adapter
 * built in the constructor. Reads prepare a statement, step through its rows and close it in a
 * finally block, so the statement is released even when mapping throws.
 */
package com.zalvirix.app.data.db.dao.cachedtracks

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zalvirix.app.data.db.entity.cachedtracks.DbCachedNewTrack
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class CachedNewTrackDao_Impl(
  __db: RoomDatabase,
) : CachedNewTrackDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDbCachedNewTrack: EntityInsertAdapter<DbCachedNewTrack>
  init {
    this.__db = __db
    this.__insertAdapterOfDbCachedNewTrack = object : EntityInsertAdapter<DbCachedNewTrack>() {
      // OR REPLACE means a row that collides on a primary or unique key replaces the existing row
      // instead of failing the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DbCachedNewTrack` (`trackId`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbCachedNewTrack) {
        statement.bindText(1, entity.trackId)
      }
    }
  }

  /**
   * The flags request a writable connection inside a transaction, so either the whole list is
   * stored or none of it is if one row fails; an empty list writes nothing.
   */
  public override suspend fun insertAll(entities: List<DbCachedNewTrack>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbCachedNewTrack.insert(_connection, entities)
  }

  public override suspend fun getAll(): List<DbCachedNewTrack> {
    val _sql: String = "select * from DBCACHEDNEWTRACK"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The column index is found by name once, before the loop, and the lookup throws if the
        // result has no trackId column.
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "trackId")
        val _result: MutableList<DbCachedNewTrack> = mutableListOf()
        // step() returns false after the last row, so an empty table gives an empty list rather
        // than null.
        while (_stmt.step()) {
          val _item: DbCachedNewTrack
          val _tmpTrackId: String
          _tmpTrackId = _stmt.getText(_columnIndexOfTrackId)
          _item = DbCachedNewTrack(
            trackId = _tmpTrackId,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear(): Unit {
    val _sql: String = "delete from DBCACHEDNEWTRACK"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the delete; it has no rows to read back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because the one bound column is plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

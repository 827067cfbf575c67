/*
 * Implements ExcludedLocalTrackDao by preparing SQLite statements on connections from the
 * RoomDatabase. exclude writes through one insert adapter inside a write transaction, the lookups
 * run read-only, and getAllExcludedIdsFlow re-runs its query whenever Room sees
 * tracks_local_excluded change. Each method closes its statement in finally.
 */
package com.zalvirix.app.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zalvirix.app.data.db.entity.localtracks.DbExcludedLocalTrack
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ConvertSecondaryConstructorToPrimary", "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public class ExcludedLocalTrackDao_Impl(
  __db: RoomDatabase,
) : ExcludedLocalTrackDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDbExcludedLocalTrack: EntityInsertAdapter<DbExcludedLocalTrack>
  init {
    this.__db = __db
    this.__insertAdapterOfDbExcludedLocalTrack = object : EntityInsertAdapter<DbExcludedLocalTrack>() {
      // nullif(?, 0) turns a uid of 0 into NULL, so an entity with uid 0 stores NULL while any
      // other value is stored as given; OR REPLACE deletes a conflicting row before inserting.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tracks_local_excluded` (`path`,`trackId`,`uid`) VALUES (?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: DbExcludedLocalTrack) {
        statement.bindText(1, entity.path)
        statement.bindText(2, entity.trackId)
        statement.bindLong(3, entity.uid.toLong())
      }
    }
  }

  /**
   * Runs as a write inside a transaction; the adapter binds the three values and executes the
   * statement once.
   */
  public override suspend fun exclude(entity: DbExcludedLocalTrack): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbExcludedLocalTrack.insert(_connection, entity)
  }

  public override suspend fun getAllExcludedIds(): List<String> {
    val _sql: String = "select trackId from tracks_local_excluded"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is used directly because the query selects a single column.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only the first row matching path is read; no match returns null.
   */
  public override suspend fun findByPath(path: String): DbExcludedLocalTrack? {
    val _sql: String = "select * from tracks_local_excluded where path = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "trackId")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _result: DbExcludedLocalTrack?
        if (_stmt.step()) {
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpTrackId: String
          _tmpTrackId = _stmt.getText(_columnIndexOfTrackId)
          val _tmpUid: Int
          // uid is read as non-null; SQLite's getLong yields 0 for a NULL column, so a stored NULL
          // comes back as 0.
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          _result = DbExcludedLocalTrack(_tmpPath,_tmpTrackId,_tmpUid)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the path column of every row as a new list when collected and after each change to
   * tracks_local_excluded.
   */
  public override fun getAllExcludedIdsFlow(): Flow<List<String>> {
    val _sql: String = "select path from tracks_local_excluded"
    return createFlow(__db, false, arrayOf("tracks_local_excluded")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose trackId equals id in a write transaction; no match is a no-op.
   */
  public override suspend fun remove(id: String): Unit {
    val _sql: String = "DELETE FROM tracks_local_excluded WHERE trackId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empty because only text and integer columns are bound and read, so no type converter is
   * needed.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() {
        return emptyList()
      }
  }
}

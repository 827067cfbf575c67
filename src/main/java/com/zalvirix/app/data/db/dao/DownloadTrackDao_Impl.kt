/*
 * Implements DownloadTrackDao on a RoomDatabase by preparing SQLite statements directly. Writes go
 * through two adapters built once in init, one for INSERT OR IGNORE and one for an update keyed on
 * uid, and run in a write transaction via performSuspending; reads run read-only and map each row
 * into DbDownloadTrack by column name. Every method prepares its own statement and closes it in a
 * finally block, so nothing is held between calls. getAllAsFlow instead registers with Room's
 * invalidation tracking on DbDownloadTrack and re-runs its query after writes to that table.
 */
package com.zalvirix.app.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ConvertSecondaryConstructorToPrimary", "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public class DownloadTrackDao_Impl(
  __db: RoomDatabase,
) : DownloadTrackDao {
  /**
   * Database that supplies the connection for every method; assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the INSERT OR IGNORE statement used by insert.
   */
  private val __insertAdapterOfDbDownloadTrack: EntityInsertAdapter<DbDownloadTrack>

  /**
   * Builds and binds the uid-keyed UPDATE used by update.
   */
  private val __updateAdapterOfDbDownloadTrack: EntityDeleteOrUpdateAdapter<DbDownloadTrack>
  init {
    this.__db = __db
    this.__insertAdapterOfDbDownloadTrack = object : EntityInsertAdapter<DbDownloadTrack>() {
      // The column order here fixes parameter indexes 1 to 5 in bind, so adding or reordering a
      // column means changing both together; under OR IGNORE a constraint conflict drops the new
      // row without an error.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DbDownloadTrack` (`uid`,`id`,`fileName`,`downloadId`,`downloadComplete`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbDownloadTrack) {
        val _tmpUid: Int? = entity.uid
        // A null uid is bound as SQL NULL rather than a number.
        if (_tmpUid == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpUid.toLong())
        }
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.fileName)
        statement.bindLong(4, entity.downloadId)
        // Booleans are stored as integers, true as 1 and false as 0, which the readers turn back
        // with a non-zero test.
        val _tmp: Int = if (entity.downloadComplete) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
    this.__updateAdapterOfDbDownloadTrack = object : EntityDeleteOrUpdateAdapter<DbDownloadTrack>() {
      // Parameters 1 to 5 set every column, uid included, and parameter 6 selects the row by its
      // uid; under OR ABORT a constraint conflict aborts the statement and the call fails.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DbDownloadTrack` SET `uid` = ?,`id` = ?,`fileName` = ?,`downloadId` = ?,`downloadComplete` = ? WHERE `uid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DbDownloadTrack) {
        val _tmpUid: Int? = entity.uid
        if (_tmpUid == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpUid.toLong())
        }
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.fileName)
        statement.bindLong(4, entity.downloadId)
        val _tmp: Int = if (entity.downloadComplete) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        // Key for the WHERE clause
        val _tmpUid_1: Int? = entity.uid
        // When uid is null the WHERE becomes uid = NULL, which is never true in SQL, so no row
        // changes and no error is raised.
        if (_tmpUid_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpUid_1.toLong())
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction; the adapter binds the entity and executes the insert
   * once.
   */
  public override suspend fun insert(entity: DbDownloadTrack): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbDownloadTrack.insert(_connection, entity)
  }

  /**
   * Runs in a write transaction; an entity whose uid matches no stored row leaves the table
   * unchanged.
   */
  public override suspend fun update(entity: DbDownloadTrack): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDbDownloadTrack.handle(_connection, entity)
  }

  /**
   * Returns one DbDownloadTrack per row; an empty table gives an empty list, not null.
   */
  public override suspend fun getAll(): List<DbDownloadTrack> {
    val _sql: String = "SELECT * FROM DbDownloadTrack"
    // Read-only and outside a transaction; the statement lives only on the connection Room lends
    // for this block.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once, before stepping, so the mapping does not depend on
        // the column order of SELECT *; a missing column throws here.
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadComplete: Int = getColumnIndexOrThrow(_stmt, "downloadComplete")
        val _result: MutableList<DbDownloadTrack> = mutableListOf()
        // Each step() moves to the next row and returns false after the last, which ends the loop.
        while (_stmt.step()) {
          val _item: DbDownloadTrack
          val _tmpUid: Int?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            // uid is read as a 64-bit value and narrowed to Int with toInt().
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpDownloadComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDownloadComplete).toInt()
          // Any non-zero stored value, not only 1, reads as true.
          _tmpDownloadComplete = _tmp != 0
          _item = DbDownloadTrack(_tmpUid,_tmpId,_tmpFileName,_tmpDownloadId,_tmpDownloadComplete)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a read or the constructor throws.
        _stmt.close()
      }
    }
  }

  /**
   * step() is called once, so only the first matching row is read; if several rows share a
   * downloadId the rest are ignored, and no match gives null.
   */
  public override suspend fun findByDownloadId(downloadId: Long): DbDownloadTrack? {
    val _sql: String = "SELECT * FROM DbDownloadTrack WHERE downloadId == ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the only placeholder; SQLite parameters count from 1, result columns from 0.
        _stmt.bindLong(_argIndex, downloadId)
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadComplete: Int = getColumnIndexOrThrow(_stmt, "downloadComplete")
        val _result: DbDownloadTrack?
        if (_stmt.step()) {
          val _tmpUid: Int?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpDownloadComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDownloadComplete).toInt()
          _tmpDownloadComplete = _tmp != 0
          _result = DbDownloadTrack(_tmpUid,_tmpId,_tmpFileName,_tmpDownloadId,_tmpDownloadComplete)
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
   * Same single-row pattern as findByDownloadId, matching the text id column; two rows with id "a"
   * yield just the first one SQLite returns.
   */
  public override suspend fun findTrackById(trackId: String): DbDownloadTrack? {
    val _sql: String = "SELECT * FROM DbDownloadTrack WHERE id == ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, trackId)
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadComplete: Int = getColumnIndexOrThrow(_stmt, "downloadComplete")
        val _result: DbDownloadTrack?
        if (_stmt.step()) {
          val _tmpUid: Int?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpDownloadComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDownloadComplete).toInt()
          _tmpDownloadComplete = _tmp != 0
          _result = DbDownloadTrack(_tmpUid,_tmpId,_tmpFileName,_tmpDownloadId,_tmpDownloadComplete)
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
   * Matches the fileName column against fillName; no matching row returns null.
   */
  public override suspend fun findTrackByFillName(fillName: String): DbDownloadTrack? {
    val _sql: String = "SELECT * FROM DbDownloadTrack WHERE fileName == ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fillName)
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadComplete: Int = getColumnIndexOrThrow(_stmt, "downloadComplete")
        val _result: DbDownloadTrack?
        if (_stmt.step()) {
          val _tmpUid: Int?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpDownloadComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDownloadComplete).toInt()
          _tmpDownloadComplete = _tmp != 0
          _result = DbDownloadTrack(_tmpUid,_tmpId,_tmpFileName,_tmpDownloadId,_tmpDownloadComplete)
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
   * The Flow runs this query when collected and again whenever Room marks DbDownloadTrack changed,
   * emitting a fresh full list each time.
   */
  public override fun getAllAsFlow(): Flow<List<DbDownloadTrack>> {
    val _sql: String = "SELECT * FROM DbDownloadTrack"
    // The table list is what Room watches; writes to other tables do not re-run this query.
    return createFlow(__db, false, arrayOf("DbDownloadTrack")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfDownloadComplete: Int = getColumnIndexOrThrow(_stmt, "downloadComplete")
        val _result: MutableList<DbDownloadTrack> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbDownloadTrack
          val _tmpUid: Int?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          val _tmpDownloadId: Long
          _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
          val _tmpDownloadComplete: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDownloadComplete).toInt()
          _tmpDownloadComplete = _tmp != 0
          _item = DbDownloadTrack(_tmpUid,_tmpId,_tmpFileName,_tmpDownloadId,_tmpDownloadComplete)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose id equals trackId in a write transaction; no match deletes nothing and
   * raises no error.
   */
  public override suspend fun remove(trackId: String): Unit {
    val _sql: String = "DELETE FROM DbDownloadTrack WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, trackId)
        // A single step() executes the DELETE; there is no result row to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes all rows whose fileName equals fillName, with the same transaction and no-match
   * behaviour as remove.
   */
  public override suspend fun removeByFillName(fillName: String): Unit {
    val _sql: String = "DELETE FROM DbDownloadTrack WHERE fileName = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fillName)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empty because this DAO binds and reads only built-in types, so no type converter has to be
   * supplied.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() {
        return emptyList()
      }
  }
}

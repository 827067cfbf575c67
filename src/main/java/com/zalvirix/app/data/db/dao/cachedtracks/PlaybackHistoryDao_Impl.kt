/*
 * Implements playback-history storage on a RoomDatabase, where each row pairs a trackId with a
 * Long timestamp. Inserts and deletes run through performSuspending as writable transactions,
 * reads run as read-only ones, and every prepared statement is closed in a finally block. Each
 * method is its own transaction. A sequence such as reading getHistorySize and then calling
 * deleteOldest is therefore not atomic with respect to other writers.
 */
package com.zalvirix.app.data.db.dao.cachedtracks

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zalvirix.app.data.db.entity.cachedtracks.DbPlaybackHistory
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class PlaybackHistoryDao_Impl(
  __db: RoomDatabase,
) : PlaybackHistoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDbPlaybackHistory: EntityInsertAdapter<DbPlaybackHistory>
  init {
    this.__db = __db
    this.__insertAdapterOfDbPlaybackHistory = object : EntityInsertAdapter<DbPlaybackHistory>() {
      // OR REPLACE means a row colliding on a primary or unique key replaces the existing row
      // instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DbPlaybackHistory` (`trackId`,`timestamp`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbPlaybackHistory) {
        statement.bindText(1, entity.trackId)
        // The timestamp is bound as a 64-bit integer, and the ordering and min() queries below
        // compare these numbers.
        statement.bindLong(2, entity.timestamp)
      }
    }
  }

  public override suspend fun insert(entity: DbPlaybackHistory): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbPlaybackHistory.insert(_connection, entity)
  }

  public override suspend fun getHistorySize(): Int {
    val _sql: String = "select count(*) from DBPLAYBACKHISTORY"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // count(*) without GROUP BY yields exactly one row, so in practice the 0 in the else
        // branch is never reached.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the single count column; toInt() narrows the Long value to an Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getHistory(): List<DbPlaybackHistory> {
    // desc puts the largest timestamp first, so index 0 of the list is the newest entry. Rows with
    // equal timestamps come back in no fixed order.
    val _sql: String = "select * from DBPLAYBACKHISTORY order by timestamp desc"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "trackId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<DbPlaybackHistory> = mutableListOf()
        // An empty table produces an empty list.
        while (_stmt.step()) {
          val _item: DbPlaybackHistory
          val _tmpTrackId: String
          _tmpTrackId = _stmt.getText(_columnIndexOfTrackId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = DbPlaybackHistory(
            trackId = _tmpTrackId,
            timestamp = _tmpTimestamp,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(trackId: String): Unit {
    val _sql: String = "delete from DBPLAYBACKHISTORY where trackId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Every row with this trackId is removed. A trackId with no rows deletes nothing and
        // raises no error.
        _stmt.bindText(_argIndex, trackId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOldest(): Unit {
    // The subquery finds the smallest timestamp, and every row holding that value is deleted, so
    // two rows tied at timestamp 100 are both removed. On an empty table min() returns NULL, and
    // `timestamp = NULL` matches nothing.
    val _sql: String = "delete from DBPLAYBACKHISTORY where timestamp =(select min(timestamp) from DBPLAYBACKHISTORY)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No converters are needed because the two columns are a String and a Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Implements the playback-count queries against a RoomDatabase: each method prepares SQL on a
 * connection obtained through performSuspending, binds its arguments, steps the statement and
 * closes it in a finally block. Reads map the trackId and playbackCount columns into
 * DbPlaybackStats. Writes run as non-read-only work inside a transaction.
 */
package com.zalvirix.app.data.db.dao.cachedtracks

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zalvirix.app.data.db.entity.cachedtracks.DbPlaybackStats

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PlaybackStatsDao_Impl(
  __db: RoomDatabase,
) : PlaybackStatsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDbPlaybackStats: EntityInsertAdapter<DbPlaybackStats>
  init {
    this.__db = __db
    // Binds trackId to the first placeholder and playbackCount to the second, matching the column
    // list in the INSERT text. A row with the same trackId is replaced.
    this.__insertAdapterOfDbPlaybackStats = object : EntityInsertAdapter<DbPlaybackStats>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DbPlaybackStats` (`trackId`,`playbackCount`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbPlaybackStats) {
        statement.bindText(1, entity.trackId)
        statement.bindLong(2, entity.playbackCount.toLong())
      }
    }
  }

  public override suspend fun insert(entity: DbPlaybackStats): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDbPlaybackStats.insert(_connection, entity)
  }

  public override suspend fun findById(trackId: String): DbPlaybackStats? {
    val _sql: String = "select * from DBPLAYBACKSTATS where trackId = ?"
    // Read-only and without a transaction, since it only selects.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, trackId)
        // Columns are looked up by name, so the order in which select * returns them does not
        // matter; a missing column throws.
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "trackId")
        val _columnIndexOfPlaybackCount: Int = getColumnIndexOrThrow(_stmt, "playbackCount")
        val _result: DbPlaybackStats?
        if (_stmt.step()) {
          val _tmpTrackId: String
          _tmpTrackId = _stmt.getText(_columnIndexOfTrackId)
          val _tmpPlaybackCount: Int
          _tmpPlaybackCount = _stmt.getLong(_columnIndexOfPlaybackCount).toInt()
          _result = DbPlaybackStats(trackId = _tmpTrackId,
              playbackCount = _tmpPlaybackCount)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getTopByPlaybackCount(limit: Int): List<DbPlaybackStats> {
    val _sql: String = "select * from DBPLAYBACKSTATS order by playbackCount desc limit ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite treats a negative limit as no limit, so -1 returns every row.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "trackId")
        val _columnIndexOfPlaybackCount: Int = getColumnIndexOrThrow(_stmt, "playbackCount")
        val _result: MutableList<DbPlaybackStats> = mutableListOf()
        // Rows arrive highest count first: with counts 9, 5 and 3 and a limit of 2, the list holds
        // the rows with 9 and 5. Zero rows give an empty list.
        while (_stmt.step()) {
          val _item: DbPlaybackStats
          val _tmpTrackId: String
          _tmpTrackId = _stmt.getText(_columnIndexOfTrackId)
          val _tmpPlaybackCount: Int
          _tmpPlaybackCount = _stmt.getLong(_columnIndexOfPlaybackCount).toInt()
          _item = DbPlaybackStats(trackId = _tmpTrackId, playbackCount = _tmpPlaybackCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun increment(trackId: String): Unit {
    val _sql: String =
        "update DBPLAYBACKSTATS set playbackCount = playbackCount + 1 where trackId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, trackId)
        // One step runs the update. Nothing is read back, so an unknown trackId passes silently.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, as both columns are plain text and integers.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Implements a Room DAO for playlist-to-track rows, where each row also stores the uids of the
 * next and previous track, so a playlist can be walked as a doubly linked chain. Writes go through
 * three adapters built once per DAO. Each adapter pairs one SQL statement with a bind step that
 * fills its placeholders from an entity. Reads prepare their SQL inline, bind the arguments, step
 * through the rows and map each one to an entity. Every call runs in performSuspending: writes ask
 * for a writable connection inside a transaction, and reads ask for a read-only connection with no
 * transaction.
 */
package com.zalvirix.app.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zalvirix.app.data.db.entity.playlists.DbPlaylistTrackRelation

import kotlin.reflect.KClass

@Suppress("unchecked_cast", "UNCHECKED_CAST", "LocalVariableName")
public class PlaylistTrackRelationDao_Impl(
  private val __db: RoomDatabase,
) : PlaylistTrackRelationDao {
  /**
   * OR IGNORE makes SQLite skip a row that breaks a constraint, such as an existing key, with no
   * error. Because of this, an insert never overwrites the next and previous links of a row that
   * is already stored.
   */
  private val __insertAdapterOfDbPlaylistTrackRelation: EntityInsertAdapter<DbPlaylistTrackRelation> =
      object : EntityInsertAdapter<DbPlaylistTrackRelation>() {
        protected override fun createQuery(): String =
            "INSERT OR IGNORE INTO `DbPlaylistTrackRelation` (`playlistUid`,`trackUid`,`nextTrackUid`,`prevTrackUid`) VALUES (?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DbPlaylistTrackRelation) {
          statement.bindLong(1, entity.playlistUid.toLong())
          statement.bindLong(2, entity.trackUid.toLong())
          // A null link is bound as SQL NULL rather than a number. For example, the last track of
          // a playlist has nextTrackUid null, so column 3 is stored as NULL.
          val _tmpNextTrackUid: Int? = entity.nextTrackUid
          if (_tmpNextTrackUid == null) {
            statement.bindNull(3)
          } else {
            statement.bindLong(3, _tmpNextTrackUid.toLong())
          }
          val _tmpPrevTrackUid: Int? = entity.prevTrackUid
          if (_tmpPrevTrackUid == null) {
            statement.bindNull(4)
          } else {
            statement.bindLong(4, _tmpPrevTrackUid.toLong())
          }
        }
      }

  /**
   * Rows are matched only on playlistUid and trackUid, and the entity's link fields are ignored. A
   * missing row deletes nothing and raises no error. Neighbouring rows that still point at the
   * deleted track keep their links unless the caller updates them.
   */
  private val __deleteAdapterOfDbPlaylistTrackRelation:
      EntityDeleteOrUpdateAdapter<DbPlaylistTrackRelation> = object :
      EntityDeleteOrUpdateAdapter<DbPlaylistTrackRelation>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DbPlaylistTrackRelation` WHERE `playlistUid` = ? AND `trackUid` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DbPlaylistTrackRelation) {
      statement.bindLong(1, entity.playlistUid.toLong())
      statement.bindLong(2, entity.trackUid.toLong())
    }
  }

  /**
   * Placeholders 1 to 4 take the new values, and 5 and 6 take the WHERE key from the same entity.
   * The key columns are therefore rewritten to the values they already hold, and in effect only
   * the links change. OR ABORT makes a constraint failure throw.
   */
  private val __updateAdapterOfDbPlaylistTrackRelation:
      EntityDeleteOrUpdateAdapter<DbPlaylistTrackRelation> = object :
      EntityDeleteOrUpdateAdapter<DbPlaylistTrackRelation>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DbPlaylistTrackRelation` SET `playlistUid` = ?,`trackUid` = ?,`nextTrackUid` = ?,`prevTrackUid` = ? WHERE `playlistUid` = ? AND `trackUid` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DbPlaylistTrackRelation) {
      statement.bindLong(1, entity.playlistUid.toLong())
      statement.bindLong(2, entity.trackUid.toLong())
      val _tmpNextTrackUid: Int? = entity.nextTrackUid
      if (_tmpNextTrackUid == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpNextTrackUid.toLong())
      }
      val _tmpPrevTrackUid: Int? = entity.prevTrackUid
      if (_tmpPrevTrackUid == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpPrevTrackUid.toLong())
      }
      // For example, the entity (7, 12, 15, null) binds 7, 12, 15, NULL, 7, 12.
      statement.bindLong(5, entity.playlistUid.toLong())
      statement.bindLong(6, entity.trackUid.toLong())
    }
  }

  /**
   * The whole list is inserted in one transaction, and rows skipped by OR IGNORE do not fail the
   * batch.
   */
  public override suspend fun insertAll(relations: List<DbPlaylistTrackRelation>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbPlaylistTrackRelation.insert(_connection, relations)
  }

  public override suspend fun insert(relation: DbPlaylistTrackRelation): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfDbPlaylistTrackRelation.insert(_connection, relation)
  }

  public override suspend fun delete(relation: DbPlaylistTrackRelation): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfDbPlaylistTrackRelation.handle(_connection, relation)
  }

  /**
   * Deletes every relation in the list within one transaction. Entries that match no row are
   * simply skipped.
   */
  public override suspend fun deleteAll(relations: List<DbPlaylistTrackRelation>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDbPlaylistTrackRelation.handleMultiple(_connection, relations)
  }

  public override suspend fun update(relation: DbPlaylistTrackRelation): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfDbPlaylistTrackRelation.handle(_connection, relation)
  }

  /**
   * The query has no ORDER BY, so rows come back in whatever order SQLite returns them. Callers
   * must rebuild the playlist order from the next and previous links. The result is an empty list
   * when the playlist has no rows.
   */
  public override suspend fun getTracksForPlaylist(playlistUid: Int):
      List<DbPlaylistTrackRelation> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select * from dbplaylisttrackrelation where playlistUid = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, playlistUid.toLong())
      // Columns are looked up by name, so the column order of select * does not matter. The lookup
      // throws if a column is missing.
      val _columnIndexOfPlaylistUid: Int = getColumnIndexOrThrow(_stmt, "playlistUid")
      val _columnIndexOfTrackUid: Int = getColumnIndexOrThrow(_stmt, "trackUid")
      val _columnIndexOfNextTrackUid: Int = getColumnIndexOrThrow(_stmt, "nextTrackUid")
      val _columnIndexOfPrevTrackUid: Int = getColumnIndexOrThrow(_stmt, "prevTrackUid")
      val _result: MutableList<DbPlaylistTrackRelation> = mutableListOf()
      while (_stmt.step()) {
        val _item: DbPlaylistTrackRelation
        val _tmpPlaylistUid: Int
        _tmpPlaylistUid = _stmt.getLong(_columnIndexOfPlaylistUid).toInt()
        val _tmpTrackUid: Int
        _tmpTrackUid = _stmt.getLong(_columnIndexOfTrackUid).toInt()
        // isNull is checked before getLong because SQLite reads NULL as the integer 0, which would
        // look like a real uid 0.
        val _tmpNextTrackUid: Int?
        if (_stmt.isNull(_columnIndexOfNextTrackUid)) {
          _tmpNextTrackUid = null
        } else {
          _tmpNextTrackUid = _stmt.getLong(_columnIndexOfNextTrackUid).toInt()
        }
        val _tmpPrevTrackUid: Int?
        if (_stmt.isNull(_columnIndexOfPrevTrackUid)) {
          _tmpPrevTrackUid = null
        } else {
          _tmpPrevTrackUid = _stmt.getLong(_columnIndexOfPrevTrackUid).toInt()
        }
        _item =
            DbPlaylistTrackRelation(_tmpPlaylistUid,_tmpTrackUid,_tmpNextTrackUid,_tmpPrevTrackUid)
        _result.add(_item)
      }
      _result
    } finally {
      // The statement is closed in finally, so it is released even when binding or mapping throws.
      _stmt.close()
    }
  }

  /**
   * Only the first row is read with a single step. The method returns null when no row has this
   * playlistUid and trackUid pair.
   */
  public override suspend fun find(playlistUid: Int, trackUid: Int): DbPlaylistTrackRelation? =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select * from dbplaylisttrackrelation where playlistUid = ? and trackUid = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, playlistUid.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, trackUid.toLong())
      val _columnIndexOfPlaylistUid: Int = getColumnIndexOrThrow(_stmt, "playlistUid")
      val _columnIndexOfTrackUid: Int = getColumnIndexOrThrow(_stmt, "trackUid")
      val _columnIndexOfNextTrackUid: Int = getColumnIndexOrThrow(_stmt, "nextTrackUid")
      val _columnIndexOfPrevTrackUid: Int = getColumnIndexOrThrow(_stmt, "prevTrackUid")
      val _result: DbPlaylistTrackRelation?
      if (_stmt.step()) {
        val _tmpPlaylistUid: Int
        _tmpPlaylistUid = _stmt.getLong(_columnIndexOfPlaylistUid).toInt()
        val _tmpTrackUid: Int
        _tmpTrackUid = _stmt.getLong(_columnIndexOfTrackUid).toInt()
        val _tmpNextTrackUid: Int?
        if (_stmt.isNull(_columnIndexOfNextTrackUid)) {
          _tmpNextTrackUid = null
        } else {
          _tmpNextTrackUid = _stmt.getLong(_columnIndexOfNextTrackUid).toInt()
        }
        val _tmpPrevTrackUid: Int?
        if (_stmt.isNull(_columnIndexOfPrevTrackUid)) {
          _tmpPrevTrackUid = null
        } else {
          _tmpPrevTrackUid = _stmt.getLong(_columnIndexOfPrevTrackUid).toInt()
        }
        _result =
            DbPlaylistTrackRelation(_tmpPlaylistUid,_tmpTrackUid,_tmpNextTrackUid,_tmpPrevTrackUid)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Every column maps to Int, so this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

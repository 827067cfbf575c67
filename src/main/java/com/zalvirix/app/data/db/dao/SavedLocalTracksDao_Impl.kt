/*
 * Implements SavedLocalTracksDao for the local_tracks table on the Room database passed to the
 * constructor. Each public method runs its SQL through performSuspending, or through createFlow
 * for the observable query, on a connection taken from that one database. Writes go through two
 * adapters built once in init: one that inserts or replaces rows and one that updates a row by
 * uid. Reads prepare a statement, look up column positions by name, copy each row into a
 * DbLocalTrack or a String, and close the statement in a finally block, so a failure while mapping
 * rows still releases it.
 */
package com.zalvirix.app.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zalvirix.app.data.db.entity.localtracks.DbLocalTrack

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Silences warnings about the underscore-prefixed locals and about the property that shares the
 * constructor parameter's name. It also covers locals such as _argIndex that are assigned and then
 * never read again.
 */
@Suppress(
    "NAME_SHADOWING",
    "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE",
    "LocalVariableName"
)
/**
 * Takes the database that backs every method here; the adapters and queries below need no other
 * state.
 */
public class SavedLocalTracksDao_Impl(
    __db: RoomDatabase,
) : SavedLocalTracksDao {
  /**
   * The single database used by all reads, writes and the flow. It is assigned once in init and
   * never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by insertAll for every entity in the list it is given.
   */
  private val __insertAdapterOfDbLocalTrack: EntityInsertAdapter<DbLocalTrack>

  /**
   * Built once and reused by update; its statement has one more placeholder than the insert
   * statement, for the WHERE key.
   */
  private val __updateAdapterOfDbLocalTrack: EntityDeleteOrUpdateAdapter<DbLocalTrack>

  init {
    // The property and the constructor parameter share a name, so the parameter must be assigned
    // through this.__db.
    this.__db = __db
    this.__insertAdapterOfDbLocalTrack = object : EntityInsertAdapter<DbLocalTrack>() {
      // With INSERT OR REPLACE, a row that collides on a unique or primary key is deleted and the
      // new one written in its place, so re-inserting a track overwrites it instead of failing.
      // The twelve placeholders follow the column order, and bind below relies on that order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `local_tracks` (`uid`,`id`,`artist`,`title`,`file_id`,`image`,`image_big`,`image_large`,`duration`,`play`,`download`,`chart_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders 1 to 12 in column order. Nullable fields bind SQL NULL when absent, and
      // Int fields are widened with toLong for bindLong. id, image, play, download and
      // chartPosition are bound as text without a null check.
      protected override fun bind(statement: SQLiteStatement, entity: DbLocalTrack) {
        val _tmpUid: Int? = entity.uid
        if (_tmpUid == null) {
          // A missing uid is written as NULL, not as 0, so the table decides what a null uid
          // becomes.
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpUid.toLong())
        }
        // id is non-null on the entity, so it is always bound as text.
        statement.bindText(2, entity.id)
        val _tmpArtist: String? = entity.artist
        if (_tmpArtist == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpArtist)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTitle)
        }
        val _tmpFileId: Int? = entity.fileId
        if (_tmpFileId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpFileId.toLong())
        }
        statement.bindText(6, entity.image)
        val _tmpImageBig: String? = entity.imageBig
        if (_tmpImageBig == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpImageBig)
        }
        val _tmpImageLarge: String? = entity.imageLarge
        if (_tmpImageLarge == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpImageLarge)
        }
        val _tmpDuration: Int? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDuration.toLong())
        }
        // play, download and chart position are non-null text fields and are bound directly to 10,
        // 11 and 12.
        statement.bindText(10, entity.play)
        statement.bindText(11, entity.download)
        statement.bindText(12, entity.chartPosition)
      }
    }
    this.__updateAdapterOfDbLocalTrack = object : EntityDeleteOrUpdateAdapter<DbLocalTrack>() {
      // UPDATE OR ABORT stops the statement on a constraint violation and undoes that statement's
      // changes. The row to change is chosen only by uid, the thirteenth placeholder.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `local_tracks` SET `uid` = ?,`id` = ?,`artist` = ?,`title` = ?,`file_id` = ?,`image` = ?,`image_big` = ?,`image_large` = ?,`duration` = ?,`play` = ?,`download` = ?,`chart_position` = ? WHERE `uid` = ?"

      // Binds the same twelve SET values as the insert adapter, then the uid again for the WHERE
      // clause. For example, an entity with uid 7 binds 7 at 1 and at 13, so the row with uid 7
      // gets every column rewritten.
      protected override fun bind(statement: SQLiteStatement, entity: DbLocalTrack) {
        val _tmpUid: Int? = entity.uid
        if (_tmpUid == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpUid.toLong())
        }
        statement.bindText(2, entity.id)
        val _tmpArtist: String? = entity.artist
        if (_tmpArtist == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpArtist)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTitle)
        }
        val _tmpFileId: Int? = entity.fileId
        if (_tmpFileId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpFileId.toLong())
        }
        statement.bindText(6, entity.image)
        val _tmpImageBig: String? = entity.imageBig
        if (_tmpImageBig == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpImageBig)
        }
        val _tmpImageLarge: String? = entity.imageLarge
        if (_tmpImageLarge == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpImageLarge)
        }
        val _tmpDuration: Int? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDuration.toLong())
        }
        statement.bindText(10, entity.play)
        statement.bindText(11, entity.download)
        statement.bindText(12, entity.chartPosition)
        // uid is read a second time for the WHERE key. If it is null, the WHERE compares uid =
        // NULL, which is never true in SQL, so no row is updated.
        val _tmpUid_1: Int? = entity.uid
        if (_tmpUid_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpUid_1.toLong())
        }
      }
    }
  }

  /**
   * The write runs inside a transaction. If any row in the list fails, the whole batch is rolled
   * back and no partial list remains. An empty list executes no inserts.
   */
  public override suspend fun insertAll(tracks: List<DbLocalTrack>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbLocalTrack.insert(_connection, tracks)
  }

  /**
   * Runs in a write transaction. The row count from handle is not passed on, so a caller cannot
   * tell whether any row with that uid existed.
   */
  public override suspend fun update(entity: DbLocalTrack): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDbLocalTrack.handle(_connection, entity)
  }

  /**
   * A read-only query with no transaction that returns every row. An empty table gives an empty
   * list.
   */
  public override suspend fun getAll(): List<DbLocalTrack> {
    val _sql: String = "select * from local_tracks"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are looked up by name because select * does not fix the column order in code.
        // getColumnIndexOrThrow throws if the table lacks one of these columns.
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfImageBig: Int = getColumnIndexOrThrow(_stmt, "image_big")
        val _columnIndexOfImageLarge: Int = getColumnIndexOrThrow(_stmt, "image_large")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfPlay: Int = getColumnIndexOrThrow(_stmt, "play")
        val _columnIndexOfDownload: Int = getColumnIndexOrThrow(_stmt, "download")
        val _columnIndexOfChartPosition: Int = getColumnIndexOrThrow(_stmt, "chart_position")
        val _result: MutableList<DbLocalTrack> = mutableListOf()
        // step advances one row at a time and returns false after the last row, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: DbLocalTrack
          val _tmpUid: Int?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            // Integer columns are read as Long and narrowed with toInt, which keeps only the low
            // 32 bits of values outside the Int range.
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          }
          val _tmpId: String
          // id, image, play, download and chart position are read with getText without an isNull
          // check, matching their non-null types on the entity.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpArtist: String?
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmpArtist = null
          } else {
            _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpFileId: Int?
          if (_stmt.isNull(_columnIndexOfFileId)) {
            _tmpFileId = null
          } else {
            _tmpFileId = _stmt.getLong(_columnIndexOfFileId).toInt()
          }
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpImageBig: String?
          if (_stmt.isNull(_columnIndexOfImageBig)) {
            _tmpImageBig = null
          } else {
            _tmpImageBig = _stmt.getText(_columnIndexOfImageBig)
          }
          val _tmpImageLarge: String?
          if (_stmt.isNull(_columnIndexOfImageLarge)) {
            _tmpImageLarge = null
          } else {
            _tmpImageLarge = _stmt.getText(_columnIndexOfImageLarge)
          }
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpPlay: String
          _tmpPlay = _stmt.getText(_columnIndexOfPlay)
          val _tmpDownload: String
          _tmpDownload = _stmt.getText(_columnIndexOfDownload)
          val _tmpChartPosition: String
          _tmpChartPosition = _stmt.getText(_columnIndexOfChartPosition)
          // The arguments are positional, so their order must match the DbLocalTrack constructor's
          // parameter order exactly.
          _item = DbLocalTrack(_tmpUid,_tmpId,_tmpArtist,_tmpTitle,_tmpFileId,_tmpImage,_tmpImageBig,_tmpImageLarge,_tmpDuration,_tmpPlay,_tmpDownload,_tmpChartPosition)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns at most limit rows. With no ORDER BY, which rows come back is up to SQLite. A limit of
   * 0 yields an empty list, and in SQLite a negative limit means no upper bound.
   */
  public override suspend fun getLimited(limit: Int): List<DbLocalTrack> {
    val _sql: String = "select * from local_tracks limit ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The limit is bound before the column lookups; placeholder indexes start at 1.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfImageBig: Int = getColumnIndexOrThrow(_stmt, "image_big")
        val _columnIndexOfImageLarge: Int = getColumnIndexOrThrow(_stmt, "image_large")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfPlay: Int = getColumnIndexOrThrow(_stmt, "play")
        val _columnIndexOfDownload: Int = getColumnIndexOrThrow(_stmt, "download")
        val _columnIndexOfChartPosition: Int = getColumnIndexOrThrow(_stmt, "chart_position")
        val _result: MutableList<DbLocalTrack> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbLocalTrack
          val _tmpUid: Int?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpArtist: String?
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmpArtist = null
          } else {
            _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpFileId: Int?
          if (_stmt.isNull(_columnIndexOfFileId)) {
            _tmpFileId = null
          } else {
            _tmpFileId = _stmt.getLong(_columnIndexOfFileId).toInt()
          }
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpImageBig: String?
          if (_stmt.isNull(_columnIndexOfImageBig)) {
            _tmpImageBig = null
          } else {
            _tmpImageBig = _stmt.getText(_columnIndexOfImageBig)
          }
          val _tmpImageLarge: String?
          if (_stmt.isNull(_columnIndexOfImageLarge)) {
            _tmpImageLarge = null
          } else {
            _tmpImageLarge = _stmt.getText(_columnIndexOfImageLarge)
          }
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpPlay: String
          _tmpPlay = _stmt.getText(_columnIndexOfPlay)
          val _tmpDownload: String
          _tmpDownload = _stmt.getText(_columnIndexOfDownload)
          val _tmpChartPosition: String
          _tmpChartPosition = _stmt.getText(_columnIndexOfChartPosition)
          _item = DbLocalTrack(_tmpUid,_tmpId,_tmpArtist,_tmpTitle,_tmpFileId,_tmpImage,_tmpImageBig,_tmpImageLarge,_tmpDuration,_tmpPlay,_tmpDownload,_tmpChartPosition)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on the text id, not on uid. Only the first row is read, so if several rows share the
   * id, whichever SQLite returns first is used. No match returns null.
   */
  public override suspend fun getById(trackId: String): DbLocalTrack? {
    val _sql: String = "select * from local_tracks where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as text to the only placeholder.
        _stmt.bindText(_argIndex, trackId)
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfImageBig: Int = getColumnIndexOrThrow(_stmt, "image_big")
        val _columnIndexOfImageLarge: Int = getColumnIndexOrThrow(_stmt, "image_large")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfPlay: Int = getColumnIndexOrThrow(_stmt, "play")
        val _columnIndexOfDownload: Int = getColumnIndexOrThrow(_stmt, "download")
        val _columnIndexOfChartPosition: Int = getColumnIndexOrThrow(_stmt, "chart_position")
        val _result: DbLocalTrack?
        if (_stmt.step()) {
          val _tmpUid: Int?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpArtist: String?
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmpArtist = null
          } else {
            _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpFileId: Int?
          if (_stmt.isNull(_columnIndexOfFileId)) {
            _tmpFileId = null
          } else {
            _tmpFileId = _stmt.getLong(_columnIndexOfFileId).toInt()
          }
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpImageBig: String?
          if (_stmt.isNull(_columnIndexOfImageBig)) {
            _tmpImageBig = null
          } else {
            _tmpImageBig = _stmt.getText(_columnIndexOfImageBig)
          }
          val _tmpImageLarge: String?
          if (_stmt.isNull(_columnIndexOfImageLarge)) {
            _tmpImageLarge = null
          } else {
            _tmpImageLarge = _stmt.getText(_columnIndexOfImageLarge)
          }
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpPlay: String
          _tmpPlay = _stmt.getText(_columnIndexOfPlay)
          val _tmpDownload: String
          _tmpDownload = _stmt.getText(_columnIndexOfDownload)
          val _tmpChartPosition: String
          _tmpChartPosition = _stmt.getText(_columnIndexOfChartPosition)
          _result = DbLocalTrack(_tmpUid,_tmpId,_tmpArtist,_tmpTitle,_tmpFileId,_tmpImage,_tmpImageBig,_tmpImageLarge,_tmpDuration,_tmpPlay,_tmpDownload,_tmpChartPosition)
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
   * Returns the play value of each track whose play value is not listed as a trackId in
   * tracks_local_excluded. If that subquery yields any NULL trackId, NOT IN is never true and the
   * result is empty.
   */
  public override suspend fun getAllPathsWithoutExcludedTracks(): List<String> {
    val _sql: String = "select play from local_tracks where play not in (select trackId from tracks_local_excluded)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Only play is selected, so it is always column 0 and no name lookup is needed.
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
   * Returns every play value with no filtering or de-duplication, so repeated values appear as
   * often as their rows do.
   */
  public override suspend fun getAllPaths(): List<String> {
    val _sql: String = "select play from local_tracks"
    return performSuspending(__db, true, false) { _connection ->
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
   * Not a suspend function: the query runs only when the Flow is collected. createFlow watches
   * local_tracks and re-runs the block after writes to that table through this database, emitting
   * a fresh list each time. The false flag means the read is not wrapped in a transaction.
   */
  public override fun getLocalTracksAsFlow(): Flow<List<DbLocalTrack>> {
    val _sql: String = "SELECT * FROM local_tracks"
    return createFlow(__db, false, arrayOf("local_tracks")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfImageBig: Int = getColumnIndexOrThrow(_stmt, "image_big")
        val _columnIndexOfImageLarge: Int = getColumnIndexOrThrow(_stmt, "image_large")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfPlay: Int = getColumnIndexOrThrow(_stmt, "play")
        val _columnIndexOfDownload: Int = getColumnIndexOrThrow(_stmt, "download")
        val _columnIndexOfChartPosition: Int = getColumnIndexOrThrow(_stmt, "chart_position")
        val _result: MutableList<DbLocalTrack> = mutableListOf()
        // Maps rows the same way as getAll, so a change to the entity's columns must be made in
        // each of these mapping loops.
        while (_stmt.step()) {
          val _item: DbLocalTrack
          val _tmpUid: Int?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpArtist: String?
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmpArtist = null
          } else {
            _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpFileId: Int?
          if (_stmt.isNull(_columnIndexOfFileId)) {
            _tmpFileId = null
          } else {
            _tmpFileId = _stmt.getLong(_columnIndexOfFileId).toInt()
          }
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpImageBig: String?
          if (_stmt.isNull(_columnIndexOfImageBig)) {
            _tmpImageBig = null
          } else {
            _tmpImageBig = _stmt.getText(_columnIndexOfImageBig)
          }
          val _tmpImageLarge: String?
          if (_stmt.isNull(_columnIndexOfImageLarge)) {
            _tmpImageLarge = null
          } else {
            _tmpImageLarge = _stmt.getText(_columnIndexOfImageLarge)
          }
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpPlay: String
          _tmpPlay = _stmt.getText(_columnIndexOfPlay)
          val _tmpDownload: String
          _tmpDownload = _stmt.getText(_columnIndexOfDownload)
          val _tmpChartPosition: String
          _tmpChartPosition = _stmt.getText(_columnIndexOfChartPosition)
          _item = DbLocalTrack(_tmpUid,_tmpId,_tmpArtist,_tmpTitle,_tmpFileId,_tmpImage,_tmpImageBig,_tmpImageLarge,_tmpDuration,_tmpPlay,_tmpDownload,_tmpChartPosition)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in local_tracks in one write transaction. Active flows from
   * getLocalTracksAsFlow then re-run and emit an empty list.
   */
  public override suspend fun clear(): Unit {
    val _sql: String = "delete from local_tracks"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so one step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose text id equals the argument. If no row matches, nothing changes and no
   * error is raised.
   */
  public override suspend fun remove(id: String): Unit {
    val _sql: String = "DELETE FROM local_tracks WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as text to the single placeholder before the statement is stepped.
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps to a plain Int or String and needs no type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

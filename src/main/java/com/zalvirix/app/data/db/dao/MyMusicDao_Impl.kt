/*
 * Stores and reads DbMyMusicTrack rows in the tracks_from_my_music table of a RoomDatabase. Three
 * statement adapters are built once in init, one each for insert-or-replace, delete by uid and
 * update by uid, and the suspend write methods run them inside a write transaction. Each read
 * method prepares a SELECT and looks up the column indexes by name. It then steps through the
 * result rows and builds a DbMyMusicTrack from each, mapping NULL columns to null properties. The
 * database handle and the three adapters are the only state, and none of them changes after
 * construction; the two paged queries split rows on a duration of -1.
 */
package com.zalvirix.app.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zalvirix.app.data.db.entity.mymusic.DbMyMusicTrack
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MyMusicDao_Impl(
  __db: RoomDatabase,
) : MyMusicDao {
  /**
   * Database that every method works against. performSuspending, performBlocking and createFlow
   * take it and supply the connection that each block receives.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the INSERT OR REPLACE statement. Only insertAll uses it.
   */
  private val __insertAdapterOfDbMyMusicTrack: EntityInsertAdapter<DbMyMusicTrack>

  /**
   * Builds and binds the DELETE keyed on uid. Only delete uses it.
   */
  private val __deleteAdapterOfDbMyMusicTrack: EntityDeleteOrUpdateAdapter<DbMyMusicTrack>

  /**
   * Builds and binds the UPDATE keyed on uid. Only update uses it.
   */
  private val __updateAdapterOfDbMyMusicTrack: EntityDeleteOrUpdateAdapter<DbMyMusicTrack>
  /**
   * Each private val is assigned exactly once here. The adapters are anonymous subclasses that
   * only supply SQL text and a bind step; running the statements is left to the base classes.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDbMyMusicTrack = object : EntityInsertAdapter<DbMyMusicTrack>() {
      // OR REPLACE means a row that would break a UNIQUE or PRIMARY KEY constraint replaces the
      // existing conflicting row instead of failing. The twelve placeholders follow the column
      // list in order, so bind below must use positions 1 to 12 in that same order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tracks_from_my_music` (`uid`,`id`,`artist`,`title`,`file_id`,`image`,`image_big`,`image_large`,`duration`,`play`,`download`,`chart_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable property is bound as SQL NULL when absent. Int values are widened with
      // toLong because SQLiteStatement binds integers as Long.
      protected override fun bind(statement: SQLiteStatement, entity: DbMyMusicTrack) {
        val _tmpUid: Int? = entity.uid
        if (_tmpUid == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpUid.toLong())
        }
        // id, image, play, download and chartPosition are bound with bindText and no null check,
        // because their property types are non-null.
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
        // Position 6 is image, which is non-null here, while the neighbouring image_big and
        // image_large are nullable.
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
        // Positions 10 to 12 close the column list: play, download and chart_position, all
        // non-null text.
        statement.bindText(10, entity.play)
        statement.bindText(11, entity.download)
        statement.bindText(12, entity.chartPosition)
      }
    }
    this.__deleteAdapterOfDbMyMusicTrack = object : EntityDeleteOrUpdateAdapter<DbMyMusicTrack>() {
      // If a NULL uid is bound, `uid = ?` matches no row, because NULL = NULL is not true in SQL.
      // Deleting a track whose uid is null therefore removes nothing.
      protected override fun createQuery(): String = "DELETE FROM `tracks_from_my_music` WHERE `uid` = ?"

      // Only uid is read from the entity. The other fields may differ from the stored row and the
      // matching row is still deleted.
      protected override fun bind(statement: SQLiteStatement, entity: DbMyMusicTrack) {
        val _tmpUid: Int? = entity.uid
        if (_tmpUid == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpUid.toLong())
        }
      }
    }
    this.__updateAdapterOfDbMyMusicTrack = object : EntityDeleteOrUpdateAdapter<DbMyMusicTrack>() {
      // OR ABORT makes a constraint violation abort this statement with an error. The 13th
      // placeholder is the WHERE key, which is separate from the SET value for uid at position 1.
      protected override fun createQuery(): String = "UPDATE OR ABORT `tracks_from_my_music` SET `uid` = ?,`id` = ?,`artist` = ?,`title` = ?,`file_id` = ?,`image` = ?,`image_big` = ?,`image_large` = ?,`duration` = ?,`play` = ?,`download` = ?,`chart_position` = ? WHERE `uid` = ?"

      // Positions 1 to 12 are bound in the same order as the insert adapter, so a change to the
      // column list has to be made in both places.
      protected override fun bind(statement: SQLiteStatement, entity: DbMyMusicTrack) {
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
        // uid is bound a second time for the WHERE clause. Because it equals the value at position
        // 1, the row keeps its uid. A null uid matches no row, so nothing is updated.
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
   * The flags are isReadOnly = false and inTransaction = true, so the whole array is written in
   * one write transaction and an exception stops the commit. An empty array runs no statement.
   */
  public override suspend fun insertAll(tracks: Array<out DbMyMusicTrack>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbMyMusicTrack.insert(_connection, tracks)
  }

  /**
   * Runs the uid-keyed DELETE in a write transaction. Unit is returned, so the caller cannot tell
   * whether any row was removed.
   */
  public override suspend fun delete(track: DbMyMusicTrack): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDbMyMusicTrack.handle(_connection, track)
  }

  /**
   * Runs the uid-keyed UPDATE in a write transaction. When no row has the entity's uid, nothing
   * changes and no error is raised.
   */
  public override suspend fun update(entity: DbMyMusicTrack): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDbMyMusicTrack.handle(_connection, entity)
  }

  /**
   * Runs as a read-only call with no transaction. It returns the first row the query yields, or
   * null when no row has this id. There is no ORDER BY, so if several rows share an id, SQLite
   * decides which one comes first.
   */
  public override suspend fun findById(trackId: String): DbMyMusicTrack? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM tracks_from_my_music where id = ?"
    // use closes the prepared statement even when mapping a row throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // trackId fills the single placeholder, so the match is an exact text comparison on id.
      _stmt.bindText(_argIndex, trackId)
      // Column indexes are looked up by name once, before any row is read. A missing column throws
      // here instead of producing a bad index.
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
      val _result: DbMyMusicTrack?
      if (_stmt.step()) {
        val _tmpUid: Int?
        if (_stmt.isNull(_columnIndexOfUid)) {
          _tmpUid = null
        } else {
          // getLong(...).toInt() keeps the low 32 bits. For example, 4294967297 would read back as
          // 1. Values written through bindLong from an Int always fit.
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
        }
        val _tmpId: String
        // id is read with no isNull check, matching its non-null bind in the adapters.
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
        // The arguments are positional, so their order must match the DbMyMusicTrack constructor
        // parameters: uid, id, artist, title, fileId, image, imageBig, imageLarge, duration, play,
        // download, chartPosition.
        _result = DbMyMusicTrack(_tmpUid,_tmpId,_tmpArtist,_tmpTitle,_tmpFileId,_tmpImage,_tmpImageBig,_tmpImageLarge,_tmpDuration,_tmpPlay,_tmpDownload,_tmpChartPosition)
      } else {
        // No matching row gives null rather than an exception.
        _result = null
      }
      _result
    }
  }

  /**
   * This is not a suspend function. It returns a Flow that runs the query when collected.
   */
  public override fun getAllAsFlow(): Flow<List<DbMyMusicTrack>> {
    val _sql: String = "SELECT * FROM tracks_from_my_music ORDER BY uid DESC"
    // With the table name registered, the query runs again and a fresh list is emitted after
    // writes invalidate tracks_from_my_music; the false argument means the read runs without a
    // transaction. uid DESC puts the highest uid first, so uids 3, 7 and 5 are emitted as 7, 5, 3.
    // SQLite sorts NULL as smallest, so rows with a NULL uid come last.
    return createFlow(__db, false, arrayOf("tracks_from_my_music")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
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
        // A new list is built on each run. An empty table emits an empty list, not null.
        val _result: MutableList<DbMyMusicTrack> = mutableListOf()
        // The loop reads every row the query returns, with no limit.
        while (_stmt.step()) {
          val _item: DbMyMusicTrack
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
          _item = DbMyMusicTrack(_tmpUid,_tmpId,_tmpArtist,_tmpTitle,_tmpFileId,_tmpImage,_tmpImageBig,_tmpImageLarge,_tmpDuration,_tmpPlay,_tmpDownload,_tmpChartPosition)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * performBlocking runs read-only on the calling thread and blocks it until the whole table is
   * read. Unlike getAllAsFlow, the query has no ORDER BY, so row order is left to SQLite.
   */
  public override fun getAllAsList(): List<DbMyMusicTrack> {
    val _sql: String = "SELECT * FROM tracks_from_my_music"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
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
        // The list holds every row in the table, including those with a duration of -1.
        val _result: MutableList<DbMyMusicTrack> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbMyMusicTrack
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
          _item = DbMyMusicTrack(_tmpUid,_tmpId,_tmpArtist,_tmpTitle,_tmpFileId,_tmpImage,_tmpImageBig,_tmpImageLarge,_tmpDuration,_tmpPlay,_tmpDownload,_tmpChartPosition)
          _result.add(_item)
        }
        _result
      }
    }
  }

  // Rows with a duration of -1 are radio stations; everything else is a track.
  public override suspend fun getPagedFavouriteTracks(limit: Int, offset: Int): List<DbMyMusicTrack> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM tracks_from_my_music WHERE duration != -1 ORDER BY uid DESC LIMIT ? OFFSET ?"
    // `duration != -1` is not true when duration is NULL, so rows with a NULL duration are left
    // out. Because getPagedRadios uses `== -1`, such rows appear in neither paged query. Rows come
    // newest uid first.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // limit fills the first placeholder and offset the second. With limit 20 and offset 40, the
      // call returns the 41st to 60th rows in uid DESC order. SQLite treats a negative LIMIT as no
      // upper bound.
      _stmt.bindLong(_argIndex, limit.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, offset.toLong())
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
      val _result: MutableList<DbMyMusicTrack> = mutableListOf()
      // Fewer than limit rows come back only on the last page or past the end. Past the end, the
      // list is empty.
      while (_stmt.step()) {
        val _item: DbMyMusicTrack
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
          // Any duration read here is -1 only if it is NULL-free and not -1 is false, so values
          // are either NULL-excluded real durations; -1 never reaches this branch.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        }
        val _tmpPlay: String
        _tmpPlay = _stmt.getText(_columnIndexOfPlay)
        val _tmpDownload: String
        _tmpDownload = _stmt.getText(_columnIndexOfDownload)
        val _tmpChartPosition: String
        _tmpChartPosition = _stmt.getText(_columnIndexOfChartPosition)
        _item = DbMyMusicTrack(_tmpUid,_tmpId,_tmpArtist,_tmpTitle,_tmpFileId,_tmpImage,_tmpImageBig,_tmpImageLarge,_tmpDuration,_tmpPlay,_tmpDownload,_tmpChartPosition)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Runs read-only without a transaction and selects rows whose duration equals -1. In SQLite `==`
   * is the same as `=`. The query has no ORDER BY, so the order of rows across pages is left to
   * SQLite, unlike the uid DESC order of getPagedFavouriteTracks.
   */
  public override suspend fun getPagedRadios(limit: Int, offset: Int): List<DbMyMusicTrack> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM tracks_from_my_music WHERE duration == -1 LIMIT ? OFFSET ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The binding is the same as in getPagedFavouriteTracks: limit at position 1 and offset at
      // position 2.
      _stmt.bindLong(_argIndex, limit.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, offset.toLong())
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
      val _result: MutableList<DbMyMusicTrack> = mutableListOf()
      // Each row found here has a non-NULL duration, because the WHERE clause only lets -1
      // through.
      while (_stmt.step()) {
        val _item: DbMyMusicTrack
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
          // This branch always yields -1, since NULL durations fail `== -1` and never reach the
          // loop.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        }
        val _tmpPlay: String
        _tmpPlay = _stmt.getText(_columnIndexOfPlay)
        val _tmpDownload: String
        _tmpDownload = _stmt.getText(_columnIndexOfDownload)
        val _tmpChartPosition: String
        _tmpChartPosition = _stmt.getText(_columnIndexOfChartPosition)
        // Each radio row is returned as a DbMyMusicTrack. Callers tell it apart from a track only
        // by duration.
        _item = DbMyMusicTrack(_tmpUid,_tmpId,_tmpArtist,_tmpTitle,_tmpFileId,_tmpImage,_tmpImageBig,_tmpImageLarge,_tmpDuration,_tmpPlay,_tmpDownload,_tmpChartPosition)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * An empty converter list means every column maps directly to an Int or String property, with no
   * TypeConverter classes involved.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

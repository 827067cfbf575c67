/*
 * Implements PlaylistTrackDao over the tracks_from_playlists table, turning DbPlaylistTrack
 * objects into twelve columns in a fixed order and back again. Writes go through two adapters
 * built once in init. The insert adapter fills twelve positional parameters; the update adapter
 * fills the same twelve and adds a thirteenth for its WHERE clause. Reads run one of three SELECT
 * statements that differ only in the filter column and bind type. Each read finds its columns by
 * name, reads at most one row and rebuilds the entity with null columns turned back into null.
 * Every call runs through performSuspending on the shared RoomDatabase, which supplies the
 * connection.
 */
package com.zalvirix.app.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zalvirix.app.data.db.entity.playlists.DbPlaylistTrack
import kotlin.reflect.KClass

@Suppress("ktlint:standard:filename", "ktlint:standard:function-naming", "ktlint:standard:property-naming")
class PlaylistTrackDao_Impl(__db: RoomDatabase) : PlaylistTrackDao {
  /**
   * Database every method passes to performSuspending, which hands each block the connection that
   * its statements are prepared on.
   */
  private val __db: RoomDatabase

  /**
   * Reused by insertAll on every call; its SQL column list and its bind positions must stay in the
   * same order.
   */
  private val __insertAdapterOfDbPlaylistTrack: EntityInsertAdapter<DbPlaylistTrack>

  /**
   * Reused by update; it finds its target row by uid alone.
   */
  private val __updateAdapterOfDbPlaylistTrack: EntityDeleteOrUpdateAdapter<DbPlaylistTrack>

  /**
   * Stores the database and builds both adapters once per DAO instance, so later calls reuse them
   * instead of rebuilding the SQL strings.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDbPlaylistTrack = object : EntityInsertAdapter<DbPlaylistTrack>() {
      protected override fun createQuery(): String {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row. Placeholders are 1-based and follow the column list, so
        // position 1 is uid and position 12 is chart_position.
        return "INSERT OR ABORT INTO `tracks_from_playlists` (`uid`,`id`,`artist`,`title`,`file_id`,`image`,`image_big`,`image_large`,`duration`,`play`,`download`,`chart_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      protected override fun bind(statement: SQLiteStatement, entity: DbPlaylistTrack) {
        // Nullable fields become SQL NULL when absent. Int values are widened to Long because the
        // statement binds integers only as Long.
        if (entity.uid == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.uid.toLong())
        }
        // id, image, play, download and chartPosition are bound with no null check, so these
        // properties are non-null in the entity.
        statement.bindText(2, entity.id)
        if (entity.artist == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.artist)
        }
        if (entity.title == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.title)
        }
        if (entity.fileId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.fileId.toLong())
        }
        statement.bindText(6, entity.image)
        if (entity.imageBig == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.imageBig)
        }
        if (entity.imageLarge == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.imageLarge)
        }
        if (entity.duration == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.duration.toLong())
        }
        statement.bindText(10, entity.play)
        statement.bindText(11, entity.download)
        statement.bindText(12, entity.chartPosition)
      }
    }
    this.__updateAdapterOfDbPlaylistTrack = object :
        EntityDeleteOrUpdateAdapter<DbPlaylistTrack>() {
      protected override fun createQuery(): String {
        // Every column is rewritten, uid included, so the row keeps whatever uid the entity
        // carries. The thirteenth placeholder is the WHERE key.
        return "UPDATE OR ABORT `tracks_from_playlists` SET `uid` = ?,`id` = ?,`artist` = ?,`title` = ?,`file_id` = ?,`image` = ?,`image_big` = ?,`image_large` = ?,`duration` = ?,`play` = ?,`download` = ?,`chart_position` = ? WHERE `uid` = ?"
      }

      protected override fun bind(statement: SQLiteStatement, entity: DbPlaylistTrack) {
        if (entity.uid == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.uid.toLong())
        }
        statement.bindText(2, entity.id)
        if (entity.artist == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.artist)
        }
        if (entity.title == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.title)
        }
        if (entity.fileId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.fileId.toLong())
        }
        statement.bindText(6, entity.image)
        if (entity.imageBig == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.imageBig)
        }
        if (entity.imageLarge == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.imageLarge)
        }
        if (entity.duration == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.duration.toLong())
        }
        statement.bindText(10, entity.play)
        statement.bindText(11, entity.download)
        statement.bindText(12, entity.chartPosition)
        // Position 13 repeats the uid for the WHERE clause. When uid is null, the condition uid =
        // NULL is never true in SQL, so no row changes and no error is raised.
        if (entity.uid == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, entity.uid.toLong())
        }
      }
    }
  }

  /**
   * Runs as a write (not read-only) inside a transaction and inserts the given entities in
   * argument order. An empty argument list inserts nothing. If one row aborts, the exception
   * leaves the transaction, and the rows this call already inserted are rolled back with it.
   */
  public override suspend fun insertAll(vararg users: DbPlaylistTrack): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbPlaylistTrack.insert(_connection, users)
  }

  /**
   * Writes one entity inside a transaction. The affected-row count from handle is dropped, so a
   * uid that matches no row is not reported to the caller.
   */
  public override suspend fun update(entity: DbPlaylistTrack): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDbPlaylistTrack.handle(_connection, entity)
  }

  /**
   * Returns the first row whose file_id equals fileId, or null when none matches. The query has no
   * ORDER BY, so if several rows share a file_id, the row returned is whichever one SQLite yields
   * first. The block runs read-only and outside a transaction.
   */
  public override suspend fun findByFileId(fileId: Int): DbPlaylistTrack? {
    val _sql: String = "SELECT * FROM tracks_from_playlists where file_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions start at 1, matching the single placeholder in the query.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fileId.toLong())
        // Columns are located by name in the SELECT * result, so this code does not depend on the
        // table's physical column order. A missing column throws before any row is read.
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
        // A single step reads at most one row. _result gets an entity when a row is found and null
        // otherwise, and any further matches are discarded when the statement closes.
        val _result: DbPlaylistTrack?
        if (_stmt.step()) {
          val _tmpUid: Int?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            // toInt keeps only the low 32 bits of the stored Long, so a stored 4294967297 comes
            // back as 1. Values within Int range round-trip unchanged.
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          }
          val _tmpId: String
          // Non-null columns are read straight with getText, without an isNull check, which
          // mirrors how the adapters bind them.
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
          // Constructor arguments follow the same order as the column list in the insert and
          // update SQL: uid, id, artist, title, file id, the three images, duration, play,
          // download, chart position.
          _result = DbPlaylistTrack(_tmpUid, _tmpId, _tmpArtist, _tmpTitle, _tmpFileId, _tmpImage, _tmpImageBig, _tmpImageLarge, _tmpDuration, _tmpPlay, _tmpDownload, _tmpChartPosition)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closing in finally frees the prepared statement even when binding, column lookup or row
        // reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same read path as findByFileId, but filtered on the text column id and bound with bindText. It
   * returns the first match or null.
   */
  public override suspend fun findByTrackId(trackId: String): DbPlaylistTrack? {
    val _sql: String = "SELECT * FROM tracks_from_playlists where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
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
        val _result: DbPlaylistTrack?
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
          _result = DbPlaylistTrack(_tmpUid, _tmpId, _tmpArtist, _tmpTitle, _tmpFileId, _tmpImage, _tmpImageBig, _tmpImageLarge, _tmpDuration, _tmpPlay, _tmpDownload, _tmpChartPosition)
        } else {
          _result = null
        }
        // The labelled return hands the value out of the lambda to performSuspending, which
        // returns it from this suspend function.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up by uid, the same key update uses in its WHERE clause. A non-null Int is bound, so
   * rows whose uid is NULL are never returned here.
   */
  public override suspend fun findByUid(trackUid: Int): DbPlaylistTrack? {
    val _sql: String = "SELECT * FROM tracks_from_playlists where uid = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Widened to Long because bindLong is the only integer bind used on SQLiteStatement in
        // this class.
        _stmt.bindLong(_argIndex, trackUid.toLong())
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
        val _result: DbPlaylistTrack?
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
          _result = DbPlaylistTrack(_tmpUid, _tmpId, _tmpArtist, _tmpTitle, _tmpFileId, _tmpImage, _tmpImageBig, _tmpImageLarge, _tmpDuration, _tmpPlay, _tmpDownload, _tmpChartPosition)
        } else {
          _result = null
        }
        // The row, if any, has already been copied into _result, so closing the statement
        // afterwards does not affect the returned entity.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every field maps straight to INTEGER or TEXT through Long and String binds, so
     * no type converter is needed to build this DAO.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}

/*
 * Implements cached-track storage on a RoomDatabase, mapping each DbCachedTrack property to one of
 * twelve columns. The constructor builds an insert adapter and an update adapter once. insert and
 * update run those adapters through performSuspending as writable transactions. findTrackById runs
 * read-only, binds its argument, maps at most the first matching row and closes the statement in a
 * finally block. Both adapters bind values in the same order as the column lists in their SQL. A
 * change to any column must therefore be made in the SQL text, in both bind methods and in the
 * read mapping together.
 */
package com.zalvirix.app.data.db.dao.cachedtracks

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zalvirix.app.data.db.entity.cachedtracks.DbCachedTrack
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class CachedTrackDao_Impl(
  __db: RoomDatabase,
) : CachedTrackDao {
  private val __db: RoomDatabase

  /**
   * This adapter is reused for every insert, and its bind fills placeholders 1 to 12 in
   * column-list order.
   */
  private val __insertAdapterOfDbCachedTrack: EntityInsertAdapter<DbCachedTrack>

  /**
   * This adapter is reused for every update and binds thirteen values: the twelve columns, then
   * uid again for the WHERE clause.
   */
  private val __updateAdapterOfDbCachedTrack: EntityDeleteOrUpdateAdapter<DbCachedTrack>
  init {
    this.__db = __db
    this.__insertAdapterOfDbCachedTrack = object : EntityInsertAdapter<DbCachedTrack>() {
      // Placeholder positions follow this column list, so bind must use the same numbering. OR
      // REPLACE means a clash on a primary or unique key deletes the old row and writes this one
      // in its place.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DbCachedTrack` (`uid`,`id`,`artist`,`title`,`file_id`,`image`,`image_big`,`image_large`,`duration`,`play`,`download`,`chart_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbCachedTrack) {
        // Nullable properties are bound with bindNull instead of a value, so a null Kotlin
        // property becomes SQL NULL in its column.
        val _tmpUid: Int? = entity.uid
        if (_tmpUid == null) {
          statement.bindNull(1)
        } else {
          // The Int is widened to Long because SQLite integers are bound as 64-bit values; the
          // read path narrows them back with toInt().
          statement.bindLong(1, _tmpUid.toLong())
        }
        // id, image, play, download and chartPosition are non-null on the entity, so they are
        // bound directly without a null branch.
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
      }
    }
    this.__updateAdapterOfDbCachedTrack = object : EntityDeleteOrUpdateAdapter<DbCachedTrack>() {
      // The WHERE clause matches on uid, so the row that changes is chosen by uid, not by id. An
      // entity whose uid matches no row changes nothing. OR ABORT makes a constraint clash fail
      // the statement and roll back this update.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DbCachedTrack` SET `uid` = ?,`id` = ?,`artist` = ?,`title` = ?,`file_id` = ?,`image` = ?,`image_big` = ?,`image_large` = ?,`duration` = ?,`play` = ?,`download` = ?,`chart_position` = ? WHERE `uid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DbCachedTrack) {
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
        // Position 13 is the WHERE value. It comes from the same uid as position 1, so the update
        // never moves a row to a different uid. With a null uid the test `uid = NULL` is never
        // true in SQL, and nothing is updated.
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
   * Runs as a writable transaction; a row that collides on a key is replaced.
   */
  public override suspend fun insert(entity: DbCachedTrack): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbCachedTrack.insert(_connection, entity)
  }

  /**
   * The adapter runs the UPDATE for this one entity in a writable transaction. The method returns
   * Unit, so a caller cannot tell from it whether any row matched.
   */
  public override suspend fun update(entity: DbCachedTrack): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDbCachedTrack.handle(_connection, entity)
  }

  public override suspend fun findTrackById(trackId: String): DbCachedTrack? {
    // The ? is bound to trackId below, and the match is on the id column, not on uid.
    val _sql: String = "select * from DbCachedTrack where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, trackId)
        // Column indexes are resolved by name before stepping, so a missing column throws instead
        // of reading a wrong position.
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
        val _result: DbCachedTrack?
        if (_stmt.step()) {
          val _tmpUid: Int?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            // The value is read as a 64-bit Long, and toInt() keeps only the low 32 bits, so a
            // stored value above Int.MAX_VALUE would wrap to a different number.
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          }
          val _tmpId: String
          // Columns mapped to non-null properties are read without a null check, matching their
          // String type on the entity.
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
          // Named arguments pair each temporary value with its property, so the order of the
          // constructor parameters does not matter here.
          _result = DbCachedTrack(
            uid = _tmpUid,
            id = _tmpId,
            artist = _tmpArtist,
            title = _tmpTitle,
            fileId = _tmpFileId,
            image = _tmpImage,
            imageBig = _tmpImageBig,
            imageLarge = _tmpImageLarge,
            duration = _tmpDuration,
            play = _tmpPlay,
            download = _tmpDownload,
            chartPosition = _tmpChartPosition,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement on both the normal path and the throwing path.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column maps to String, Int or their nullable forms, so no converter class is required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

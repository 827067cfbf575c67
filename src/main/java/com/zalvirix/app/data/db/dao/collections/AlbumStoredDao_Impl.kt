/*
 * Stores, removes and lists albums in the DbAlbumStored table. Adapters built once in init serve
 * insert and delete, which run inside a write transaction. getAll reads every row once, while
 * getAllAsFlow re-runs the same read whenever the table changes. Each row's artist and date
 * columns are read and written as the entity's nested Release.
 */
package com.zalvirix.app.data.db.dao.collections

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zalvirix.app.data.db.entity.collections.DbAlbumStored
import com.zalvirix.app.data.model.Release
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class AlbumStoredDao_Impl(
  __db: RoomDatabase,
) : AlbumStoredDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDbAlbumStored: EntityInsertAdapter<DbAlbumStored>

  private val __deleteAdapterOfDbAlbumStored: EntityDeleteOrUpdateAdapter<DbAlbumStored>
  init {
    this.__db = __db
    this.__insertAdapterOfDbAlbumStored = object : EntityInsertAdapter<DbAlbumStored>() {
      // Because of OR REPLACE, saving an album whose id is already stored replaces the old row, so
      // saving twice keeps one row with the latest values.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DbAlbumStored` (`id`,`title`,`slug`,`image`,`artist`,`date`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbAlbumStored) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.slug)
        // Only image may be null, so only it gets a bindNull branch. Positions 1 to 6 follow the
        // column list in the query.
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImage)
        }
        statement.bindText(5, entity.release.artist)
        statement.bindText(6, entity.release.date)
      }
    }
    this.__deleteAdapterOfDbAlbumStored = object : EntityDeleteOrUpdateAdapter<DbAlbumStored>() {
      // Only the id is matched, so the other fields of the entity passed to delete do not matter.
      // A missing id deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `DbAlbumStored` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DbAlbumStored) {
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * performSuspending with readOnly false and inTransaction true runs the write in its own
   * transaction on a writer connection.
   */
  public override suspend fun insert(entity: DbAlbumStored): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbAlbumStored.insert(_connection, entity)
  }

  /**
   * handle returns the number of rows removed, which this method drops.
   */
  public override suspend fun delete(entity: DbAlbumStored): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDbAlbumStored.handle(_connection, entity)
  }

  public override suspend fun getAll(): List<DbAlbumStored> {
    // SQLite table names ignore case, so the upper-case name still reads DbAlbumStored. No ORDER
    // BY is given, so rows come in whatever order SQLite returns.
    val _sql: String = "SELECT * FROM DBALBUMSTORED"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the select order need not match. A missing column
        // throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<DbAlbumStored> = mutableListOf()
        // step returns false after the last row, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: DbAlbumStored
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSlug: String
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpArtist: String
          _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          // Release is rebuilt from the two text columns, mirroring the binding at positions 5 and
          // 6 of the insert.
          val _tmpRelease: Release = Release(_tmpArtist, _tmpDate)
          _item = DbAlbumStored(_tmpId, _tmpTitle, _tmpSlug, _tmpImage, _tmpRelease)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllAsFlow(): Flow<List<DbAlbumStored>> {
    val _sql: String = "SELECT * FROM DBALBUMSTORED"
    // Room watches the table named here. Any write to DbAlbumStored makes the flow run the query
    // again and emit a fresh list, starting with one emission on collect.
    return createFlow(__db, false, arrayOf("DbAlbumStored")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<DbAlbumStored> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbAlbumStored
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSlug: String
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpArtist: String
          _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpRelease: Release = Release(_tmpArtist, _tmpDate)
          _item = DbAlbumStored(_tmpId, _tmpTitle, _tmpSlug, _tmpImage, _tmpRelease)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column maps to a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

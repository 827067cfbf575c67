/*
 * Keeps the artists the user stores in DbArtistStored, which has four text columns keyed by id,
 * with image the only nullable one. Insert replaces any row with the same id and delete matches on
 * id alone, both inside write transactions. getAll returns a one-time snapshot, and getAllAsFlow
 * emits a new snapshot each time the table is written.
 */
package com.zalvirix.app.data.db.dao.collections

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zalvirix.app.data.db.entity.collections.DbArtistStored
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class ArtistStoredDao_Impl(
  __db: RoomDatabase,
) : ArtistStoredDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDbArtistStored: EntityInsertAdapter<DbArtistStored>

  private val __deleteAdapterOfDbArtistStored: EntityDeleteOrUpdateAdapter<DbArtistStored>
  init {
    this.__db = __db
    this.__insertAdapterOfDbArtistStored = object : EntityInsertAdapter<DbArtistStored>() {
      // A duplicate id triggers REPLACE: the stored row is removed and this entity is written in
      // its place.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DbArtistStored` (`id`,`title`,`slug`,`image`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbArtistStored) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.slug)
        // A null image binds SQL NULL at position 4, and any other value binds as text.
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImage)
        }
      }
    }
    this.__deleteAdapterOfDbArtistStored = object : EntityDeleteOrUpdateAdapter<DbArtistStored>() {
      // Deletion keys on id, so an entity with a matching id but a different title still removes
      // the row.
      protected override fun createQuery(): String = "DELETE FROM `DbArtistStored` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DbArtistStored) {
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * The arguments false and true make this a writing call wrapped in a transaction.
   */
  public override suspend fun insert(entity: DbArtistStored): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbArtistStored.insert(_connection, entity)
  }

  public override suspend fun delete(entity: DbArtistStored): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDbArtistStored.handle(_connection, entity)
  }

  public override suspend fun getAll(): List<DbArtistStored> {
    // The upper-case name works because SQLite compares table names without regard to case.
    val _sql: String = "SELECT * FROM DBARTISTSTORED"
    // A read-only connection with no transaction is enough for a single query.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Looking up columns by name makes the mapping independent of column order, and the lookup
        // throws if a column is missing.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _result: MutableList<DbArtistStored> = mutableListOf()
        // The loop runs once per row, and no rows gives an empty list.
        while (_stmt.step()) {
          val _item: DbArtistStored
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSlug: String
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          // NULL in image is checked first and kept as null. The other three columns are read as
          // non-null text.
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          _item = DbArtistStored(_tmpId, _tmpTitle, _tmpSlug, _tmpImage)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the statement whether mapping succeeds or throws.
        _stmt.close()
      }
    }
  }

  public override fun getAllAsFlow(): Flow<List<DbArtistStored>> {
    val _sql: String = "SELECT * FROM DBARTISTSTORED"
    // Room re-runs this block after writes to DbArtistStored and emits each result, the first on
    // collection.
    return createFlow(__db, false, arrayOf("DbArtistStored")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _result: MutableList<DbArtistStored> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbArtistStored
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
          _item = DbArtistStored(_tmpId, _tmpTitle, _tmpSlug, _tmpImage)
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
     * All columns are text, so no converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

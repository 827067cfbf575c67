/*
 * Persists stored compilations in DbCompilationStored, where image and type may both be null.
 * Adapters created in init serve insert, which replaces a row with a matching id, and delete,
 * which matches only on id. Both run as transactional writes. getAll maps every row once, while
 * getAllAsFlow repeats the same mapping each time the table is written, so screens see saves and
 * removals without asking again.
 */
package com.zalvirix.app.data.db.dao.collections

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zalvirix.app.data.db.entity.collections.DbCompilationStored
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class CompilationStoredDao_Impl(
  __db: RoomDatabase,
) : CompilationStoredDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDbCompilationStored: EntityInsertAdapter<DbCompilationStored>

  private val __deleteAdapterOfDbCompilationStored: EntityDeleteOrUpdateAdapter<DbCompilationStored>
  init {
    this.__db = __db
    this.__insertAdapterOfDbCompilationStored = object : EntityInsertAdapter<DbCompilationStored>() {
      // With OR REPLACE, saving a compilation that is already stored overwrites its title, slug,
      // image and type instead of failing on the id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DbCompilationStored` (`id`,`title`,`slug`,`image`,`type`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbCompilationStored) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.slug)
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImage)
        }
        // type is bound like image: null becomes SQL NULL at position 5, and anything else becomes
        // text.
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpType)
        }
      }
    }
    this.__deleteAdapterOfDbCompilationStored = object : EntityDeleteOrUpdateAdapter<DbCompilationStored>() {
      // The row is found by id alone, and deleting an id that is not stored changes nothing.
      protected override fun createQuery(): String = "DELETE FROM `DbCompilationStored` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DbCompilationStored) {
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * The write runs in its own transaction, so a failure leaves the table unchanged.
   */
  public override suspend fun insert(entity: DbCompilationStored): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbCompilationStored.insert(_connection, entity)
  }

  /**
   * The count of deleted rows from handle is not passed on, since the method returns Unit.
   */
  public override suspend fun delete(entity: DbCompilationStored): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDbCompilationStored.handle(_connection, entity)
  }

  public override suspend fun getAll(): List<DbCompilationStored> {
    // SQLite matches table names regardless of case, so this upper-case spelling reads
    // DbCompilationStored.
    val _sql: String = "SELECT * FROM DBCOMPILATIONSTORED"
    // The read is read-only and outside a transaction, since a single SELECT needs neither.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each index comes from the column name, so SELECT * may return columns in any order. A
        // missing column, type included, throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<DbCompilationStored> = mutableListOf()
        // Each step moves to the next row and returns false after the last, ending the loop. An
        // empty table gives an empty list.
        while (_stmt.step()) {
          val _item: DbCompilationStored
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
          // A compilation saved with type null reads back as null here.
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          _item = DbCompilationStored(_tmpId, _tmpTitle, _tmpSlug, _tmpImage, _tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block releases the statement on both success and error.
        _stmt.close()
      }
    }
  }

  public override fun getAllAsFlow(): Flow<List<DbCompilationStored>> {
    val _sql: String = "SELECT * FROM DBCOMPILATIONSTORED"
    // Room watches DbCompilationStored and re-runs this block after each write to it, emitting the
    // new list. The first list comes on collection.
    return createFlow(__db, false, arrayOf("DbCompilationStored")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<DbCompilationStored> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbCompilationStored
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
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          _item = DbCompilationStored(_tmpId, _tmpTitle, _tmpSlug, _tmpImage, _tmpType)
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
     * Every column is text, so Room needs no type converters for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

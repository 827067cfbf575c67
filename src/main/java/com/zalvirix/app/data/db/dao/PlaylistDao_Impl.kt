/*
 * Implements PlaylistDao on top of a RoomDatabase. Three entity adapters are built once in init
 * and then reused. Each adapter holds one SQL statement and binds a DbPlaylist's fields to its
 * positional parameters. Every method runs through performSuspending on the shared database:
 * writes get a writable connection inside a transaction, and reads get a read-only connection with
 * no transaction. The three read methods prepare their SELECT, look up column indexes by name,
 * then step through rows and rebuild DbPlaylist objects, turning SQL NULL into Kotlin null for the
 * nullable fields.
 */
package com.zalvirix.app.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zalvirix.app.data.db.entity.playlists.DbPlaylist
import kotlin.reflect.KClass

@Suppress("ktlint:standard:property-naming")
class PlaylistDao_Impl(
	__db: RoomDatabase,
) : PlaylistDao {
	/**
	 * The database every method goes through; no adapter keeps a connection of its own, so each
	 * call receives one from performSuspending.
	 */
	private val __db: RoomDatabase

	/**
	 * Its bind fills parameters 1 to 6 in the column order of its INSERT, so a change to either
	 * the SQL or the binding must keep the two in step.
	 */
	private val __insertAdapterOfDbPlaylist: EntityInsertAdapter<DbPlaylist>

	private val __deleteAdapterOfDbPlaylist: EntityDeleteOrUpdateAdapter<DbPlaylist>

	private val __updateAdapterOfDbPlaylist: EntityDeleteOrUpdateAdapter<DbPlaylist>

	/**
	 * The adapters are assigned here, before any DAO method can be called, and the same instances
	 * serve every later insert, delete and update.
	 */
	init {
		this.__db = __db
		this.__insertAdapterOfDbPlaylist =
			object : EntityInsertAdapter<DbPlaylist>() {
				// With OR ABORT, a constraint violation fails the statement and throws rather than
				// replacing or ignoring an existing row.
				protected override fun createQuery(): String =
					"INSERT OR ABORT INTO `DbPlaylist` (`uid`,`title`,`imageUri`,`creationTimestamp`,`firstTrackUid`," +
						"`lastTrackUid`) VALUES (?,?,?,?,?,?)"

				protected override fun bind(
					statement: SQLiteStatement,
					entity: DbPlaylist,
				) {
					// Each nullable Int is bound as SQL NULL or widened to Long, because integers
					// are bound through bindLong; for example, uid 7 is bound as 7L.
					val _tmpUid: Int? = entity.uid
					if (_tmpUid == null) {
						statement.bindNull(1)
					} else {
						statement.bindLong(1, _tmpUid.toLong())
					}
					// title is bound without a null branch because DbPlaylist.title is a non-null
					// String; the read methods likewise read it straight with getText.
					statement.bindText(2, entity.title)
					val _tmpImageUri: String? = entity.imageUri
					if (_tmpImageUri == null) {
						statement.bindNull(3)
					} else {
						statement.bindText(3, _tmpImageUri)
					}
					// creationTimestamp is a non-null Long, so it is bound directly with no
					// conversion.
					statement.bindLong(4, entity.creationTimestamp)
					val _tmpFirstTrackUid: Int? = entity.firstTrackUid
					if (_tmpFirstTrackUid == null) {
						statement.bindNull(5)
					} else {
						statement.bindLong(5, _tmpFirstTrackUid.toLong())
					}
					val _tmpLastTrackUid: Int? = entity.lastTrackUid
					if (_tmpLastTrackUid == null) {
						statement.bindNull(6)
					} else {
						statement.bindLong(6, _tmpLastTrackUid.toLong())
					}
				}
			}
		this.__deleteAdapterOfDbPlaylist =
			object : EntityDeleteOrUpdateAdapter<DbPlaylist>() {
				// Only uid picks the row; when uid is null the parameter is NULL, and "uid = NULL"
				// matches no row, so nothing is deleted.
				protected override fun createQuery(): String = "DELETE FROM `DbPlaylist` WHERE `uid` = ?"

				protected override fun bind(
					statement: SQLiteStatement,
					entity: DbPlaylist,
				) {
					val _tmpUid: Int? = entity.uid
					if (_tmpUid == null) {
						statement.bindNull(1)
					} else {
						statement.bindLong(1, _tmpUid.toLong())
					}
				}
			}
		this.__updateAdapterOfDbPlaylist =
			object : EntityDeleteOrUpdateAdapter<DbPlaylist>() {
				// The WHERE clause takes parameter 7, after the six SET values, so the uid is
				// bound twice and the row keeps its identity; a null uid matches no row, so
				// nothing changes.
				protected override fun createQuery(): String =
					"UPDATE OR ABORT `DbPlaylist` SET `uid` = ?,`title` = ?,`imageUri` = ?,`creationTimestamp` = ?," +
						"`firstTrackUid` = ?,`lastTrackUid` = ? WHERE `uid` = ?"

				protected override fun bind(
					statement: SQLiteStatement,
					entity: DbPlaylist,
				) {
					val _tmpUid: Int? = entity.uid
					if (_tmpUid == null) {
						statement.bindNull(1)
					} else {
						statement.bindLong(1, _tmpUid.toLong())
					}
					statement.bindText(2, entity.title)
					val _tmpImageUri: String? = entity.imageUri
					if (_tmpImageUri == null) {
						statement.bindNull(3)
					} else {
						statement.bindText(3, _tmpImageUri)
					}
					statement.bindLong(4, entity.creationTimestamp)
					val _tmpFirstTrackUid: Int? = entity.firstTrackUid
					if (_tmpFirstTrackUid == null) {
						statement.bindNull(5)
					} else {
						statement.bindLong(5, _tmpFirstTrackUid.toLong())
					}
					val _tmpLastTrackUid: Int? = entity.lastTrackUid
					if (_tmpLastTrackUid == null) {
						statement.bindNull(6)
					} else {
						statement.bindLong(6, _tmpLastTrackUid.toLong())
					}
					// Parameter 7 repeats the uid for the WHERE clause, reading the same
					// entity.uid that was bound as parameter 1.
					val _tmpUid_1: Int? = entity.uid
					if (_tmpUid_1 == null) {
						statement.bindNull(7)
					} else {
						statement.bindLong(7, _tmpUid_1.toLong())
					}
				}
			}
	}

	/**
	 * false then true asks for a writable connection inside a transaction; a constraint failure
	 * from OR ABORT comes out of this call as an exception.
	 */
	public override suspend fun insert(playlist: DbPlaylist): Unit =
		performSuspending(
			__db,
			false,
			true,
		) { _connection: SQLiteConnection ->
			__insertAdapterOfDbPlaylist.insert(
				_connection,
				playlist,
			)
		}

	/**
	 * The row count returned by handle is dropped, so deleting a playlist that is not stored
	 * returns normally.
	 */
	public override suspend fun delete(playlist: DbPlaylist): Unit =
		performSuspending(
			__db,
			false,
			true,
		) { _connection: SQLiteConnection ->
			__deleteAdapterOfDbPlaylist.handle(
				_connection,
				playlist,
			)
		}

	/**
	 * As with delete, an update whose uid matches no row finishes without an error.
	 */
	public override suspend fun update(playlist: DbPlaylist): Unit =
		performSuspending(
			__db,
			false,
			true,
		) { _connection: SQLiteConnection ->
			__updateAdapterOfDbPlaylist.handle(
				_connection,
				playlist,
			)
		}

	/**
	 * true then false asks for a read-only connection without a transaction.
	 */
	public override suspend fun getAll(): List<DbPlaylist> =
		performSuspending(
			__db,
			true,
			false,
		) { _connection: SQLiteConnection ->
			val _sql: String = "SELECT * FROM DbPlaylist"
			// use closes the prepared statement even when reading a row throws.
			_connection.prepare(_sql).use { _stmt ->
				val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
				// Column indexes are looked up by name once, before stepping, and
				// getColumnIndexOrThrow throws if the result lacks any of these columns.
				val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
				val _columnIndexOfImageUri: Int = getColumnIndexOrThrow(_stmt, "imageUri")
				val _columnIndexOfCreationTimestamp: Int = getColumnIndexOrThrow(_stmt, "creationTimestamp")
				val _columnIndexOfFirstTrackUid: Int = getColumnIndexOrThrow(_stmt, "firstTrackUid")
				val _columnIndexOfLastTrackUid: Int = getColumnIndexOrThrow(_stmt, "lastTrackUid")
				val _result: MutableList<DbPlaylist> = mutableListOf<DbPlaylist>()
				// step returns false once the rows run out, so an empty table gives an empty list,
				// not null.
				while (_stmt.step()) {
					val _item: DbPlaylist
					val _tmpUid: Int?
					if (_stmt.isNull(_columnIndexOfUid)) {
						_tmpUid = null
					} else {
						// Integers come back as Long and are narrowed with toInt, which keeps only
						// the low 32 bits; a stored 4294967297 would read as 1.
						_tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
					}
					val _tmpTitle: String
					_tmpTitle = _stmt.getText(_columnIndexOfTitle)
					val _tmpImageUri: String?
					if (_stmt.isNull(_columnIndexOfImageUri)) {
						_tmpImageUri = null
					} else {
						_tmpImageUri = _stmt.getText(_columnIndexOfImageUri)
					}
					val _tmpCreationTimestamp: Long
					_tmpCreationTimestamp = _stmt.getLong(_columnIndexOfCreationTimestamp)
					val _tmpFirstTrackUid: Int?
					if (_stmt.isNull(_columnIndexOfFirstTrackUid)) {
						_tmpFirstTrackUid = null
					} else {
						_tmpFirstTrackUid = _stmt.getLong(_columnIndexOfFirstTrackUid).toInt()
					}
					val _tmpLastTrackUid: Int?
					if (_stmt.isNull(_columnIndexOfLastTrackUid)) {
						_tmpLastTrackUid = null
					} else {
						_tmpLastTrackUid = _stmt.getLong(_columnIndexOfLastTrackUid).toInt()
					}
					_item =
						DbPlaylist(
							uid = _tmpUid,
							title = _tmpTitle,
							imageUri = _tmpImageUri,
							creationTimestamp = _tmpCreationTimestamp,
							firstTrackUid = _tmpFirstTrackUid,
							lastTrackUid = _tmpLastTrackUid,
						)
					_result.add(_item)
				}
				// The list is in whatever order SQLite returns the rows, since the query has no
				// ORDER BY.
				_result
			}
		}

	public override suspend fun getByNamePrefix(prefix: String): List<DbPlaylist> =
		performSuspending(
			__db,
			true,
			false,
		) { _connection: SQLiteConnection ->
			val _sql: String = "SELECT * FROM DbPlaylist WHERE title LIKE ? || '%'"
			_connection.prepare(_sql).use { _stmt ->
				var _argIndex: Int = 1
				// The SQL appends '%' to the bound prefix, so "Ro" is matched as the pattern
				// "Ro%"; an empty prefix becomes "%" and returns every playlist with a non-null
				// title.
				_stmt.bindText(_argIndex, prefix)
				val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
				val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
				val _columnIndexOfImageUri: Int = getColumnIndexOrThrow(_stmt, "imageUri")
				val _columnIndexOfCreationTimestamp: Int = getColumnIndexOrThrow(_stmt, "creationTimestamp")
				val _columnIndexOfFirstTrackUid: Int = getColumnIndexOrThrow(_stmt, "firstTrackUid")
				val _columnIndexOfLastTrackUid: Int = getColumnIndexOrThrow(_stmt, "lastTrackUid")
				val _result: MutableList<DbPlaylist> = mutableListOf<DbPlaylist>()
				while (_stmt.step()) {
					val _item: DbPlaylist
					val _tmpUid: Int?
					if (_stmt.isNull(_columnIndexOfUid)) {
						_tmpUid = null
					} else {
						_tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
					}
					val _tmpTitle: String
					_tmpTitle = _stmt.getText(_columnIndexOfTitle)
					val _tmpImageUri: String?
					if (_stmt.isNull(_columnIndexOfImageUri)) {
						_tmpImageUri = null
					} else {
						_tmpImageUri = _stmt.getText(_columnIndexOfImageUri)
					}
					val _tmpCreationTimestamp: Long
					_tmpCreationTimestamp = _stmt.getLong(_columnIndexOfCreationTimestamp)
					val _tmpFirstTrackUid: Int?
					if (_stmt.isNull(_columnIndexOfFirstTrackUid)) {
						_tmpFirstTrackUid = null
					} else {
						_tmpFirstTrackUid = _stmt.getLong(_columnIndexOfFirstTrackUid).toInt()
					}
					val _tmpLastTrackUid: Int?
					if (_stmt.isNull(_columnIndexOfLastTrackUid)) {
						_tmpLastTrackUid = null
					} else {
						_tmpLastTrackUid = _stmt.getLong(_columnIndexOfLastTrackUid).toInt()
					}
					_item =
						DbPlaylist(
							uid = _tmpUid,
							title = _tmpTitle,
							imageUri = _tmpImageUri,
							creationTimestamp = _tmpCreationTimestamp,
							firstTrackUid = _tmpFirstTrackUid,
							lastTrackUid = _tmpLastTrackUid,
						)
					_result.add(_item)
				}
				_result
			}
		}

	public override suspend fun findPlaylist(
		title: String,
		creationTimestamp: Long,
	): DbPlaylist? =
		performSuspending(
			__db,
			true,
			false,
		) { _connection: SQLiteConnection ->
			val _sql: String = "SELECT * FROM DbPlaylist WHERE title = ? and creationTimestamp = ?"
			_connection.prepare(_sql).use { _stmt ->
				var _argIndex: Int = 1
				_stmt.bindText(_argIndex, title)
				// Parameters are bound in the order they appear in the SQL: title at 1,
				// creationTimestamp at 2.
				_argIndex = 2
				_stmt.bindLong(_argIndex, creationTimestamp)
				val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
				val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
				val _columnIndexOfImageUri: Int = getColumnIndexOrThrow(_stmt, "imageUri")
				val _columnIndexOfCreationTimestamp: Int = getColumnIndexOrThrow(_stmt, "creationTimestamp")
				val _columnIndexOfFirstTrackUid: Int = getColumnIndexOrThrow(_stmt, "firstTrackUid")
				val _columnIndexOfLastTrackUid: Int = getColumnIndexOrThrow(_stmt, "lastTrackUid")
				// Only the first matching row is read; if several playlists share both title and
				// timestamp, the one returned depends on SQLite's row order and the rest are
				// ignored.
				val _result: DbPlaylist?
				if (_stmt.step()) {
					val _tmpUid: Int?
					if (_stmt.isNull(_columnIndexOfUid)) {
						_tmpUid = null
					} else {
						_tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
					}
					val _tmpTitle: String
					_tmpTitle = _stmt.getText(_columnIndexOfTitle)
					val _tmpImageUri: String?
					if (_stmt.isNull(_columnIndexOfImageUri)) {
						_tmpImageUri = null
					} else {
						_tmpImageUri = _stmt.getText(_columnIndexOfImageUri)
					}
					val _tmpCreationTimestamp: Long
					_tmpCreationTimestamp = _stmt.getLong(_columnIndexOfCreationTimestamp)
					val _tmpFirstTrackUid: Int?
					if (_stmt.isNull(_columnIndexOfFirstTrackUid)) {
						_tmpFirstTrackUid = null
					} else {
						_tmpFirstTrackUid = _stmt.getLong(_columnIndexOfFirstTrackUid).toInt()
					}
					val _tmpLastTrackUid: Int?
					if (_stmt.isNull(_columnIndexOfLastTrackUid)) {
						_tmpLastTrackUid = null
					} else {
						_tmpLastTrackUid = _stmt.getLong(_columnIndexOfLastTrackUid).toInt()
					}
					_result =
						DbPlaylist(
							uid = _tmpUid,
							title = _tmpTitle,
							imageUri = _tmpImageUri,
							creationTimestamp = _tmpCreationTimestamp,
							firstTrackUid = _tmpFirstTrackUid,
							lastTrackUid = _tmpLastTrackUid,
						)
				} else {
					// When no row matches, the method returns null rather than throwing.
					_result = null
				}
				_result
			}
		}

	public companion object {
		/**
		 * The list is empty because every field binds and reads as plain text or integer, so this
		 * DAO needs no type converters.
		 */
		public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
	}
}

/*
 * Defines the concrete Room database with fourteen tables and one DAO per table.
 * createOpenDelegate tells Room how to build the schema, what to run when the database opens or
 * migrates, and how to check that the live tables match the entity definitions. The table list
 * appears in four places that must stay in step: createAllTables, dropAllTables, the invalidation
 * tracker and clearAllTables. DAO instances are built lazily and all share this database object.
 * Upgrades from schema versions 1 through 11 are supplied as a chain of auto-migration objects.
 */
package com.zalvirix.app.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.zalvirix.app.data.db.dao.DownloadTrackDao
import com.zalvirix.app.data.db.dao.DownloadTrackDao_Impl
import com.zalvirix.app.data.db.dao.ExcludedLocalTrackDao
import com.zalvirix.app.data.db.dao.ExcludedLocalTrackDao_Impl
import com.zalvirix.app.data.db.dao.MyMusicDao
import com.zalvirix.app.data.db.dao.MyMusicDao_Impl
import com.zalvirix.app.data.db.dao.PlaylistDao
import com.zalvirix.app.data.db.dao.PlaylistDao_Impl
import com.zalvirix.app.data.db.dao.PlaylistTrackDao
import com.zalvirix.app.data.db.dao.PlaylistTrackDao_Impl
import com.zalvirix.app.data.db.dao.PlaylistTrackRelationDao
import com.zalvirix.app.data.db.dao.PlaylistTrackRelationDao_Impl
import com.zalvirix.app.data.db.dao.SavedLocalTracksDao
import com.zalvirix.app.data.db.dao.SavedLocalTracksDao_Impl
import com.zalvirix.app.data.db.dao.cachedtracks.CachedNewTrackDao
import com.zalvirix.app.data.db.dao.cachedtracks.CachedNewTrackDao_Impl
import com.zalvirix.app.data.db.dao.cachedtracks.CachedTrackDao
import com.zalvirix.app.data.db.dao.cachedtracks.CachedTrackDao_Impl
import com.zalvirix.app.data.db.dao.cachedtracks.PlaybackHistoryDao
import com.zalvirix.app.data.db.dao.cachedtracks.PlaybackHistoryDao_Impl
import com.zalvirix.app.data.db.dao.cachedtracks.PlaybackStatsDao
import com.zalvirix.app.data.db.dao.cachedtracks.PlaybackStatsDao_Impl
import com.zalvirix.app.data.db.dao.collections.AlbumStoredDao
import com.zalvirix.app.data.db.dao.collections.AlbumStoredDao_Impl
import com.zalvirix.app.data.db.dao.collections.ArtistStoredDao
import com.zalvirix.app.data.db.dao.collections.ArtistStoredDao_Impl
import com.zalvirix.app.data.db.dao.collections.CompilationStoredDao
import com.zalvirix.app.data.db.dao.collections.CompilationStoredDao_Impl

import kotlin.reflect.KClass

/**
 * Subclass of AppDatabase that Room instantiates. Every DAO accessor below returns an
 * implementation constructed with this instance, so all DAOs share one connection pool,
 * transaction machinery and invalidation tracker. The suppressions cover the unchecked casts and
 * the underscore-prefixed local names used throughout.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is held in a Kotlin lazy with the default synchronized mode. The implementation is
   * therefore built on first use and not at database construction, and concurrent first calls
   * still end up with a single shared instance. Every accessor at the bottom of the class reads
   * one of these fields.
   */
  private val _playlistTrackRelationDao: Lazy<PlaylistTrackRelationDao> = lazy {
    PlaylistTrackRelationDao_Impl(this)
  }

  private val _myMusicDao: Lazy<MyMusicDao> = lazy {
    MyMusicDao_Impl(this)
  }

  private val _playlistTrackDao: Lazy<PlaylistTrackDao> = lazy {
    PlaylistTrackDao_Impl(this)
  }

  private val _downloadTrackDao: Lazy<DownloadTrackDao> = lazy {
    DownloadTrackDao_Impl(this)
  }

  /**
   * PlaylistDao works on the DbPlaylist table. Its row order and track links live in columns that
   * SQLite does not constrain, so this DAO and PlaylistTrackRelationDao must keep them consistent
   * themselves.
   */
  private val _playlistDao: Lazy<PlaylistDao> = lazy {
    PlaylistDao_Impl(this)
  }

  private val _savedLocalTracksDao: Lazy<SavedLocalTracksDao> = lazy {
    SavedLocalTracksDao_Impl(this)
  }

  private val _excludedLocalTrackDao: Lazy<ExcludedLocalTrackDao> = lazy {
    ExcludedLocalTrackDao_Impl(this)
  }

  private val _cachedTrackDao: Lazy<CachedTrackDao> = lazy {
    CachedTrackDao_Impl(this)
  }

  private val _playbackHistoryDao: Lazy<PlaybackHistoryDao> = lazy {
    PlaybackHistoryDao_Impl(this)
  }

  private val _playbackStatsDao: Lazy<PlaybackStatsDao> = lazy {
    PlaybackStatsDao_Impl(this)
  }

  private val _cachedNewTrackDao: Lazy<CachedNewTrackDao> = lazy {
    CachedNewTrackDao_Impl(this)
  }

  private val _albumStoredDao: Lazy<AlbumStoredDao> = lazy {
    AlbumStoredDao_Impl(this)
  }

  private val _artistStoredDao: Lazy<ArtistStoredDao> = lazy {
    ArtistStoredDao_Impl(this)
  }

  private val _compilationStoredDao: Lazy<CompilationStoredDao> = lazy {
    CompilationStoredDao_Impl(this)
  }

  /**
   * The delegate carries schema version 12 plus two identity hashes. The first hash is the one
   * createAllTables writes into room_master_table, and Room compares the stored value with it on
   * open. If the schema is changed by hand, this hash, the version and the validation below all
   * have to agree, or opening an existing database fails.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(12,
        "2666670e6ee0772b5099cad033d1aa6f", "492e1859bb66cb514e902ddc68aa7e90") {
      // Runs on a fresh database. Every statement uses IF NOT EXISTS, so running it again over
      // existing tables does not fail, although it does not alter a table whose columns differ.
      // The column lists here must match onValidateSchema exactly, because that method runs
      // against what is created here.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The track tables use a nullable autoincrement uid as row key and a separate text id with
        // a unique index. Inserting a second row with an existing id therefore raises a constraint
        // conflict unless the DAO's insert chooses a conflict strategy such as replace or ignore.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tracks_from_my_music` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `file_id` INTEGER, `image` TEXT NOT NULL, `image_big` TEXT, `image_large` TEXT, `duration` INTEGER, `play` TEXT NOT NULL, `download` TEXT NOT NULL, `chart_position` TEXT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tracks_from_my_music_id` ON `tracks_from_my_music` (`id`)")
        // tracks_from_playlists has the same twelve columns and unique id index as
        // tracks_from_my_music, but it is a separate table. A track present in both places is
        // stored twice, and the two copies have independent uids.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tracks_from_playlists` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `file_id` INTEGER, `image` TEXT NOT NULL, `image_big` TEXT, `image_large` TEXT, `duration` INTEGER, `play` TEXT NOT NULL, `download` TEXT NOT NULL, `chart_position` TEXT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tracks_from_playlists_id` ON `tracks_from_playlists` (`id`)")
        // downloadId and downloadComplete are NOT NULL integers, so every insert must supply both.
        // The unique index on id allows at most one download row per track id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbDownloadTrack` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `fileName` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `downloadComplete` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbDownloadTrack_id` ON `DbDownloadTrack` (`id`)")
        // firstTrackUid and lastTrackUid are nullable integers with no foreign key. SQLite will
        // accept values that point to rows that do not exist, so only the DAO code keeps them
        // consistent with DbPlaylistTrackRelation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbPlaylist` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `imageUri` TEXT, `creationTimestamp` INTEGER NOT NULL, `firstTrackUid` INTEGER, `lastTrackUid` INTEGER)")
        // This unique index covers uid, which is already the primary key. It still has to remain,
        // because the DbPlaylist check in onValidateSchema expects index_DbPlaylist_uid, and
        // removing it from either place alone fails validation.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbPlaylist_uid` ON `DbPlaylist` (`uid`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `local_tracks` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `file_id` INTEGER, `image` TEXT NOT NULL, `image_big` TEXT, `image_large` TEXT, `duration` INTEGER, `play` TEXT NOT NULL, `download` TEXT NOT NULL, `chart_position` TEXT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_tracks_id` ON `local_tracks` (`id`)")
        // The composite primary key (playlistUid, trackUid) lets a given track uid appear at most
        // once per playlist. nextTrackUid and prevTrackUid are nullable and unchecked by any
        // foreign key, and the table has no other index.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbPlaylistTrackRelation` (`playlistUid` INTEGER NOT NULL, `trackUid` INTEGER NOT NULL, `nextTrackUid` INTEGER, `prevTrackUid` INTEGER, PRIMARY KEY(`playlistUid`, `trackUid`))")
        // Here uid is declared NOT NULL, unlike the track tables, and neither path nor trackId is
        // indexed. The same path or trackId can therefore be stored any number of times.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tracks_local_excluded` (`path` TEXT NOT NULL, `trackId` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbCachedTrack` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `file_id` INTEGER, `image` TEXT NOT NULL, `image_big` TEXT, `image_large` TEXT, `duration` INTEGER, `play` TEXT NOT NULL, `download` TEXT NOT NULL, `chart_position` TEXT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCachedTrack_id` ON `DbCachedTrack` (`id`)")
        // trackId is the whole primary key, so the table holds at most one timestamp per track.
        // Recording a replay has to update or replace the existing row rather than add a new one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbPlaybackHistory` (`trackId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`trackId`))")
        // Also keyed only by trackId, so playbackCount is a single running number per track rather
        // than one row per play.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbPlaybackStats` (`trackId` TEXT NOT NULL, `playbackCount` INTEGER NOT NULL, PRIMARY KEY(`trackId`))")
        // A single-column table. A row exists or does not exist for a trackId, and inserting the
        // same id twice conflicts on the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbCachedNewTrack` (`trackId` TEXT NOT NULL, PRIMARY KEY(`trackId`))")
        // The stored-collection tables use the text id as primary key and also declare a unique
        // index on it. onValidateSchema expects both, so they must be changed together.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbArtistStored` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbArtistStored_id` ON `DbArtistStored` (`id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbAlbumStored` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `image` TEXT, `artist` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbAlbumStored_id` ON `DbAlbumStored` (`id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbCompilationStored` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `image` TEXT, `type` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCompilationStored_id` ON `DbCompilationStored` (`id`)")
        // Room's bookkeeping table. It is not one of the entity tables and is left out of
        // dropAllTables, the invalidation tracker and clearAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one row under the fixed id. Rerunning this overwrites
        // the stored hash instead of adding a second row, and that stored hash is what Room checks
        // against the delegate's identity hash on later opens.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2666670e6ee0772b5099cad033d1aa6f')")
      }

      // Removes the fourteen entity tables in the same order they are created, with IF EXISTS so a
      // partly built database does not stop the drop. A table added to createAllTables but not
      // here would survive a destructive reset with its old layout.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `tracks_from_my_music`")
        connection.execSQL("DROP TABLE IF EXISTS `tracks_from_playlists`")
        connection.execSQL("DROP TABLE IF EXISTS `DbDownloadTrack`")
        connection.execSQL("DROP TABLE IF EXISTS `DbPlaylist`")
        connection.execSQL("DROP TABLE IF EXISTS `local_tracks`")
        connection.execSQL("DROP TABLE IF EXISTS `DbPlaylistTrackRelation`")
        connection.execSQL("DROP TABLE IF EXISTS `tracks_local_excluded`")
        connection.execSQL("DROP TABLE IF EXISTS `DbCachedTrack`")
        connection.execSQL("DROP TABLE IF EXISTS `DbPlaybackHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `DbPlaybackStats`")
        connection.execSQL("DROP TABLE IF EXISTS `DbCachedNewTrack`")
        connection.execSQL("DROP TABLE IF EXISTS `DbArtistStored`")
        connection.execSQL("DROP TABLE IF EXISTS `DbAlbumStored`")
        connection.execSQL("DROP TABLE IF EXISTS `DbCompilationStored`")
      }

      // No seed rows or extra statements run after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Connects the invalidation tracker to the opened connection. Without this step, observable
      // queries from the DAOs would not be told when these tables change.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step, so triggers Room keeps for full-text tables do not
      // interfere with the schema changes that follow.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing extra runs after migrations. The schema check in onValidateSchema is what confirms
      // their result.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Rebuilds the expected description of every table from the entity definitions, reads the
      // real table from the connection, and compares the two one table at a time. It returns a
      // failure at the first mismatch, so a message names only one table even when several are
      // wrong. Success is reached only after all fourteen tables match.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Each Column takes name, declared type, notNull, primary-key position (0 means not part
        // of the key), default value and origin. For example, uid is declared without NOT NULL,
        // giving notNull false, and as the sole key column it gets position 1. id is TEXT NOT NULL
        // outside the key, giving true and 0.
        val _columnsTrackMyMusic: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTrackMyMusic.put("uid", TableInfo.Column("uid", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackMyMusic.put("id", TableInfo.Column("id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackMyMusic.put("artist", TableInfo.Column("artist", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackMyMusic.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackMyMusic.put("file_id", TableInfo.Column("file_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackMyMusic.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackMyMusic.put("image_big", TableInfo.Column("image_big", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackMyMusic.put("image_large", TableInfo.Column("image_large", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackMyMusic.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackMyMusic.put("play", TableInfo.Column("play", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackMyMusic.put("download", TableInfo.Column("download", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackMyMusic.put("chart_position", TableInfo.Column("chart_position", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // The schema declares no foreign keys, so this set stays empty. A foreign key added to the
        // table DDL would also have to be listed here, or the comparison below fails.
        val _foreignKeysTrackMyMusic: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTrackMyMusic: MutableSet<TableInfo.Index> = mutableSetOf()
        // Describes the unique ascending index on id exactly as createAllTables builds it. The
        // name, the uniqueness flag and the column list all take part in the comparison.
        _indicesTrackMyMusic.add(TableInfo.Index("index_tracks_from_my_music_id", true,
            listOf("id"), listOf("ASC")))
        val _infoTrackMyMusic: TableInfo = TableInfo("tracks_from_my_music", _columnsTrackMyMusic,
            _foreignKeysTrackMyMusic, _indicesTrackMyMusic)
        // Reads the columns, foreign keys and indices that actually exist for the named table on
        // this connection, so the comparison sees the database as it is on disk.
        val _existingTrackMyMusic: TableInfo = read(connection, "tracks_from_my_music")
        // Any difference in columns, keys or indices makes validation fail here. Room then refuses
        // to use the database rather than run DAO queries against a mismatched table.
        if (!_infoTrackMyMusic.equals(_existingTrackMyMusic)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions. trimMargin strips the leading bars and the indentation in front of them.
          return RoomOpenDelegate.ValidationResult(false, """
              |tracks_from_my_music(com.zalvirix.app.data.db.entity.mymusic.DbMyMusicTrack).
              | Expected:
              |""".trimMargin() + _infoTrackMyMusic + """
              |
              | Found:
              |""".trimMargin() + _existingTrackMyMusic)
        }
        // The same twelve-column description as tracks_from_my_music, checked against its own
        // table, so the two can drift apart only if both this map and the DDL change.
        val _columnsTracksFromPlaylists: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTracksFromPlaylists.put("uid", TableInfo.Column("uid", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksFromPlaylists.put("id", TableInfo.Column("id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksFromPlaylists.put("artist", TableInfo.Column("artist", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksFromPlaylists.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksFromPlaylists.put("file_id", TableInfo.Column("file_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksFromPlaylists.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksFromPlaylists.put("image_big", TableInfo.Column("image_big", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksFromPlaylists.put("image_large", TableInfo.Column("image_large", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksFromPlaylists.put("duration", TableInfo.Column("duration", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksFromPlaylists.put("play", TableInfo.Column("play", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksFromPlaylists.put("download", TableInfo.Column("download", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksFromPlaylists.put("chart_position", TableInfo.Column("chart_position",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTracksFromPlaylists: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTracksFromPlaylists: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTracksFromPlaylists.add(TableInfo.Index("index_tracks_from_playlists_id", true,
            listOf("id"), listOf("ASC")))
        val _infoTracksFromPlaylists: TableInfo = TableInfo("tracks_from_playlists",
            _columnsTracksFromPlaylists, _foreignKeysTracksFromPlaylists,
            _indicesTracksFromPlaylists)
        val _existingTracksFromPlaylists: TableInfo = read(connection, "tracks_from_playlists")
        if (!_infoTracksFromPlaylists.equals(_existingTracksFromPlaylists)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tracks_from_playlists(com.zalvirix.app.data.db.entity.playlists.DbPlaylistTrack).
              | Expected:
              |""".trimMargin() + _infoTracksFromPlaylists + """
              |
              | Found:
              |""".trimMargin() + _existingTracksFromPlaylists)
        }
        // downloadId and downloadComplete are marked notNull true, matching their NOT NULL
        // declarations, while uid keeps notNull false as in the other autoincrement tables.
        val _columnsDownloadTrack: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownloadTrack.put("uid", TableInfo.Column("uid", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTrack.put("id", TableInfo.Column("id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTrack.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTrack.put("downloadId", TableInfo.Column("downloadId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTrack.put("downloadComplete", TableInfo.Column("downloadComplete",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadTrack: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDownloadTrack: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDownloadTrack.add(TableInfo.Index("index_DbDownloadTrack_id", true, listOf("id"),
            listOf("ASC")))
        val _infoDownloadTrack: TableInfo = TableInfo("DbDownloadTrack", _columnsDownloadTrack,
            _foreignKeysDownloadTrack, _indicesDownloadTrack)
        val _existingDownloadTrack: TableInfo = read(connection, "DbDownloadTrack")
        if (!_infoDownloadTrack.equals(_existingDownloadTrack)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbDownloadTrack(com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack).
              | Expected:
              |""".trimMargin() + _infoDownloadTrack + """
              |
              | Found:
              |""".trimMargin() + _existingDownloadTrack)
        }
        // The expected indices include the unique index on uid, so the live table must carry it
        // even though uid is already the primary key.
        val _columnsPlaylist: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaylist.put("uid", TableInfo.Column("uid", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("imageUri", TableInfo.Column("imageUri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("creationTimestamp", TableInfo.Column("creationTimestamp", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("firstTrackUid", TableInfo.Column("firstTrackUid", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylist.put("lastTrackUid", TableInfo.Column("lastTrackUid", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaylist: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlaylist: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPlaylist.add(TableInfo.Index("index_DbPlaylist_uid", true, listOf("uid"),
            listOf("ASC")))
        val _infoPlaylist: TableInfo = TableInfo("DbPlaylist", _columnsPlaylist,
            _foreignKeysPlaylist, _indicesPlaylist)
        val _existingPlaylist: TableInfo = read(connection, "DbPlaylist")
        if (!_infoPlaylist.equals(_existingPlaylist)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbPlaylist(com.zalvirix.app.data.db.entity.playlists.DbPlaylist).
              | Expected:
              |""".trimMargin() + _infoPlaylist + """
              |
              | Found:
              |""".trimMargin() + _existingPlaylist)
        }
        // local_tracks repeats the same column set as the other track tables and is checked with
        // its own unique id index.
        val _columnsLocalTracks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLocalTracks.put("uid", TableInfo.Column("uid", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalTracks.put("id", TableInfo.Column("id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalTracks.put("artist", TableInfo.Column("artist", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalTracks.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalTracks.put("file_id", TableInfo.Column("file_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalTracks.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalTracks.put("image_big", TableInfo.Column("image_big", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalTracks.put("image_large", TableInfo.Column("image_large", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalTracks.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalTracks.put("play", TableInfo.Column("play", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalTracks.put("download", TableInfo.Column("download", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalTracks.put("chart_position", TableInfo.Column("chart_position", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalTracks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLocalTracks: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLocalTracks.add(TableInfo.Index("index_local_tracks_id", true, listOf("id"),
            listOf("ASC")))
        val _infoLocalTracks: TableInfo = TableInfo("local_tracks", _columnsLocalTracks,
            _foreignKeysLocalTracks, _indicesLocalTracks)
        val _existingLocalTracks: TableInfo = read(connection, "local_tracks")
        if (!_infoLocalTracks.equals(_existingLocalTracks)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |local_tracks(com.zalvirix.app.data.db.entity.localtracks.DbLocalTrack).
              | Expected:
              |""".trimMargin() + _infoLocalTracks + """
              |
              | Found:
              |""".trimMargin() + _existingLocalTracks)
        }
        // Key positions follow the order in PRIMARY KEY(`playlistUid`, `trackUid`): playlistUid is
        // 1 and trackUid is 2. Swapping the key order in the DDL would change these positions and
        // fail validation. No index is expected for this table.
        val _columnsPlaylistTrackRelation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaylistTrackRelation.put("playlistUid", TableInfo.Column("playlistUid", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylistTrackRelation.put("trackUid", TableInfo.Column("trackUid", "INTEGER", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylistTrackRelation.put("nextTrackUid", TableInfo.Column("nextTrackUid", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaylistTrackRelation.put("prevTrackUid", TableInfo.Column("prevTrackUid", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaylistTrackRelation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlaylistTrackRelation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlaylistTrackRelation: TableInfo = TableInfo("DbPlaylistTrackRelation",
            _columnsPlaylistTrackRelation, _foreignKeysPlaylistTrackRelation,
            _indicesPlaylistTrackRelation)
        val _existingPlaylistTrackRelation: TableInfo = read(connection, "DbPlaylistTrackRelation")
        if (!_infoPlaylistTrackRelation.equals(_existingPlaylistTrackRelation)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbPlaylistTrackRelation(com.zalvirix.app.data.db.entity.playlists.DbPlaylistTrackRelation).
              | Expected:
              |""".trimMargin() + _infoPlaylistTrackRelation + """
              |
              | Found:
              |""".trimMargin() + _existingPlaylistTrackRelation)
        }
        // Entries are keyed by column name, so the order of puts does not matter to the
        // comparison. Here uid is notNull true with key position 1 because its DDL says NOT NULL,
        // which differs from the track tables.
        val _columnsTracksLocalExcluded: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTracksLocalExcluded.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksLocalExcluded.put("trackId", TableInfo.Column("trackId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTracksLocalExcluded.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTracksLocalExcluded: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTracksLocalExcluded: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTracksLocalExcluded: TableInfo = TableInfo("tracks_local_excluded",
            _columnsTracksLocalExcluded, _foreignKeysTracksLocalExcluded,
            _indicesTracksLocalExcluded)
        val _existingTracksLocalExcluded: TableInfo = read(connection, "tracks_local_excluded")
        if (!_infoTracksLocalExcluded.equals(_existingTracksLocalExcluded)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tracks_local_excluded(com.zalvirix.app.data.db.entity.localtracks.DbExcludedLocalTrack).
              | Expected:
              |""".trimMargin() + _infoTracksLocalExcluded + """
              |
              | Found:
              |""".trimMargin() + _existingTracksLocalExcluded)
        }
        // The cache table uses the same twelve-column layout and unique id index as the other
        // track tables, under its own name.
        val _columnsCachedTrack: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCachedTrack.put("uid", TableInfo.Column("uid", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedTrack.put("id", TableInfo.Column("id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedTrack.put("artist", TableInfo.Column("artist", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedTrack.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedTrack.put("file_id", TableInfo.Column("file_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedTrack.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedTrack.put("image_big", TableInfo.Column("image_big", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedTrack.put("image_large", TableInfo.Column("image_large", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedTrack.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedTrack.put("play", TableInfo.Column("play", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedTrack.put("download", TableInfo.Column("download", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedTrack.put("chart_position", TableInfo.Column("chart_position", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCachedTrack: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCachedTrack: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCachedTrack.add(TableInfo.Index("index_DbCachedTrack_id", true, listOf("id"),
            listOf("ASC")))
        val _infoCachedTrack: TableInfo = TableInfo("DbCachedTrack", _columnsCachedTrack,
            _foreignKeysCachedTrack, _indicesCachedTrack)
        val _existingCachedTrack: TableInfo = read(connection, "DbCachedTrack")
        if (!_infoCachedTrack.equals(_existingCachedTrack)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbCachedTrack(com.zalvirix.app.data.db.entity.cachedtracks.DbCachedTrack).
              | Expected:
              |""".trimMargin() + _infoCachedTrack + """
              |
              | Found:
              |""".trimMargin() + _existingCachedTrack)
        }
        // trackId is the primary key at position 1 and timestamp is a required integer. No indices
        // are expected beyond what the primary key gives.
        val _columnsPlaybackHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaybackHistory.put("trackId", TableInfo.Column("trackId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackHistory.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaybackHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlaybackHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlaybackHistory: TableInfo = TableInfo("DbPlaybackHistory",
            _columnsPlaybackHistory, _foreignKeysPlaybackHistory, _indicesPlaybackHistory)
        val _existingPlaybackHistory: TableInfo = read(connection, "DbPlaybackHistory")
        if (!_infoPlaybackHistory.equals(_existingPlaybackHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbPlaybackHistory(com.zalvirix.app.data.db.entity.cachedtracks.DbPlaybackHistory).
              | Expected:
              |""".trimMargin() + _infoPlaybackHistory + """
              |
              | Found:
              |""".trimMargin() + _existingPlaybackHistory)
        }
        // Both columns are required. The count is stored as an INTEGER, with trackId as the only
        // key column.
        val _columnsPlaybackStats: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaybackStats.put("trackId", TableInfo.Column("trackId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackStats.put("playbackCount", TableInfo.Column("playbackCount", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaybackStats: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlaybackStats: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlaybackStats: TableInfo = TableInfo("DbPlaybackStats", _columnsPlaybackStats,
            _foreignKeysPlaybackStats, _indicesPlaybackStats)
        val _existingPlaybackStats: TableInfo = read(connection, "DbPlaybackStats")
        if (!_infoPlaybackStats.equals(_existingPlaybackStats)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbPlaybackStats(com.zalvirix.app.data.db.entity.cachedtracks.DbPlaybackStats).
              | Expected:
              |""".trimMargin() + _infoPlaybackStats + """
              |
              | Found:
              |""".trimMargin() + _existingPlaybackStats)
        }
        // The expected table is a single required text column that is also the whole primary key.
        val _columnsCachedNewTrack: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCachedNewTrack.put("trackId", TableInfo.Column("trackId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCachedNewTrack: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCachedNewTrack: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCachedNewTrack: TableInfo = TableInfo("DbCachedNewTrack", _columnsCachedNewTrack,
            _foreignKeysCachedNewTrack, _indicesCachedNewTrack)
        val _existingCachedNewTrack: TableInfo = read(connection, "DbCachedNewTrack")
        if (!_infoCachedNewTrack.equals(_existingCachedNewTrack)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbCachedNewTrack(com.zalvirix.app.data.db.entity.cachedtracks.DbCachedNewTrack).
              | Expected:
              |""".trimMargin() + _infoCachedNewTrack + """
              |
              | Found:
              |""".trimMargin() + _existingCachedNewTrack)
        }
        // id is expected both as key position 1 and through the separate unique index built after
        // these columns. image is the only nullable column.
        val _columnsArtistStored: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsArtistStored.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArtistStored.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArtistStored.put("slug", TableInfo.Column("slug", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArtistStored.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysArtistStored: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArtistStored: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesArtistStored.add(TableInfo.Index("index_DbArtistStored_id", true, listOf("id"),
            listOf("ASC")))
        val _infoArtistStored: TableInfo = TableInfo("DbArtistStored", _columnsArtistStored,
            _foreignKeysArtistStored, _indicesArtistStored)
        val _existingArtistStored: TableInfo = read(connection, "DbArtistStored")
        if (!_infoArtistStored.equals(_existingArtistStored)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbArtistStored(com.zalvirix.app.data.db.entity.collections.DbArtistStored).
              | Expected:
              |""".trimMargin() + _infoArtistStored + """
              |
              | Found:
              |""".trimMargin() + _existingArtistStored)
        }
        // Same pattern as the artist table, with two more required text columns, artist and date.
        val _columnsAlbumStored: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAlbumStored.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumStored.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumStored.put("slug", TableInfo.Column("slug", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumStored.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumStored.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumStored.put("date", TableInfo.Column("date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAlbumStored: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAlbumStored: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAlbumStored.add(TableInfo.Index("index_DbAlbumStored_id", true, listOf("id"),
            listOf("ASC")))
        val _infoAlbumStored: TableInfo = TableInfo("DbAlbumStored", _columnsAlbumStored,
            _foreignKeysAlbumStored, _indicesAlbumStored)
        val _existingAlbumStored: TableInfo = read(connection, "DbAlbumStored")
        if (!_infoAlbumStored.equals(_existingAlbumStored)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbAlbumStored(com.zalvirix.app.data.db.entity.collections.DbAlbumStored).
              | Expected:
              |""".trimMargin() + _infoAlbumStored + """
              |
              | Found:
              |""".trimMargin() + _existingAlbumStored)
        }
        // Same pattern again, with a nullable type column in addition to a nullable image.
        val _columnsCompilationStored: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCompilationStored.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCompilationStored.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCompilationStored.put("slug", TableInfo.Column("slug", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCompilationStored.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCompilationStored.put("type", TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompilationStored: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCompilationStored: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCompilationStored.add(TableInfo.Index("index_DbCompilationStored_id", true,
            listOf("id"), listOf("ASC")))
        val _infoCompilationStored: TableInfo = TableInfo("DbCompilationStored",
            _columnsCompilationStored, _foreignKeysCompilationStored, _indicesCompilationStored)
        val _existingCompilationStored: TableInfo = read(connection, "DbCompilationStored")
        if (!_infoCompilationStored.equals(_existingCompilationStored)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbCompilationStored(com.zalvirix.app.data.db.entity.collections.DbCompilationStored).
              | Expected:
              |""".trimMargin() + _infoCompilationStored + """
              |
              | Found:
              |""".trimMargin() + _existingCompilationStored)
        }
        // Reached only after all fourteen tables matched. A null message signals success.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Lists all fourteen entity tables so that writes through any DAO notify observers of queries on
   * those tables. The shadow-table and view maps are empty because the schema declares neither
   * full-text tables nor views. A new table left out of this list would never trigger updates for
   * queries that read it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracks_from_my_music",
        "tracks_from_playlists", "DbDownloadTrack", "DbPlaylist", "local_tracks",
        "DbPlaylistTrackRelation", "tracks_local_excluded", "DbCachedTrack", "DbPlaybackHistory",
        "DbPlaybackStats", "DbCachedNewTrack", "DbArtistStored", "DbAlbumStored",
        "DbCompilationStored")
  }

  /**
   * Deletes the rows of all fourteen tables but keeps the tables themselves. The false argument
   * tells Room the schema has no foreign keys, so it does not need to handle foreign-key checking
   * while it clears.
   */
  public override fun clearAllTables() {
    super.performClear(false, "tracks_from_my_music", "tracks_from_playlists", "DbDownloadTrack",
        "DbPlaylist", "local_tracks", "DbPlaylistTrackRelation", "tracks_local_excluded",
        "DbCachedTrack", "DbPlaybackHistory", "DbPlaybackStats", "DbCachedNewTrack",
        "DbArtistStored", "DbAlbumStored", "DbCompilationStored")
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation declares it needs, so
   * Room can check at build time that those converters were supplied. Some entries read a property
   * and others call a getter, but both produce the same kind of list.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PlaylistTrackRelationDao::class,
        PlaylistTrackRelationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MyMusicDao::class, MyMusicDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaylistTrackDao::class, PlaylistTrackDao_Impl.requiredConverters)
    _typeConvertersMap.put(DownloadTrackDao::class, DownloadTrackDao_Impl.requiredConverters)
    _typeConvertersMap.put(PlaylistDao::class, PlaylistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavedLocalTracksDao::class, SavedLocalTracksDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExcludedLocalTrackDao::class,
        ExcludedLocalTrackDao_Impl.requiredConverters)
    _typeConvertersMap.put(CachedTrackDao::class, CachedTrackDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaybackHistoryDao::class, PlaybackHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaybackStatsDao::class, PlaybackStatsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CachedNewTrackDao::class, CachedNewTrackDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AlbumStoredDao::class, AlbumStoredDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArtistStoredDao::class, ArtistStoredDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CompilationStoredDao::class, CompilationStoredDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, meaning none of the auto-migrations below needs a spec instance supplied
   * at build time.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Supplies the upgrade chain from version 1 to version 11, one step per version. Room links
   * consecutive steps, so a version 4 database runs 4→5, 5→6 and onward in sequence. No spec
   * instances are looked up from the map because none are required.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_10_11_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor returns the value of its lazy field. Repeated calls get the same DAO instance,
   * and the first call creates it.
   */
  public override fun playlistTrackRelationDao(): PlaylistTrackRelationDao = _playlistTrackRelationDao.value

  public override fun myMusicDao(): MyMusicDao = _myMusicDao.value

  public override fun playlistTrackDao(): PlaylistTrackDao = _playlistTrackDao.value

  public override fun downloadsTracksDao(): DownloadTrackDao = _downloadTrackDao.value

  public override fun playlistsDao(): PlaylistDao = _playlistDao.value

  public override fun localTrackDao(): SavedLocalTracksDao = _savedLocalTracksDao.value

  public override fun excludedLocalTrackDao(): ExcludedLocalTrackDao = _excludedLocalTrackDao.value

  public override fun cachedTrackDao(): CachedTrackDao = _cachedTrackDao.value

  public override fun playbackHistoryDao(): PlaybackHistoryDao = _playbackHistoryDao.value

  public override fun playbackStatsDao(): PlaybackStatsDao = _playbackStatsDao.value

  public override fun cachedNewTrackDao(): CachedNewTrackDao = _cachedNewTrackDao.value

  public override fun albumStoredDao(): AlbumStoredDao = _albumStoredDao.value

  public override fun artistStoredDao(): ArtistStoredDao = _artistStoredDao.value

  public override fun compilationStoredDao(): CompilationStoredDao = _compilationStoredDao.value
}

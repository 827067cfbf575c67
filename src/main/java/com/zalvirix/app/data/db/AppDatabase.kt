/*
 * Defines the Room database at schema version 12 over fourteen entity tables, with an abstract
 * getter for each DAO. Older databases are upgraded through a chain of single-version steps. Most
 * are declared as auto migrations in the annotation, and two of these attach a spec from
 * Migrations whose post-migrate hook runs extra SQL. The 11 to 12 step is the hand-written
 * MIGRATION_11_12. Room picks the steps whose versions connect the stored version to 12 and runs
 * them in order.
 */
package com.zalvirix.app.data.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zalvirix.app.data.db.dao.DownloadTrackDao
import com.zalvirix.app.data.db.dao.ExcludedLocalTrackDao
import com.zalvirix.app.data.db.dao.MyMusicDao
import com.zalvirix.app.data.db.dao.PlaylistDao
import com.zalvirix.app.data.db.dao.PlaylistTrackDao
import com.zalvirix.app.data.db.dao.PlaylistTrackRelationDao
import com.zalvirix.app.data.db.dao.SavedLocalTracksDao
import com.zalvirix.app.data.db.dao.cachedtracks.CachedNewTrackDao
import com.zalvirix.app.data.db.dao.cachedtracks.CachedTrackDao
import com.zalvirix.app.data.db.dao.cachedtracks.PlaybackHistoryDao
import com.zalvirix.app.data.db.dao.cachedtracks.PlaybackStatsDao
import com.zalvirix.app.data.db.dao.collections.AlbumStoredDao
import com.zalvirix.app.data.db.dao.collections.ArtistStoredDao
import com.zalvirix.app.data.db.dao.collections.CompilationStoredDao
import com.zalvirix.app.data.db.entity.cachedtracks.DbCachedNewTrack
import com.zalvirix.app.data.db.entity.cachedtracks.DbCachedTrack
import com.zalvirix.app.data.db.entity.cachedtracks.DbPlaybackHistory
import com.zalvirix.app.data.db.entity.cachedtracks.DbPlaybackStats
import com.zalvirix.app.data.db.entity.collections.DbAlbumStored
import com.zalvirix.app.data.db.entity.collections.DbArtistStored
import com.zalvirix.app.data.db.entity.collections.DbCompilationStored
import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack
import com.zalvirix.app.data.db.entity.localtracks.DbExcludedLocalTrack
import com.zalvirix.app.data.db.entity.localtracks.DbLocalTrack
import com.zalvirix.app.data.db.entity.mymusic.DbMyMusicTrack
import com.zalvirix.app.data.db.entity.playlists.DbPlaylist
import com.zalvirix.app.data.db.entity.playlists.DbPlaylistTrack
import com.zalvirix.app.data.db.entity.playlists.DbPlaylistTrackRelation

/**
 * version must be the highest migration target, and exportSchema keeps the per-version schema
 * files that auto migrations are derived from.
 */
@Database(
    version = 12,
    entities = [
        DbPlaylist::class,
        DbAlbumStored::class,
        DbArtistStored::class,
        DbMyMusicTrack::class,
        DbPlaylistTrack::class,
        DbLocalTrack::class,
        DbDownloadTrack::class,
        DbPlaylistTrackRelation::class,
        DbExcludedLocalTrack::class,
        DbCompilationStored::class,
        DbCachedTrack::class,
        DbCachedNewTrack::class,
        DbPlaybackHistory::class,
        DbPlaybackStats::class
    ],
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5, spec = AppDatabase.Migrations.RenameTrackTable::class),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11, spec = AppDatabase.Migrations.DropPlayerEventTable::class)
    ],
    exportSchema = true
)
/**
 * Room implements this class and every abstract getter, so DAOs come from a built instance and are
 * never constructed directly.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun playlistsDao(): PlaylistDao

    abstract fun albumStoredDao(): AlbumStoredDao
    abstract fun artistStoredDao(): ArtistStoredDao
    abstract fun compilationStoredDao(): CompilationStoredDao

    abstract fun myMusicDao(): MyMusicDao

    abstract fun localTrackDao(): SavedLocalTracksDao
    abstract fun excludedLocalTrackDao(): ExcludedLocalTrackDao

    abstract fun downloadsTracksDao(): DownloadTrackDao

    abstract fun playlistTrackDao(): PlaylistTrackDao
    abstract fun playlistTrackRelationDao(): PlaylistTrackRelationDao

    abstract fun cachedTrackDao(): CachedTrackDao
    abstract fun cachedNewTrackDao(): CachedNewTrackDao

    abstract fun playbackHistoryDao(): PlaybackHistoryDao
    abstract fun playbackStatsDao(): PlaybackStatsDao


    object Migrations {
        /**
         * This step is not in autoMigrations, so it runs only when added to the database builder;
         * without it a version 11 database has no step to 12.
         */
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite needs a default to add a NOT NULL column to a table that already has
                // rows, so existing albums take the default for artist and, on the next line,
                // date.
                db.execSQL("ALTER TABLE DbAlbumStored ADD COLUMN artist TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE DbAlbumStored ADD COLUMN date TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * Declares the removal of DbPlayerEvent as intended; Room needs this to tell a deleted
         * table apart from a renamed one when building the 10 to 11 auto migration.
         */
        @DeleteTable(tableName = "DbPlayerEvent")
        class DropPlayerEventTable : AutoMigrationSpec {
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
                // IF EXISTS lets this succeed after the migration has already dropped the table.
                db.execSQL("DROP TABLE IF EXISTS DbPlayerEvent")
            }
        }

        class RenameTrackTable : AutoMigrationSpec {
            /**
             * Runs after the 4 to 5 schema steps. select * copies by column position, which lines
             * up only because both tables are created with the same twelve columns in the same
             * order. tracks_from_playlists starts empty, so the copied uids and ids cannot clash.
             */
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
                super.onPostMigrate(db)
                // Copy the renamed tracks into the new playlist tracks table
                db.execSQL("insert into tracks_from_playlists select * from tracks_from_my_music")
            }
        }
    }
}

/*
 * Opens the single Room database for the app and exposes each of its DAOs to Hilt. The database is
 * a singleton built once from the application context; the DAO providers are unscoped, so each
 * injection calls the accessor again on that same database. Any class needing a DAO therefore
 * depends on the database being created first, which Hilt resolves automatically.
 */
package com.zalvirix.app.di

import android.content.Context
import androidx.room.Room
import com.zalvirix.app.data.db.AppDatabase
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
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DbModule {

    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        // The name vol_db identifies the on-disk file, so renaming it opens a new empty database;
        // only the 11-to-12 migration is registered and no destructive fallback is set, so Room
        // throws at open time for any other missing upgrade path.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "vol_db"
        ).addMigrations(AppDatabase.Migrations.MIGRATION_11_12).build()
    }

    /**
     * Room supplies the DAO implementations; each provider just forwards to the matching
     * AppDatabase accessor, some of which differ in name from the provided type, such as
     * playlistsDao and downloadsTracksDao.
     */
    @Provides
    fun provideCachedNewTrackDao(db: AppDatabase): CachedNewTrackDao = db.cachedNewTrackDao()

    @Provides
    fun providePlaybackHistoryDao(db: AppDatabase): PlaybackHistoryDao = db.playbackHistoryDao()

    @Provides
    fun providePlaybackStatsDao(db: AppDatabase): PlaybackStatsDao = db.playbackStatsDao()

    @Provides
    fun provideCachedTrackDao(db: AppDatabase): CachedTrackDao = db.cachedTrackDao()

    @Provides
    fun providePlaylistsDao(db: AppDatabase): PlaylistDao = db.playlistsDao()

    @Provides
    fun providePlaylistTrackRelationDao(db: AppDatabase): PlaylistTrackRelationDao =
        db.playlistTrackRelationDao()

    @Provides
    fun provideDownloadTracksDao(db: AppDatabase): DownloadTrackDao = db.downloadsTracksDao()

    @Provides
    fun provideMyMusicDao(db: AppDatabase): MyMusicDao = db.myMusicDao()

    @Provides
    fun providePlaylistTrackDao(db: AppDatabase): PlaylistTrackDao = db.playlistTrackDao()

    @Provides
    fun provideLocalTrackDao(db: AppDatabase): SavedLocalTracksDao = db.localTrackDao()

    @Provides
    fun provideExcludedLocalTrackDao(db: AppDatabase): ExcludedLocalTrackDao =
        db.excludedLocalTrackDao()

    @Provides fun provideAlbumStoredDao(db: AppDatabase): AlbumStoredDao = db.albumStoredDao()
    @Provides fun provideArtistStoredDao(db: AppDatabase): ArtistStoredDao = db.artistStoredDao()
    @Provides fun provideCompilationStoredDao(db: AppDatabase): CompilationStoredDao =
        db.compilationStoredDao()

}

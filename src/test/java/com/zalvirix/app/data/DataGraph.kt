/*
 * Builds the app's repositories by hand for JVM tests and wires each to DAOs from one in-memory
 * database, so they all see the same rows. Repositories that depend on others are built after
 * them. The cached-track repository comes first because history, stats and the new-track cache
 * read through it, and the playlist repository takes all of those. Each test creates its own graph
 * and must close db afterwards.
 */
package com.zalvirix.app.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.db.AppDatabase
import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.CollectionStoredRepository
import com.zalvirix.app.data.repository.DownloadedTrackRepository
import com.zalvirix.app.data.repository.LocalTracksRepository
import com.zalvirix.app.data.repository.MyMusicRepository
import com.zalvirix.app.data.repository.PlaylistRepository
import com.zalvirix.app.data.repository.PreferencesManagerRepository
import com.zalvirix.app.data.repository.cachedtracks.CachedNewTrackRepository
import com.zalvirix.app.data.repository.cachedtracks.CachedTrackRepository
import com.zalvirix.app.data.repository.cachedtracks.PlaybackHistoryRepository
import com.zalvirix.app.data.repository.cachedtracks.PlaybackStatsRepository
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The data layer built as DaggerMusicApplication_HiltComponents_SingletonC builds it, on an
 * in-memory AppDatabase (as di/DbModule builds the file one) and the IO dispatcher.
 */
class DataGraph {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Private to this graph. A new in-memory database is created at the current schema, so the
     * registered migration only matters when an older version is opened.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .addMigrations(AppDatabase.Migrations.MIGRATION_11_12).build()
    private val io = Dispatchers.IO

    /** Never called by these tests; only a constructor argument of MyMusicRepository. */
    private val restApi: RestApi = Retrofit.Builder().baseUrl("http://127.0.0.1/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(RestApi::class.java)

    /**
     * Shared by history, stats and the new-track cache, so a track cached through one is visible
     * to the others.
     */
    val cachedTrackRepository = CachedTrackRepository(db.cachedTrackDao(), db.downloadsTracksDao(), io)
    val playbackHistoryRepository = PlaybackHistoryRepository(db.playbackHistoryDao(), cachedTrackRepository, io)
    val playbackStatsRepository = PlaybackStatsRepository(cachedTrackRepository, db.playbackStatsDao(), io)
    val cachedNewTrackRepository = CachedNewTrackRepository(db.cachedNewTrackDao(), cachedTrackRepository, io)
    /**
     * Given the download DAO, so stored favourites pick up a downloaded file path while a download
     * row exists.
     */
    val myMusicRepository = MyMusicRepository(db.myMusicDao(), db.downloadsTracksDao(), restApi, io)
    /**
     * Combines the playlist DAOs with the favourites, new-track cache, history and stats
     * repositories that back the special playlists.
     */
    val playlistRepository = PlaylistRepository(
        db.playlistsDao(), db.playlistTrackRelationDao(), db.playlistTrackDao(), db.downloadsTracksDao(),
        cachedNewTrackRepository, myMusicRepository, playbackHistoryRepository, playbackStatsRepository, io
    )
    val collectionStoredRepository =
        CollectionStoredRepository(db.albumStoredDao(), db.artistStoredDao(), db.compilationStoredDao())
    val localTracksRepository = LocalTracksRepository(db.localTrackDao(), db.excludedLocalTrackDao(), io)
    val downloadedTrackRepository = DownloadedTrackRepository(db.downloadsTracksDao(), io)
    /**
     * The event bus takes a preferences repository built on the test application context.
     */
    val eventBus = AppEventBus(PreferencesManagerRepository(context))

    /**
     * The track helper derives every field from id. For example, track("a") has title "Title a",
     * image "img-a", play "play-a" and fileId "a".hashCode(), which is 97.
     */
    companion object {
        /** A catalogue track; fileId null makes it a local one, matched by id. */
        fun track(id: String, fileId: Int? = id.hashCode(), image: String = "img-$id") = Track(
            id, "Artist $id", "Title $id", fileId, ImageInfo("", image), null, null, 180,
            "play-$id", "http://127.0.0.1/download-$id", null, emptyList(), null
        )
    }
}

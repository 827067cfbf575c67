/*
 * Indexes device audio from a fake MediaStore and exercises the local-tracks repository and use
 * cases built on it. MediaFiles answers every query with four rows, and CompletingScanner makes
 * each media scan report completion at once. rescan registers the provider and runs
 * RefreshLocalTracksUseCase until its callback fires. The first test checks which rows the scan
 * keeps, search, and that excludes and renames hold across rescans. The second renames and
 * excludes through the use cases and waits for the LocalFilesUpdated events on the bus. The
 * DataGraph database is closed after each test.
 */
package com.zalvirix.app.data.usecase.localtracks

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore.Audio.Media
import com.zalvirix.app.data.DataGraph
import com.zalvirix.app.data.DataGraph.Companion.track
import com.zalvirix.app.data.db.entity.localtracks.DbLocalTrack.Companion.toDbLocalTrack
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.metadata.ArtCache
import com.zalvirix.app.data.metadata.Mp3MetadataLoader
import com.zalvirix.app.data.usecase.playlist.AddTracksToPlaylistUseCase
import com.zalvirix.app.data.usecase.playlist.CreatePlaylistUseCase
import com.zalvirix.app.data.usecase.playlist.GetPlaylistTracksUseCase
import com.zalvirix.app.data.usecase.tracks.StoreTrackUseCase
import com.zalvirix.app.data.util.StorageScanner
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocalTracksTest.CompletingScanner::class])
class LocalTracksTest {
    /** The media scanner reports each scan finished at once (Robolectric's only records paths). */
    @Implements(MediaScannerConnection::class)
    class CompletingScanner {
        companion object {
            /**
             * Robolectric calls this static method in place of MediaScannerConnection.scanFile. It
             * invokes the callback once per path with a null Uri, and does nothing when paths or
             * the callback is null.
             */
            @JvmStatic
            @Implementation
            fun scanFile(
                context: Context?, paths: Array<String>?, mimeTypes: Array<String>?,
                callback: MediaScannerConnection.OnScanCompletedListener?
            ) = paths?.forEach { callback?.onScanCompleted(it, null) }
        }
    }

    /** MediaStore's audio table: two songs, a ringtone and a messenger voice note. */
    class MediaFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Selection, arguments and sort order are ignored, so every query gets the same four rows.
         * Each projected column is filled by name, with 0 for any column not handled, and the
         * projection must be non-null.
         */
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection).apply {
                // Only the two Music rows survive a scan; the ringtone row and the WhatsApp voice
                // note are dropped.
                listOf(
                    listOf("/sdcard/Music/Band - Song.mp3", 0), listOf("/sdcard/Music/Other - Tune.mp3", 0),
                    listOf("/sdcard/Ring/Bell - Ring.mp3", 1), listOf("/sdcard/WhatsApp/Voice - Note.mp3", 0)
                ).forEach { (path, ringtone) ->
                    addRow(projection!!.map {
                        when (it) {
                            Media.DATA -> path
                            Media.DISPLAY_NAME -> (path as String).substringAfterLast('/')
                            // MediaStore durations are in milliseconds, and 215999 is read back as
                            // 215 seconds, so the conversion truncates rather than rounds.
                            Media.DURATION -> "215999"
                            // The ringtone flag is 1 only on the Bell row.
                            Media.IS_RINGTONE -> ringtone
                            else -> 0
                        }
                    })
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val graph = DataGraph()
    /**
     * dao and repo share one database, so rows written straight through the dao are what the
     * repository and use cases read.
     */
    private val dao = graph.db.localTrackDao()
    private val repo = graph.localTracksRepository

    @After
    fun close() = graph.db.close()

    /**
     * Registering MediaFiles under the "media" authority routes the MediaStore queries to it. The
     * refresh callback completes the deferred, which is awaited for up to 30 seconds, so each call
     * returns only once the index has been rebuilt.
     */
    private fun rescan() = runBlocking {
        Robolectric.setupContentProvider(MediaFiles::class.java, "media")
        val loader = Mp3MetadataLoader(graph.context, ArtCache(graph.context))
        val done = CompletableDeferred<Unit>()
        RefreshLocalTracksUseCase(StorageScanner(graph.context, loader, Dispatchers.IO), dao, loader).invoke {
            done.complete(Unit)
        }
        withTimeout(30_000) { done.await() }
    }

    @Test
    fun scanExcludeAndSearch() = runBlocking {
        rescan()
        val tracks = repo.getLocalTracks()
        // Artist and title follow the "Artist - Title" split of the display names.
        assertEquals(listOf("Band" to "Song", "Other" to "Tune"), tracks.map { it.artist to it.title })
        assertEquals(215, tracks.first().duration)
        // One distinct folder, since both kept tracks sit in /sdcard/Music.
        assertEquals(listOf("/sdcard/Music"), repo.getAllDistinctPaths())
        val search = CheckIfHasLocalTracksSearchResultsUseCase(dao, Dispatchers.IO)
        // "tune" matches the title Tune, so the search ignores case.
        assertTrue(search("tune"))
        assertFalse(search("jazz"))

        // Excluding Song holds through the next rescan. The path-plus-query filter still finds
        // Tune through its artist, Other.
        repo.excludeTrack(tracks.first())
        rescan()
        assertEquals(listOf("Tune"), repo.getLocalTracks().map { it.title })
        assertEquals(listOf("Tune"), repo.getLocalTracks(path = "/sdcard/Music", query = "other").map { it.title })

        // A renamed track (as RenameLocalTrackUseCase writes it) keeps its name through a rescan.
        dao.update(dao.getById(tracks.last().id)!!.copy(title = "Renamed", artist = "Me"))
        rescan()
        assertEquals(listOf("Me" to "Renamed"), repo.getLocalTracks().map { it.artist to it.title })

        // excludeDownloadedTrack hides the last track at once, so hasTracks turns false. After
        // deleteTrack and a rescan the track returns under its file-name title, Tune, so both that
        // exclusion and the rename are gone.
        repo.excludeDownloadedTrack(tracks.last())
        assertFalse(repo.hasTracks())
        repo.deleteTrack()
        rescan()
        assertEquals(listOf("Tune"), repo.getLocalTracks().map { it.title })
    }

    @Test
    fun renameAndExcludeThroughUseCasesNotifyTheBus() = runBlocking {
        // Both ids are file paths with a null fileId. Track a is also saved to my music and added
        // to a playlist, so a rename can be checked in all three tables.
        val a = track("/sdcard/Music/a.mp3", fileId = null); val b = track("/sdcard/Music/b.mp3", fileId = null)
        dao.insertAll(listOf(a.toDbLocalTrack(), b.toDbLocalTrack()))
        StoreTrackUseCase(graph.myMusicRepository).storeTrack(a)
        val mix = CreatePlaylistUseCase(graph.playlistRepository)("Mix")
        AddTracksToPlaylistUseCase(graph.playlistRepository)(mix, listOf(a))
        val bus = graph.eventBus
        val seen = mutableListOf<IEvent>()
        // The collector runs in runBlocking's scope. The two yields give it a chance to subscribe
        // before the use cases below publish.
        val collector = launch { bus.flowFor(IEvent.LocalFilesUpdated::class, this).toList(seen) }
        repeat(2) { yield() }

        val rename = RenameLocalTrackUseCase(dao, graph.db.myMusicDao(), graph.db.playlistTrackDao(), bus, Dispatchers.IO)
        // The rename returns true and rewrites the title and artist in the local-track row, the
        // my-music row and the playlist track.
        assertTrue(rename(a, "New", "Me"))
        assertEquals("New", repo.getLocalTracks().first { it.id == a.id }.title)
        assertEquals("Me", graph.myMusicRepository.findById(a.id)?.artist)
        assertEquals("New", GetPlaylistTracksUseCase(graph.playlistRepository)(mix).single().title)

        ExcludeLocalTrackFromIndexUseCase(repo, bus)(a)
        assertEquals(listOf(b.id), repo.getLocalTracks().map { it.id })
        ExcludeDownloadedTrackUseCase(repo, bus)(b)
        assertFalse(repo.hasTracks())
        // RemoveFromExcludeTempTracksUseCase leaves only a in the excluded-id table, where
        // ExcludeLocalTrackFromIndexUseCase put it.
        RemoveFromExcludeTempTracksUseCase(repo, bus)()
        assertEquals(listOf(a.id), graph.db.excludedLocalTrackDao().getAllExcludedIds())
        // Waits until at least four LocalFilesUpdated events arrive, from rename and the three
        // exclude calls. The collector is then cancelled so runBlocking can return.
        withTimeout(5_000) { while (seen.size < 4) delay(10) }
        collector.cancel()
    }
}

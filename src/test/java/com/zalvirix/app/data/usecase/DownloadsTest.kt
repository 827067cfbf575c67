/*
 * Runs DownloadTrackUseCase and UpdateUseCase against Robolectric's shadow DownloadManager,
 * reading enqueued requests back from the shadow and records from the repository DataGraph wires.
 * The first test follows one track from enqueue to removal: destination under the public Music
 * directory, download record, bus notification, the duplicate guard, name cutting and file
 * deletion. The second marks the update APK request failed and checks that the progress loop
 * exits. The IO scope collects bus flows and is cancelled along with the database after each test.
 */
package com.zalvirix.app.data.usecase

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.zalvirix.app.data.DataGraph
import com.zalvirix.app.data.DataGraph.Companion.track
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.usecase.app.UpdateUseCase
import com.zalvirix.app.data.usecase.localtracks.LocalTracksTest
import com.zalvirix.app.data.usecase.tracks.DownloadTrackUseCase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val graph = DataGraph()
    private val manager = graph.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun close() {
        scope.cancel()
        graph.db.close()
    }

    @Test
    fun downloadEnqueuesRecordsAndRemovalDeletesTheFile() = runBlocking {
        val downloads = DownloadTrackUseCase(manager, graph.eventBus, graph.downloadedTrackRepository, graph.context)
        val a = track("a")
        var reported = emptySet<String>()
        // The tree's "primary:Music/Rock" part becomes the Rock folder under the public Music
        // directory. The callback is handed a set of ids, here just a.
        downloads.downloadTrack(a, Uri.parse("content://docs/tree/primary:Music/Rock")) { reported = it }
        assertEquals(setOf("a"), reported)
        val record = graph.downloadedTrackRepository.findByTrackId("a")!!
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Rock/Artist a - Title a.mp3")
        // The record stores the absolute path and starts with downloadComplete false.
        assertEquals(file.absolutePath to false, record.fileName to record.downloadComplete)
        val request = shadowOf(shadowOf(manager).getRequest(record.downloadId))
        assertEquals(Uri.parse("http://127.0.0.1/download-a") to Uri.fromFile(file), request.uri to request.destination)
        // The first value of the bus's track-downloaded flow carries track a, so the enqueue also
        // published the track.
        assertEquals("a", graph.eventBus.flowForTrackDownloaded(scope).first()?.track?.id)

        // A track that already has a record enqueues nothing more, so the request count stays at
        // one.
        downloads.downloadTrack(a, Uri.parse("content://docs/tree/downloads")) {}
        assertEquals(1, shadowOf(manager).requestCount)
        // Names over 32 characters are cut; a second track with the same cut name gets its fileId.
        val long = List(2) { track("x".repeat(25) + it, fileId = it) }
        long.forEach { downloads.downloadTrack(it, Uri.parse("content://docs/tree/downloads")) {} }
        assertEquals(listOf("Artist xxxxxxxxxxxxxxxxxxxxxxxxx.mp3", "Artist xxxxxxxxxxxxxxxxxxxxxxxxx(1).mp3"),
            long.map { File(graph.downloadedTrackRepository.findByTrackId(it.id)!!.fileName).name })

        // The file is written first so its removal can be observed. The MediaFiles provider is
        // registered under the media authority before removeTrackFromDevice runs.
        file.writeText("mp3")
        Robolectric.setupContentProvider(LocalTracksTest.MediaFiles::class.java, "media")
        downloads.removeTrackFromDevice(a)
        assertFalse(file.exists())
        assertNull(graph.downloadedTrackRepository.findByTrackId("a"))
    }

    @Test
    fun failedUpdateDownloadEndsTheProgressLoopWithAnError() = runBlocking {
        val update = UpdateUseCase(graph.context, manager, graph.eventBus, Dispatchers.IO)
        // downloadApk runs in its own IO coroutine. The loop below waits until the request is
        // enqueued, and only then marks it failed.
        val run = launch(Dispatchers.IO) { update.downloadApk("http://127.0.0.1/app.apk") }
        withTimeout(5_000) { while (shadowOf(manager).requestCount == 0) delay(10) }
        shadowOf(shadowOf(manager).getRequest(0)).status = DownloadManager.STATUS_FAILED
        withTimeout(5_000) { run.join() }
        assertNotNull(update.getErrorFlow().value)
        // Exactly two ShowUpgradeProgress values are taken: show true first, then false once the
        // failure ends the loop.
        assertEquals(listOf(true, false),
            graph.eventBus.flowFor(IEvent.ShowUpgradeProgress::class, scope).take(2).toList().map { it.show })
    }
}

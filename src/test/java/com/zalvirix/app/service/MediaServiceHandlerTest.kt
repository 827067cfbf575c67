/*
 * Plays tracks from a StandInServer through MediaServiceHandler, which wraps a real ExoPlayer
 * built by MediaModule. Every publicPlayerState value is appended to states by an unconfined
 * collector. setUp starts the server, fetches the top tracks and wires the handler with analytics,
 * history saving, the art cache and event logging. runUntil advances the main looper's clock while
 * the player's own threads run. tearDown cancels collection before releasing the player, stopping
 * the server and closing the database.
 */
package com.zalvirix.app.service

import android.os.Looper
import androidx.media3.common.Player
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvirix.app.data.DataGraph
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.metadata.ArtCache
import com.zalvirix.app.data.metrica.AppMetricaUseCases
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.DeviceIdentifierRepository
import com.zalvirix.app.data.repository.OfflineRepository
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.data.usecase.tracks.SavePlaybackDataUseCase
import com.zalvirix.app.di.MediaModule
import com.zalvirix.stubs.StandInServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * MediaServiceHandler over a real ExoPlayer built as MediaModule builds it, playing the stand-in
 * server's audio: play returns, and the progress updates end with stop and release.
 */
@RunWith(RobolectricTestRunner::class)
class MediaServiceHandlerTest {
    private val graph = DataGraph()
    private lateinit var server: StandInServer
    private lateinit var handler: MediaServiceHandler
    private lateinit var player: androidx.media3.exoplayer.ExoPlayer
    private lateinit var tracks: List<Track>
    private val states = mutableListOf<MediaState>()
    /**
     * With Unconfined, each state is appended in the thread that emits it, with no dispatch in
     * between.
     */
    private val collecting = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        server = StandInServer.start()
        com.zalvirix.app.api.ApiFactory.baseUrl = server.baseUrl()
        // setUp is not a coroutine, so the tracks are fetched under runBlocking; play uses this
        // list.
        tracks = runBlocking { com.zalvirix.app.api.ApiFactory.getRestApi().getTopTracks().items }
        val module = MediaModule()
        player = module.providePlayer(graph.context, module.provideAudioAttributes())
        val analytics = object : com.zalvirix.app.service.analytics.FirebaseAnalyticsOwner {
            override fun firebaseAnalytics() = FirebaseAnalytics.getInstance(graph.context)
        }
        handler = MediaServiceHandler(
            player,
            AppMetricaUseCases(analytics),
            SavePlaybackDataUseCase(graph.playbackHistoryRepository, graph.playbackStatsRepository),
            ArtCache(graph.context),
            LogPlayerEventUseCase(
                OfflineRepository(graph.context), com.zalvirix.app.api.ApiFactory.getEventLoggingApi(),
                DeviceIdentifierRepository(graph.context), Dispatchers.IO
            )
        )
        collecting.launch { handler.publicPlayerState.collect { states += it } }
    }

    @After
    fun tearDown() {
        collecting.cancel()
        player.release()
        server.stop()
        graph.db.close()
    }

    /** Lets the player's threads work while the main looper's clock moves on, until done() holds. */
    private fun runUntil(maxMs: Long = 10_000, done: () -> Boolean) {
        var waited = 0L
        while (!done() && waited < maxMs) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            waited += 50
        }
    }

    private fun play() = runBlocking {
        // Starts the fetched list at index 0 under the TOPS event type.
        PlayTrackUseCase(handler).play(tracks, 0, EventType.TOPS.value, dataType = TracksDataType.TopTracks)
    }

    private fun progressAfterLastPlaying(): Int =
        states.drop(states.indexOfLast { it is MediaState.Playing } + 1).count { it is MediaState.Progress }

    @Test
    fun playReturnsPlaysTheServersAudioAndSavesHistory() {
        play()
        assertEquals(tracks[0], handler.publicMediaState.value)
        // A position past 300 ms while playing shows the server's audio is actually being played,
        // not only prepared.
        runUntil { player.isPlaying && player.currentPosition > 300 }
        assertTrue(player.isPlaying)
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(states.any { it is MediaState.Progress && it.trackId == tracks[0].id && it.duration > 0 })
        val history = runBlocking { graph.playbackHistoryRepository.getHistory() }.map { it.id }
        // History holds exactly the first track, saved through the handler's
        // SavePlaybackDataUseCase.
        assertEquals(listOf(tracks[0].id), history)
    }

    @Test
    fun progressStopsOnStopAndRelease() {
        play()
        runUntil { states.lastOrNull() is MediaState.Progress }
        assertTrue(states.last() is MediaState.Progress)
        // From here only the calls below drive the handler, not the player's own track changes.
        player.removeListener(handler)
        // Repeated isPlaying callbacks keep a single loop, which Stop ends.
        handler.onIsPlayingChanged(true)
        handler.onIsPlayingChanged(true)
        // Stop runs under runBlocking because onPlayerEvent suspends.
        runBlocking { handler.onPlayerEvent(PlayerEvent.Stop) }
        runUntil(1_000) { false }
        // After Stop the last state is Playing(false), and no Progress follows it during 1,000 ms
        // of looper time.
        assertEquals(MediaState.Playing(false), states.last())
        assertEquals(0, progressAfterLastPlaying())

        handler.onIsPlayingChanged(true)
        runUntil { states.lastOrNull() is MediaState.Progress }
        // A fresh loop is running when release is called. states is cleared right after, so only
        // emissions after release are checked.
        handler.release()
        states.clear()
        runUntil(1_000) { false }
        assertFalse(states.any { it is MediaState.Progress })
    }
}

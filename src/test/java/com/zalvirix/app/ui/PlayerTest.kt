/*
 * Launches MainActivity through ActivityScenario under an empty compose rule and checks playback
 * end to end against a server from startStandIn. The ExoPlayer, MediaServiceHandler and
 * AppDatabase come from the app's generated component through single, so the assertions see the
 * same objects the UI drives. runUntil is the common wait: it sleeps briefly for the player's own
 * threads and advances the main looper's clock in 10 ms steps. settle uses it to let a fixed 300
 * ms pass. Most tests start with startOnHome and close the scenario through use, and stopServer
 * releases the media session after each test.
 */
package com.zalvirix.app.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.zalvirix.app.MainActivity
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.db.AppDatabase
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.data.repository.cachedtracks.CachedTrackRepository
import com.zalvirix.app.data.repository.cachedtracks.PlaybackHistoryRepository
import android.support.v4.media.session.MediaSessionCompat
import com.zalvirix.app.data.repository.DownloadedTrackRepository
import com.zalvirix.app.data.repository.cachedtracks.CachedNewTrackRepository
import com.zalvirix.app.service.Media3PlayerService
import com.zalvirix.app.service.MediaServiceHandler
import com.zalvirix.app.service.auto.AndroidAutoService
import com.zalvirix.app.service.cache.CacheTracksService
import com.zalvirix.app.service.PlayerEvent
import com.zalvirix.stubs.StandInServer
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The player and the media services, from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val server = com.zalvirix.app.startStandIn()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopServer() {
        server.stop()
        com.zalvirix.app.releaseMediaSession()
    }

    /** A singleton of the app's Dagger component (its provider fields are package-private). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> single(field: String): T {
        // The application also acts as the component manager. generatedComponent returns the
        // component whose provider fields are read here.
        val c = (app as GeneratedComponentManager<*>).generatedComponent()
        // get on these fields returns the component's singleton, so the test and the app share one
        // instance.
        return (c.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(c) as javax.inject.Provider<*>).get() as T
    }

    /**
     * lazy delays the lookup until first use, which happens after a test has launched the
     * activity.
     */
    private val player by lazy { single<ExoPlayer>("providePlayerProvider") }
    private val handler by lazy { single<MediaServiceHandler>("mediaServiceHandlerProvider") }

    private val db by lazy { single<AppDatabase>("provideAppDatabaseProvider") }
    /**
     * Built by hand over the shared database's DAOs, so it reads the rows the app writes.
     */
    private val cached by lazy { CachedTrackRepository(db.cachedTrackDao(), db.downloadsTracksDao(), Dispatchers.IO) }

    /** Lets the player's threads work while the main looper's clock moves on; whether done() came to hold. */
    private fun runUntil(maxMs: Long = 10_000, done: () -> Boolean): Boolean {
        // waited counts looper time, not wall time. With maxMs of 10 000, there are at most 1000
        // rounds, each of which also sleeps 5 ms.
        var waited = 0L
        while (!done() && waited < maxMs) {
            Thread.sleep(5)
            // idleFor advances the paused main looper's clock, so posts delayed up to that point
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            waited += 10
        }
        // Lets Compose recompose from whatever the looper ran before done is checked one last
        // time.
        compose.waitForIdle()
        // Checked again after the final idle, so a condition that only became true then still
        // counts.
        return done()
    }

    /**
     * done never holds, so this always lets the full 300 ms of looper time pass, about 30 rounds.
     */
    private fun settle() { runUntil(300) { false } }

    private val horizontal = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)

    /** The preview player's pager, which holds the preview's play button. */
    private val preview = horizontal and hasAnyDescendant(hasContentDescription("Play icon"))

    private fun click(description: String) {
        // Leaves out the preview pager's controls, which share descriptions with the full
        // player's, and takes the last remaining match in tree order.
        compose.onAllNodes(hasContentDescription(description) and !hasAnyAncestor(preview)).onLast().performClick()
        settle()
    }

    /** Opens the full player from the preview's card, once the preview shows it (a new queue's pages come a moment later). */
    private fun openFullPlayer(title: String) {
        // card is a query that runs again on every fetch, so each check inside runUntil searches
        // the current tree.
        val card = compose.onAllNodes(hasText(title) and hasAnyAncestor(preview))
        runUntil { card.fetchSemanticsNodes().isNotEmpty() }
        card.onFirst().performClick()
        settle()
    }

    /**
     * The Hide player button marks the full player as shown.
     */
    private fun fullPlayerShown() = compose.onAllNodes(hasContentDescription("Hide player")).fetchSemanticsNodes().isNotEmpty()

    /**
     * Starts the app and waits for Home, then for the preview to hold the first top track that Home
     * loads into the player (Home's radio row, with its play icons, matches the preview's pager too).
     */
    private fun startOnHome() = ActivityScenario.launch(MainActivity::class.java).also {
        // The first wait is for Home's list. The second is for the same title inside the preview
        // pager.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Morning Haze").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Morning Haze") and hasAnyAncestor(preview)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun playFromHomeThenEachControlOfTheFullPlayer() { startOnHome().use {
        // The stand-in's tones last 2 s: one track repeats, so the queue stays put while the test looks.
        runBlocking { handler.onPlayerEvent(PlayerEvent.RepeatChange) }
        // Scrolls Home's column down by 450 px so that the Top songs rows are composed and
        // reachable.
        compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText("Top songs"))).onFirst()
            .performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 450f) }
        // The title also shows in the preview pager. Leaving out nodes under a horizontal scroller
        // keeps only Home's row.
        compose.onNode(hasText("Paper Boats") and !hasAnyAncestor(horizontal)).performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(runUntil { player.isPlaying })
        // The tapped row's track must become current, not the track the preview held before.
        assertEquals("1002", player.currentMediaItem?.mediaId)
        openFullPlayer("Paper Boats")
        assertTrue(fullPlayerShown())

        val seeks = mutableListOf<Long>()
        // Records the position each user seek lands on and ignores other kinds of discontinuity.
        player.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks += new.positionMs
            }
        })
        // The last node with a SetProgress action is the full player's slider, and 0.5 asks for
        // the middle of the track.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onLast()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        settle()
        assertTrue(player.isPlaying)
        // Half of a 2 s tone is 1000 ms, so the single seek must land within 100 ms of that. The
        // list is printed if the check fails.
        assertTrue(seeks.toString(), seeks.single() in 900L..1100L)
        // The play icon toggles, so tapping it while the track plays pauses it and playWhenReady
        // turns false.
        click("Play icon")
        assertFalse(player.playWhenReady)
        click("Next track")
        // Next moves from 1002 to the following queued track, 1003, and Prev brings 1002 back.
        assertEquals("1003", player.currentMediaItem?.mediaId)
        click("Prev track")
        assertEquals("1002", player.currentMediaItem?.mediaId)
        // Each tap moves the repeat mode one step: off after the first tap and all after the
        // second.
        click("Loop mode track")
        assertEquals(Player.REPEAT_MODE_OFF, player.repeatMode)
        click("Loop mode track")
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        click("Shuffle mode track")
        assertTrue(player.shuffleModeEnabled)
        click("Like track")
        assertEquals("Track added", ShadowToast.getTextOfLatestToast())

        // History and the player events of the stand-in.
        val history = PlaybackHistoryRepository(db.playbackHistoryDao(), cached, Dispatchers.IO)
        // The history repository reads the shared database, where playing track 1002 left a row.
        assertTrue(runBlocking { history.getHistory() }.any { it.id == "1002" })
        // The logged events are printed if the check fails. Any event that mentions 1002 passes.
        assertTrue(server.loggedEvents().toString(), server.loggedEvents().any { "1002" in it })

        // Hide, then the popup's add to playlist opens its dialog.
        click("Hide player")
        assertFalse(fullPlayerShown())
        // Reopened from the preview card, since hiding closed the full player and its More button
        // with it.
        openFullPlayer("Paper Boats")
        click("More")
        compose.onNodeWithText("Add to playlist").performClick()
        settle()
        // onFirst allows the text to appear more than once. The check only needs it to exist.
        compose.onAllNodesWithText("New playlist").onFirst().assertExists()
    } }

    @Test
    fun servicesStartedByMainActivityDoTheirJobs() { startOnHome().use {
        // Drains every service start that MainActivity requested. generateSequence stops at the
        // first null.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(started.toString(), Media3PlayerService::class.java.name in started && CacheTracksService::class.java.name in started)

        // A separate service instance built by Robolectric and started with startId 1, so its
        // onStartCommand runs and posts the foreground notification.
        val media = Robolectric.buildService(Media3PlayerService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(media).lastForegroundNotification)
        // The service's session wraps the same ExoPlayer singleton that the app uses.
        assertSame(player, media.mediaSession.player)

        // A media browser's root, and play through the auto session reaches the shared player.
        val auto = Robolectric.buildService(AndroidAutoService::class.java).create().get()
        // Asks for the browser root with no hints. The root id must be base_root.
        assertEquals("base_root", auto.onGetRoot("com.example.car", 0, null).rootId)
        // Robolectric has no media session service to carry a controller's command: the auto
        // session's own callback takes it, as the session would hand it over.
        val session = auto.repository.javaClass.getDeclaredField("mediaSession").apply { isAccessible = true }.get(auto.repository)
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(session)
        (impl.javaClass.getMethod("getCallback").invoke(impl) as MediaSessionCompat.Callback).onPlay()
        // onPlay has reached the shared player once playWhenReady turns true.
        assertTrue(runUntil { player.playWhenReady })

        val cache = CachedNewTrackRepository(db.cachedNewTrackDao(), cached, Dispatchers.IO)
        // Another instance, started by hand. It stops itself when its work ends, and runUntil
        // waits for that.
        val service = Robolectric.buildService(CacheTracksService::class.java).create().startCommand(0, 1).get()
        assertTrue(runUntil { shadowOf(service).isStoppedBySelf })
        // After the service stops, the cache table must hold at least one track.
        assertTrue(runBlocking { cache.getCache() }.isNotEmpty())
    } }

    @Test
    fun downloadFromTheFullPlayerCompletesThroughTheReceiver() { startOnHome().use { scenario ->
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // Morning Haze is the track the preview holds after startOnHome.
        openFullPlayer("Morning Haze")
        click("Download track")
        // The folder picker MainActivity hosts answers with the Music folder.
        scenario.onActivity {
            // The activity the download tap started for a result. Its intent identifies the
            // request when the result is delivered back.
            val picker = shadowOf(it).nextStartedActivityForResult
            // A document tree Uri from the external storage provider for the primary volume's
            // Music folder.
            val music = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic")
            // receiveResult hands RESULT_OK and that Uri to MainActivity's picker launcher, which
            // starts the download.
            shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(music))
        }
        val downloads = DownloadedTrackRepository(db.downloadsTracksDao(), Dispatchers.IO)
        // Queries the shared database again on every call, so each check sees the current row.
        fun row() = runBlocking { downloads.findByTrackId("1001") }
        // The row appears once the request is queued, and it stays incomplete until the broadcast
        // below.
        assertTrue(runUntil { row() != null })
        assertFalse(row()!!.downloadComplete)
        assertEquals("Track added to download", ShadowToast.getTextOfLatestToast())
        // Exactly one DownloadManager request must have been queued.
        assertEquals(1, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)

        // Sends the completion broadcast with the row's own download id, so the app's receiver can
        // match it to this row.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, row()!!.downloadId))
        assertTrue(runUntil { row()!!.downloadComplete })
        // The full player's icon shows the track downloaded: it offers the download no more.
        compose.onAllNodes(hasContentDescription("Download track") and !hasAnyAncestor(preview)).onLast().assert(!hasClickAction())
    } }

    /** A WAV in the app's cache, with the stand-in's first tone. */
    private fun localAudioFile() = File(app.cacheDir, "Dawn Tone.wav").apply { writeBytes(URL(server.baseUrl() + "audio/1001.wav").readBytes()) }

    /**
     * The MIME type is set explicitly, because a file Uri carries none.
     */
    private fun viewIntent(file: File) = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "audio/wav")

    @Test
    fun aViewIntentForALocalAudioFilePlaysIt() {
        val file = localAudioFile()
        // setClass makes the intent explicit, so launch starts MainActivity with the view intent.
        val view = viewIntent(file).setClass(app, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(view).use {
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Dawn Tone") and hasAnyAncestor(preview)).fetchSemanticsNodes().isNotEmpty() }
            // The current item's Uri must be the opened file itself.
            assertEquals(Uri.fromFile(file), player.currentMediaItem?.localConfiguration?.uri)
                val plays = compose.onAllNodes(hasContentDescription("Play icon") and hasAnyAncestor(preview))
            // Pager pages that are off screen have zero width, so the first play icon with a width
            // belongs to the visible page.
            plays[plays.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.width > 0 }].performClick()
            assertTrue(runUntil { player.isPlaying })
            // Turning the device recreates the activity: the file plays on rather than loading anew.
            runBlocking { handler.onPlayerEvent(PlayerEvent.RepeatChange) }
            // Repeat was changed just before this, so the short file loops instead of ending while
            // the activity is rebuilt.
            it.recreate()
            settle()
            // The player lives in the component, not the activity, so playback must continue after
            // the rebuild.
            assertTrue(player.isPlaying)
        }
    }

    /** A file opened while Home's paged top songs are queued takes the preview: no paged queue stays attached. */
    @Test
    fun aFileOpenedOverAPagedQueueShowsInThePreview() { startOnHome().use { scenario ->
        assertTrue(handler.publicIsLazyPlaylist.value)
        val file = localAudioFile()
        val view = viewIntent(file)
        // callActivityOnNewIntent delivers the intent to the running activity instead of launching
        // a new one.
        scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, view) }
        assertTrue(runUntil { compose.onAllNodes(hasText("Dawn Tone") and hasAnyAncestor(preview)).fetchSemanticsNodes().isNotEmpty() })
        // The file replaced the paged queue, so the handler no longer reports a lazy playlist.
        assertFalse(handler.publicIsLazyPlaylist.value)
    } }

    @Test
    fun aTrackWhoseAudioTheServerLacksShowsThePlayError() { startOnHome().use {
        // Copies the current track but gives it an id and play URL for which the server has no
        // audio.
        val track = handler.publicMediaState.value!!.copy(id = "missing", play = server.baseUrl() + "audio/missing.wav")
        // Plays a one-item list from index 0, tagged as a top-tracks play.
        runBlocking { PlayTrackUseCase(handler).play(listOf(track), 0, EventType.TOPS.value, dataType = TracksDataType.TopTracks) }
        // The failed load shows up as an "Unknown error" toast, which runUntil waits for.
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "Unknown error" })
    } }
}

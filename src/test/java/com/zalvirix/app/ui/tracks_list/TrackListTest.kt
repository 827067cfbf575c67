/*
 * Runs the whole app from MainActivity under Robolectric on a 360×800 dp screen, against a local
 * catalogue server, and drives it through AppScreen built on the compose rule. The tests open an
 * album or another list, scroll until lazily loaded rows appear, tap header and row buttons, and
 * use a row's popup menu. Results are checked in app objects that AppScreen fetches by name: the
 * media handler's current item and queue, the database's favourites and downloads, and the
 * playlist repository. After each test the server is stopped, then releaseMediaSession runs.
 */
package com.zalvirix.app.ui.tracks_list

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import com.zalvirix.app.MainActivity
import com.zalvirix.app.data.db.AppDatabase
import com.zalvirix.app.data.repository.PlaylistRepository
import com.zalvirix.app.service.MediaServiceHandler
import com.zalvirix.app.ui.AppScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Track lists from the app's start against the stand-in: an album's list, its header, rows, popup and more blocks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TrackListTest {
    /**
     * Made when JUnit builds the test instance, before the rule launches MainActivity, so the
     * server is already answering when the app starts.
     */
    private val server = com.zalvirix.app.startStandIn()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val app = AppScreen(compose)

    @After
    fun stopServer() {
        server.stop()
        com.zalvirix.app.releaseMediaSession()
    }

    /**
     * These are getters, not stored values: each use calls app.single again, so nothing is fetched
     * until a test reads them.
     */
    private val player get() = app.single<MediaServiceHandler>("mediaServiceHandlerProvider")
    private val db get() = app.single<AppDatabase>("provideAppDatabaseProvider")

    @Test
    fun albumPagesToItsEndAndPlaysFromHeaderAndRow() {
        app.openAlbum("Neon Avenue")
        // Scrolling until Electric Rain is found pages the album to its last track; runCatching
        // turns each "not found yet" into one more poll.
        app.until { runCatching { app.list("Night Drive").performScrollToNode(hasText("Electric Rain", substring = true)) }.isSuccess }
        // The button starts nothing until the screen's data type has reached its state; tap again.
        for (attempt in 1..10) {
            app.tap("Play")
            // Each attempt waits up to 1 s for the player to report Night Drive; a timeout is
            // caught and Play is tapped again, at most 10 times, and if none succeeds the
            // assertion below fails.
            if (runCatching { app.until(1_000) { player.publicMediaState.value?.title == "Night Drive" } }.isSuccess) break
        }
        // The queue is the second part of the pair: the album's three tracks in this order.
        assertEquals(listOf("Night Drive", "City Pulse", "Electric Rain"), player.publicMediaPlaylist.value.second.map { it.title })
        // Taps the first node that matches City Pulse's row, then waits until the player switches
        // to it.
        app.click { compose.onAllNodes(app.row("City Pulse")).onFirst() }
        app.until { player.publicMediaState.value?.title == "City Pulse" }
    }

    @Test
    fun popupActionsDoTheirThing() {
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        app.openAlbum("Neon Avenue")
        app.popup("City Pulse", "Add to favourite")
        // Polls the favourites table by the id the test expects for City Pulse; runBlocking lets
        // the DAO call run inside the polling lambda.
        app.until { runBlocking { db.myMusicDao().findById("1006") } != null }
        app.popup("City Pulse", "Remove from favourite")
        app.until { runBlocking { db.myMusicDao().findById("1006") } == null }

        // Download asks for a folder, then records the download.
        app.popup("City Pulse", "Download to device")
        // The folder picker is the next activity started for a result; answering it with RESULT_OK
        // and a tree URI acts as the user choosing a folder.
        val picker = shadowOf(compose.activity).peekNextStartedActivityForResult()
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic")))
        // The download has to be recorded under the same track id.
        app.until { runBlocking { db.downloadsTracksDao().findTrackById("1006") } != null }

        // Add to playlist: the overlay makes a new playlist holding the track.
        app.popup("City Pulse", "Add to playlist")
        app.tap("New playlist")
        val playlists = app.made<PlaylistRepository>("playlistRepository")
        // Passes once some playlist holds exactly the one track 1006, as a newly made playlist
        // from the overlay would.
        app.until { runBlocking { playlists.getAllPlaylists().any { p -> playlists.getTracksForPlaylist(p).map { it.id } == listOf("1006") } } }

        app.popup("City Pulse", "Go to artist")
        // "Artist" and then the artist's name show that the artist screen has opened; its own
        // popup then leads back to the album.
        app.waitFor("Artist")
        app.waitFor("The Lanterns")
        app.popup("Night Drive", "Go to album")
        app.waitFor("Album")
        app.waitFor("Neon Avenue")
    }

    @Test
    fun aMoreBlockOpensItsList() {
        app.openAlbum("Quiet Rooms")
        // Northern Lights lies past the album's own rows, so the list is scrolled until it
        // appears.
        app.until { runCatching { app.list("Paper Boats").performScrollToNode(hasText("Northern Lights", substring = true)) }.isSuccess }
        app.tap("Northern Lights", substring = true)
        // Aurora's row appears once the Northern Lights list has opened.
        app.until { app.shown(app.row("Aurora")) }
    }

    /** The toolbar collapses as the list scrolls up, to the bar with the back button and title, and opens again as it scrolls back. */
    @Test
    fun theHeaderCollapsesAsTheListScrolls() {
        app.openAlbum("Neon Avenue")
        app.until { app.shown(app.row("Night Drive")) }
        val picture = compose.onNodeWithContentDescription("Header image")
        // Bounds of the header image and the top of the first row while expanded, recorded for
        // comparison after the list collapses and opens again.
        val expanded = picture.fetchSemanticsNode().boundsInRoot
        fun rowTop() = compose.onAllNodes(app.row("Night Drive")).onFirst().fetchSemanticsNode().boundsInRoot.top
        val rowExpanded = rowTop()
        // Drags start near the list's top: the player bar covers the bottom of the screen.
        fun drag(dy: Float) = app.list("Night Drive").performTouchInput { down(Offset(centerX, 20f)); repeat(10) { moveBy(Offset(0f, dy / 10)) }; up() }

        // A 300 px drag up should hide the header image and leave the bar titled "Album".
        drag(-300f)
        app.until { !picture.isDisplayed() }
        app.waitFor("Album")
        // The row has risen by more than the image's height, so the header has collapsed, not just
        // slid partway.
        assertTrue(rowTop() < rowExpanded - expanded.height)
        // Scrolling down moves the content first and gives only the rest to the toolbar, so a
        // second drag makes sure both are back.
        drag(300f)
        drag(300f)
        // Exact equality: the image and the row must come back to the very bounds recorded at the
        // start.
        app.until { picture.fetchSemanticsNode().boundsInRoot == expanded && rowTop() == rowExpanded }
    }

    /**
     * The lists on other paths than an album's: top songs (its title from the app, ten tracks a
     * page) and a radio (its similar radios as rows), each under its header's title and picture.
     */
    @Test
    fun topSongsAndARadioShowTheirHeaderAndRows() {
        val header = hasContentDescription("Header image")
        app.home()
        // Home's "More" level with the block's title.
        val block = compose.onNodeWithText("Top songs").fetchSemanticsNode().positionInRoot.y
        // Keeps only the "More" whose y equals the Top songs title's, then taps the first such
        // node.
        app.click { compose.onAllNodesWithText("More").filter(SemanticsMatcher("level with Top songs") { it.positionInRoot.y == block }).onFirst() }
        // The header image showing while home's Popular albums is gone means the list screen has
        // replaced home.
        app.until { app.shown(header) && !app.shown(hasText("Popular albums")) }
        app.waitFor("Top songs")
        // The twelfth track comes with the second page (the list's own first rows leave as it scrolls).
        val rows = compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        // The node found has both a scroll-to-index action and a vertical range, that is the track
        // list; polling continues until the second page brings Signal Fire.
        app.until { runCatching { rows.performScrollToNode(hasText("Signal Fire", substring = true)) }.isSuccess }

        // The Radio tab, then the Jazz Corner radio in it.
        app.tap("Radio")
        app.tap("Jazz Corner")
        // Smooth Nights must be among its rows and Calm Waves must not, so the rows are the radios
        // tied to Jazz Corner and not the whole list.
        app.until { app.shown(header) && app.shown(hasText("Jazz Corner")) && app.shown(hasText("Smooth Nights")) && !app.shown(hasText("Calm Waves")) }
    }
}

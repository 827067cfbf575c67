/*
 * Drives MainActivity end to end through a Compose test rule on a 360×800 dp Robolectric screen,
 * with each test checking one My Music feature. Gestures, waits and lookups go through the
 * AppScreen helper app. Repositories and DAOs are fetched from app by name with made or single, so
 * tests can seed data and assert on what was stored. A server is started per test instance and
 * stopped in @After, along with releaseMediaSession. The nested MediaFiles provider answers
 * MediaStore audio queries from real files under the Music directory. The local-track scan runs
 * with LocalTracksTest.CompletingScanner as a shadow.
 */
package com.zalvirix.app.ui.my_music

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.Audio.Media
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.text.AnnotatedString
import com.zalvirix.app.MainActivity
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.db.dao.DownloadTrackDao
import com.zalvirix.app.data.db.dao.MyMusicDao
import com.zalvirix.app.data.db.dao.collections.ArtistStoredDao
import com.zalvirix.app.data.db.entity.collections.DbArtistStored
import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.LocalTracksRepository
import com.zalvirix.app.data.repository.MyMusicRepository
import com.zalvirix.app.data.repository.OfflineRepository
import com.zalvirix.app.data.repository.PlaylistRepository
import com.zalvirix.app.data.repository.PollRepository
import com.zalvirix.app.data.usecase.localtracks.LocalTracksTest
import com.zalvirix.app.data.usecase.playlist.CreatePlaylistUseCase
import com.zalvirix.app.service.MediaServiceHandler
import com.zalvirix.app.ui.AppScreen
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My Music from the app's start against the stand-in: favourites, offline mode, the poll card, liked
 * radios, playlists, add to playlist, local tracks and their folders, stored albums, artists and compilations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp", shadows = [LocalTracksTest.CompletingScanner::class])
class MyMusicTest {
    /**
     * A field initializer, so the server is running before the rule launches MainActivity. Each
     * test instance gets its own server.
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
     * A getter, so each use asks app again for "playlistRepository".
     */
    private val playlists get() = app.made<PlaylistRepository>("playlistRepository")

    /** Stored playlists: title to track titles in order. */
    private fun stored() = runBlocking { playlists.getAllPlaylists().associate { p -> p.title to playlists.getTracksForPlaylist(p).map { it.title } } }

    private fun openMyMusic() {
        app.home()
        app.tap("My music")
    }

    /** From a playlist's list into edit mode (the header's edit button, then "Edit"). */
    private fun editMode() {
        // Waits until the playlist's tracks are shown. The header button with the "Delete icon"
        // description opens a menu whose "Edit" entry turns on row checkboxes.
        app.until { app.shown(app.row("Paper Boats")) }
        app.tapIcon("Delete icon")
        app.tap("Edit")
        app.until { app.checkboxesShown() }
    }

    @Test
    fun playlistIsCreatedReorderedRenamedTrimmedAndDeleted() {
        openMyMusic()
        app.tap("Create new playlist")
        // The field is found by its default text, "New playlist".
        app.field("New playlist").performTextReplacement("Road Mix")
        app.check("Morning Haze")
        app.check("Paper Boats")
        app.tap("Add")
        // Checks the database rather than the screen: the playlist must hold both tracks, in this
        // order.
        app.until { stored()["Road Mix"] == listOf("Morning Haze", "Paper Boats") }
        app.until { !app.shown(hasText("Add")) }

        // Edit: drag the first row below the second, rename, done.
        editMode()
        // Presses at y=40 and holds for 1000 ms of event time before moving. Ten 10 px steps then
        // carry the finger to y=140, below the second row.
        app.list("Paper Boats").performTouchInput {
            down(Offset(centerX, 40f)); advanceEventTime(1_000)
            repeat(10) { moveBy(Offset(0f, 10f)) }
            up()
        }
        app.field("Road Mix").performTextReplacement("Night Mix")
        // In edit mode the same header icon ends editing, which saves both the new order and the
        // new name.
        app.tapIcon("Delete icon")
        app.until { stored() == mapOf("Night Mix" to listOf("Paper Boats", "Morning Haze")) }

        // Edit again: check one track and remove it.
        editMode()
        app.check("Morning Haze")
        app.tap("Remove")
        app.until { stored() == mapOf("Night Mix" to listOf("Paper Boats")) }

        // Delete, with confirmation.
        app.until { !app.shown(hasText("Remove")) }
        app.tapIcon("Delete icon")
        app.tap("Delete playlist")
        app.tap("Yes")
        app.until { stored().isEmpty() }
    }

    /** A blank name is not saved: the playlist keeps its default name and gets no tracks. */
    @Test
    fun anEmptyPlaylistNameIsRefused() {
        openMyMusic()
        app.tap("Create new playlist")
        // Clears the default name to leave the field blank.
        app.field("New playlist").performTextClearance()
        app.check("Morning Haze")
        app.tap("Add")
        // The fixed sleep gives a save time to land if one were made. The until with a true
        // condition only passes through app.until once before the database is read.
        Thread.sleep(1_000)
        app.until { true }
        // Only the default-named, empty playlist is stored, and the dialog is still open.
        assertEquals(mapOf("New playlist" to emptyList<String>()), stored())
        compose.onNodeWithText("Add").assertExists()
    }

    @Test
    fun aTrackIsAddedToAPlaylistFromItsPopup() {
        // Created straight through the use case, so the popup's playlist list offers "Mix".
        runBlocking { CreatePlaylistUseCase(playlists)("Mix") }
        app.openAlbum("Neon Avenue")
        app.popup("Night Drive", "Add to playlist")
        app.tap("Mix")
        app.until { stored() == mapOf("Mix" to listOf("Night Drive")) }
    }

    @Test
    fun likedTrackAndAlbumShowInMyMusicAndTheAlbumOpens() {
        app.openAlbum("Neon Avenue")
        // One track is liked through its popup, then the whole album through the header's like
        // icon.
        app.popup("City Pulse", "Add to favourite")
        app.tapIcon("Like collection")
        app.tap("My music")
        app.waitFor("Favourites")
        app.until { app.shown(app.row("City Pulse")) }
        // With substring = true the text can match inside a longer label.
        app.tap("Neon Avenue", substring = true)
        app.waitFor("Album")
        app.until { app.shown(app.row("Night Drive")) }
    }

    /** MediaStore's audio table: the mp3 files in the storage's Music folder and its subfolders. */
    class MediaFiles : ContentProvider() {
        /**
         * Returning true reports that the provider loaded.
         */
        override fun onCreate() = true
        /**
         * Ignores selection, arguments and sort order. Every query returns all .mp3 files found by
         * walking music, subfolders included, one row per file.
         */
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection).apply {
                music.walk().filter { it.name.endsWith(".mp3") }.forEach { file ->
                    addRow(projection!!.map {
                        when (it) {
                            Media.DATA -> file.path
                            Media.DISPLAY_NAME -> file.name
                            // Every file reports a duration of 200000 ms. Any other requested
                            // column gets 0.
                            Media.DURATION -> "200000"
                            else -> 0
                        }
                    })
                }
            }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes change nothing: insert returns null, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * A getter, so the directory is looked up anew on each use.
             */
            val music: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        }
    }

    @Test
    fun localTracksAreFoundRenamedAndExcluded() {
        MediaFiles.music.mkdirs()
        // Sixteen zero bytes per file. The test expects the rows "Song" and "Tune", the part of
        // each name after " - ".
        listOf("Band - Song.mp3", "Other - Tune.mp3").forEach { File(MediaFiles.music, it).writeBytes(ByteArray(16)) }
        // Registers MediaFiles under the "media" authority, the one MediaStore's content URIs use.
        Robolectric.setupContentProvider(MediaFiles::class.java, "media")
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        openMyMusic()
        // With the permission already held the tab scans by itself; otherwise "Find music" starts it.
        app.until { app.shown(app.row("Tune") or hasText("Find music")) }
        // Taps only when the scan has not already filled the list.
        if (!app.shown(app.row("Tune"))) app.tap("Find music")
        app.until { app.shown(app.row("Tune")) }
        val local = app.single<LocalTracksRepository>("localTracksRepositoryProvider")
        app.popup("Song", "Rename")
        app.field("Song").performTextReplacement("Renamed")
        app.tap("Rename")
        // The rename is checked in LocalTracksRepository, not on screen.
        app.until { runBlocking { local.getLocalTracks() }.any { it.title == "Renamed" } }
        app.popup("Tune", "Remove from the list")
        // Only the renamed track remains, because "Tune" was excluded through its popup.
        app.until { runBlocking { local.getLocalTracks() }.map { it.title } == listOf("Renamed") }
    }

    /** Runs a database or network call off the main thread, as Room asks. */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    /**
     * A getter, so each check reads the handler app holds at that moment.
     */
    private val handler get() = app.single<MediaServiceHandler>("mediaServiceHandlerProvider")

    /** The player's queue is [ids], and the stand-in logged the play of the first. */
    private fun playing(vararg ids: String) = handler.publicMediaPlaylist.value.second.map { it.id } == ids.toList() &&
        server.loggedEvents().any { "\"PlayerPlay\"" in it && "\"track_id\":${ids[0]}," in it }

    /** A tile (radio, artist, compilation, folder): clickable, with its title as its only text (a track row adds its artist). */
    private fun tile(title: String) = hasClickAction() and
        /**
         * The Text property must equal exactly one AnnotatedString. A row that also shows an
         * artist has two, so it does not match.
         */
        SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(title)))

    /**
     * onFirst picks the first match when several nodes qualify.
     */
    private fun tapTile(title: String) = app.click { compose.onAllNodes(tile(title)).onFirst() }

    /**
     * The back press goes through the activity's dispatcher on the UI thread.
     */
    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    /** The stand-in's first [count] top tracks, stored as favourites; My Music shows the newest first. */
    private fun favourites(count: Int): List<Track> {
        val api = app.single<RestApi>("provideRestApiProvider")
        val repository = app.made<MyMusicRepository>("myMusicRepository")
        // Stores each top track through MyMusicRepository.insert, in the server's order, and
        // returns them. With 6, the sixth one inserted is shown first.
        return io { api.getTopTracks(limit = count).items.onEach { repository.insert(it) } }
    }

    /** A favourite plays from My Music; "More" lists them all, and one removed through its popup leaves the list. */
    @Test
    fun aFavouritePlaysAndAllListsThemWhereItsPopupRemovesOne() {
        val tracks = favourites(6)
        openMyMusic()
        app.click { compose.onAllNodes(app.row("City Pulse")).onFirst() }
        // The queue must be the six favourites newest first, tracks.reversed(). The server must
        // also have logged PlayerPlay for the first of them.
        app.until { playing(*tracks.reversed().map { it.id }.toTypedArray()) }
        // Four show here; "More" opens them all, down to the oldest.
        app.tap("More")
        app.until { app.shown(app.row("Night Drive")) }
        // Scrolls to the oldest favourite, which lies beyond the first screen.
        app.list("Night Drive").performScrollToNode(app.row("Morning Haze"))
        app.popup("Morning Haze", "Remove from favourite")
        val dao = app.made<MyMusicDao>("myMusicDao")
        // Five of the six remain in the DAO. Paper Boats is still shown, so the list was
        // refreshed, not emptied.
        app.until { io { dao.getAllAsList() }.size == 5 && !app.shown(app.row("Morning Haze")) && app.shown(app.row("Paper Boats")) }
    }

    /** Offline, the online-only sections leave and the favourites' full list holds the downloaded ones only. */
    @Test
    fun offlineModeSwitchesAndAllFavouritesThenListsDownloadedTracks() {
        val tracks = favourites(6)
        val downloads = app.made<DownloadTrackDao>("downloadTrackDao")
        // Download rows are added for the first five favourites only. The sixth, which the later
        // check shows is City Pulse, has none.
        io { tracks.take(5).forEach { downloads.insert(DbDownloadTrack(null, it.id, "/music/${it.id}.mp3", 1L, true)) } }
        val offline = app.single<OfflineRepository>("offlineRepositoryProvider")
        openMyMusic()
        app.waitFor("Take the poll")
        app.tapIcon("Offline mode")
        // Offline mode must be stored and the poll card, an online-only section, gone.
        app.until { io { offline.isOfflineFlow.first() } && !app.shown(hasText("Take the poll")) }
        app.tap("More")
        app.until { app.shown(app.row("Night Drive")) }
        app.list("Night Drive").performScrollToNode(app.row("Morning Haze"))
        // City Pulse is the one favourite without a download row, so the offline full list leaves
        // it out.
        assertFalse(app.shown(app.row("City Pulse")))
        // Back online: the home page is loaded again from the stand-in.
        back()
        // The same icon switches back; coming online brings the poll card back.
        app.tapIcon("Offline mode")
        app.until { !io { offline.isOfflineFlow.first() } && app.shown(hasText("Take the poll")) }
    }

    /** The card opens the poll's web page; reaching its success page marks the poll done and closes it. */
    @Test
    fun pollCardOpensThePollWhoseEndMarksItDone() {
        openMyMusic()
        app.tap("Take the poll")
        // Walks the view tree depth first and returns the first WebView it finds, or null.
        fun webView(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
        var web: WebView? = null
        // Assigns inside the condition, so web holds the WebView once one is attached.
        app.until { web = webView(compose.activity.window.decorView); web != null }
        val url = shadowOf(web).lastLoadedUrl
        assertNotNull(url)
        // Calls the client with the loaded URL plus "success" appended, as if the success page had
        // begun loading. The call runs on the UI thread, where WebViewClient callbacks run.
        compose.runOnUiThread { shadowOf(web).webViewClient.onPageStarted(web, url + "success", null) }
        app.waitFor("Favourites")
        // getBasePollState must turn true and the card must leave My Music.
        app.until { app.single<PollRepository>("pollRepositoryProvider").getBasePollState() && !app.shown(hasText("Take the poll")) }
    }

    /** A radio liked on its screen shows first in My Music and plays there; "More" lists all liked radios, one opens. */
    @Test
    fun aLikedRadioShowsPlaysAndMoreListsThemAndOpensOne() {
        val api = app.single<RestApi>("provideRestApiProvider")
        val repository = app.made<MyMusicRepository>("myMusicRepository")
        // Ten liked before, so that the row (ten at most) offers "More".
        io {
            val stream = api.getRadiosList().items.first().stream
            (1..10).forEach { repository.insert(with(Radio) { Radio("60$it", "Station $it", stream, ImageInfo("", "")).toTrackModel() }) }
        }
        app.home()
        tapTile("Calm Waves")
        app.tapIcon("Like collection")
        // Calm Waves has id "501"; this waits until the like is stored.
        app.until { io { repository.findById("501") } != null }
        app.tap("My music")
        app.waitFor("Liked radio")
        // Taps the play icon inside the Calm Waves section, not a track's icon.
        app.click { compose.onNode(hasContentDescription("Play icon") and hasAnyAncestor(hasText("Calm Waves"))) }
        // The queue starts with Calm Waves, then the ten stations newest first, "6010" down to
        // "601".
        app.until { playing("501", *(10 downTo 1).map { "60$it" }.toTypedArray()) }
        app.tap("More")
        app.until { app.shown(tile("Station 1")) }
        // Scrolls the full liked-radio list until the Calm Waves tile is composed.
        app.list("Station").performScrollToNode(tile("Calm Waves"))
        tapTile("Calm Waves")
        app.until { app.shown(hasContentDescription("Like collection")) }
    }

    /** An artist and a compilation liked on their screens show in My Music; all artists open their list, and one its tracks. */
    @Test
    fun likedArtistAndCompilationShowAndAllArtistsOpensTheirList() {
        val artists = app.made<ArtistStoredDao>("artistStoredDao")
        app.home()
        tapTile("Nora Vale")
        app.tapIcon("Like collection")
        // Waits for Nora Vale to be stored before adding more artists.
        app.until { io { artists.getAll() }.size == 1 }
        // Ten more stored, so that the row (ten at most) offers "More".
        io { (1..10).forEach { artists.insert(DbArtistStored("90$it", "Singer $it", "singer-$it", null)) } }
        back()
        app.home()
        tapTile("Evening Chill")
        app.tapIcon("Like collection")
        app.tap("My music")
        app.until { app.shown(tile("Evening Chill")) && app.shown(tile("Nora Vale")) }
        app.tap("More")
        // An artist seeded only in the database shows in the full list.
        app.waitFor("Singer 9")
        tapTile("Nora Vale")
        // Nora Vale's screen is open once her track Paper Boats shows.
        app.until { app.shown(app.row("Paper Boats")) }
    }

    /** "More" opens every local track; the folder view lists their folders, and one opens with its tracks. */
    @Test
    fun allLocalTracksListThemAndTheFolderViewOpensAFolder() {
        File(MediaFiles.music, "Live").mkdirs()
        // Four files sit directly in Music and one in Live. "Five" is found only because
        // MediaFiles walks subfolders.
        listOf("A - One.mp3", "B - Two.mp3", "C - Three.mp3", "D - Four.mp3", "Live/E - Five.mp3")
            .forEach { File(MediaFiles.music, it).writeBytes(ByteArray(16)) }
        Robolectric.setupContentProvider(MediaFiles::class.java, "media")
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        openMyMusic()
        app.until { app.shown(app.row("One")) }
        app.tap("More")
        app.until { app.shown(app.row("Three")) }
        // The folder icon (no description) beside the list icon.
        app.click { compose.onAllNodes(hasContentDescription("") and hasClickAction()).onFirst() }
        // The folder view lists the Music folder itself.
        app.until { app.shown(tile("Music")) }
        tapTile("Live")
        // Live opens with Five only. One, a file directly in Music, is absent.
        app.until { app.shown(app.row("Five")) && !app.shown(app.row("One")) }
    }
}

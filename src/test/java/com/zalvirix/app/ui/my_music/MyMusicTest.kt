package com.zalvirix.app.ui.my_music

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.Audio.Media
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.zalvirix.app.MainActivity
import com.zalvirix.app.data.repository.LocalTracksRepository
import com.zalvirix.app.data.repository.PlaylistRepository
import com.zalvirix.app.data.usecase.localtracks.LocalTracksTest
import com.zalvirix.app.data.usecase.playlist.CreatePlaylistUseCase
import com.zalvirix.app.ui.AppScreen
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My Music from the app's start against the stand-in: favourites, playlists, add to playlist, local tracks, stored albums. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp", shadows = [LocalTracksTest.CompletingScanner::class])
class MyMusicTest {
    private val server = com.zalvirix.app.startStandIn()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val app = AppScreen(compose)

    @After
    fun stopServer() {
        server.stop()
        com.zalvirix.app.releaseMediaSession()
    }

    private val playlists get() = app.made<PlaylistRepository>("playlistRepository")

    /** Stored playlists: title to track titles in order. */
    private fun stored() = runBlocking { playlists.getAllPlaylists().associate { p -> p.title to playlists.getTracksForPlaylist(p).map { it.title } } }

    private fun openMyMusic() {
        app.home()
        app.tap("My music")
    }

    /** From a playlist's list into edit mode (the header's edit button, then "Edit"). */
    private fun editMode() {
        app.until { app.shown(app.row("Paper Boats")) }
        app.tapIcon("Delete icon")
        app.tap("Edit")
        app.until { app.checkboxesShown() }
    }

    @Test
    fun playlistIsCreatedReorderedRenamedTrimmedAndDeleted() {
        openMyMusic()
        app.tap("Create new playlist")
        app.field("New playlist").performTextReplacement("Road Mix")
        app.check("Morning Haze")
        app.check("Paper Boats")
        app.tap("Add")
        app.until { stored()["Road Mix"] == listOf("Morning Haze", "Paper Boats") }
        app.until { !app.shown(hasText("Add")) }

        // Edit: drag the first row below the second, rename, done.
        editMode()
        app.list("Paper Boats").performTouchInput {
            down(Offset(centerX, 40f)); advanceEventTime(1_000)
            repeat(10) { moveBy(Offset(0f, 10f)) }
            up()
        }
        app.field("Road Mix").performTextReplacement("Night Mix")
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
        app.field("New playlist").performTextClearance()
        app.check("Morning Haze")
        app.tap("Add")
        Thread.sleep(1_000)
        app.until { true }
        assertEquals(mapOf("New playlist" to emptyList<String>()), stored())
        compose.onNodeWithText("Add").assertExists()
    }

    @Test
    fun aTrackIsAddedToAPlaylistFromItsPopup() {
        runBlocking { CreatePlaylistUseCase(playlists)("Mix") }
        app.openAlbum("Neon Avenue")
        app.popup("Night Drive", "Add to playlist")
        app.tap("Mix")
        app.until { stored() == mapOf("Mix" to listOf("Night Drive")) }
    }

    @Test
    fun likedTrackAndAlbumShowInMyMusicAndTheAlbumOpens() {
        app.openAlbum("Neon Avenue")
        app.popup("City Pulse", "Add to favourite")
        app.tapIcon("Like collection")
        app.tap("My music")
        app.waitFor("Favourites")
        app.until { app.shown(app.row("City Pulse")) }
        app.tap("Neon Avenue", substring = true)
        app.waitFor("Album")
        app.until { app.shown(app.row("Night Drive")) }
    }

    /** MediaStore's audio table: the mp3 files in the storage's Music folder. */
    class MediaFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection).apply {
                music.listFiles().orEmpty().filter { it.name.endsWith(".mp3") }.forEach { file ->
                    addRow(projection!!.map {
                        when (it) {
                            Media.DATA -> file.path
                            Media.DISPLAY_NAME -> file.name
                            Media.DURATION -> "200000"
                            else -> 0
                        }
                    })
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            val music: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        }
    }

    @Test
    fun localTracksAreFoundRenamedAndExcluded() {
        MediaFiles.music.mkdirs()
        listOf("Band - Song.mp3", "Other - Tune.mp3").forEach { File(MediaFiles.music, it).writeBytes(ByteArray(16)) }
        Robolectric.setupContentProvider(MediaFiles::class.java, "media")
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        openMyMusic()
        // With the permission already held the tab scans by itself; otherwise "Find music" starts it.
        app.until { app.shown(app.row("Tune") or hasText("Find music")) }
        if (!app.shown(app.row("Tune"))) app.tap("Find music")
        app.until { app.shown(app.row("Tune")) }
        val local = app.single<LocalTracksRepository>("localTracksRepositoryProvider")
        app.popup("Song", "Rename")
        app.field("Song").performTextReplacement("Renamed")
        app.tap("Rename")
        app.until { runBlocking { local.getLocalTracks() }.any { it.title == "Renamed" } }
        app.popup("Tune", "Remove from the list")
        app.until { runBlocking { local.getLocalTracks() }.map { it.title } == listOf("Renamed") }
    }
}

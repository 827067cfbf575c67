package com.zalvirix.app.ui.tracks_list

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.zalvirix.app.MainActivity
import com.zalvirix.app.MusicApplication
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.app.data.db.AppDatabase
import com.zalvirix.app.data.repository.PlaylistRepository
import com.zalvirix.app.service.MediaServiceHandler
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.zalvirix.stubs.StandInServer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Track lists from the app's start against the stand-in: an album's list, its header, rows, popup and more blocks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TrackListTest {
    private val server = com.zalvirix.app.startStandIn()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stopServer() = server.stop()

    /** A singleton of the app's component, by its provider field's name. */
    private inline fun <reified T> single(field: String): T {
        val component = (compose.activity.application as MusicApplication).generatedComponent()
        val provider = component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component)
        return (provider as javax.inject.Provider<*>).get() as T
    }

    /** An unscoped binding of the app's component, by its factory method's name. */
    private inline fun <reified T> made(method: String): T {
        val component = (compose.activity.application as MusicApplication).generatedComponent()
        return component.javaClass.getDeclaredMethod(method).apply { isAccessible = true }.invoke(component) as T
    }

    private val player get() = single<MediaServiceHandler>("mediaServiceHandlerProvider")

    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String, substring: Boolean = false) {
        waitFor(text, substring)
        compose.onAllNodesWithText(text, substring).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** Home, then the album's list. */
    private fun openAlbum(title: String) {
        waitFor("Morning Haze")
        tap(title, substring = true)
        waitFor("Album")
    }

    private val db get() = single<AppDatabase>("provideAppDatabaseProvider")

    /** The rows' list: the lazy list holding the given row. */
    private fun list(row: String) = compose.onNode(
        hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText(row, substring = true))
    )

    private fun row(title: String) =
        compose.onNode(hasText(title, substring = true) and hasClickAction() and hasAnyDescendant(hasContentDescription("More")))

    private fun popup(title: String, item: String) {
        row(title).onChildren().filterToOne(hasContentDescription("More")).performSemanticsAction(SemanticsActions.OnClick)
        tap(item)
    }

    @Test
    fun albumPagesToItsEnd() {
        openAlbum("Neon Avenue")
        list("Night Drive").performScrollToNode(hasText("Electric Rain", substring = true))
    }

    @Test
    fun popupActionsDoTheirThing() {
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        openAlbum("Neon Avenue")
        popup("City Pulse", "Add to favourite")
        compose.waitUntil(10_000) { runBlocking { db.myMusicDao().findById("1006") } != null }
        popup("City Pulse", "Remove from favourite")
        compose.waitUntil(10_000) { runBlocking { db.myMusicDao().findById("1006") } == null }

        // Download asks for a folder, then records the download.
        popup("City Pulse", "Download to device")
        val picker = shadowOf(compose.activity).peekNextStartedActivityForResult()
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic")))
        compose.waitUntil(10_000) { runBlocking { db.downloadsTracksDao().findTrackById("1006") } != null }

        popup("City Pulse", "Go to artist")
        waitFor("Artist")
        waitFor("The Lanterns")
        popup("Night Drive", "Go to album")
        waitFor("Album")
        waitFor("Neon Avenue")
    }

    @Test
    fun aMoreBlockOpensItsList() {
        openAlbum("Quiet Rooms")
        list("Paper Boats").performScrollToNode(hasText("Northern Lights", substring = true))
        tap("Northern Lights", substring = true)
        waitFor("Aurora", substring = true)
    }
}

package com.zalvirix.app.ui.my_music

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.zalvirix.app.MainActivity
import com.zalvirix.app.MusicApplication
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.app.data.db.AppDatabase
import com.zalvirix.app.data.repository.PlaylistRepository
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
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

/** My Music from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MyMusicTest {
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

    private fun dump(tag: String) {
        println("==== $tag")
        println(compose.onAllNodes(isRoot()).printToString(maxDepth = 100).lines().filter { "Text =" in it || "Node #" in it || "ContentDescription" in it || "Role" in it }.joinToString("\n"))
    }

    private val playlists get() = made<PlaylistRepository>("playlistRepository")

    private fun stored() = runBlocking { playlists.getAllPlaylists().associate { p -> p.title to playlists.getTracksForPlaylist(p).map { it.title } } }

    private fun check(title: String) = compose.onNode(hasText(title, substring = true) and hasAnyDescendant(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)))
        .onChildren().filterToOne(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).performSemanticsAction(SemanticsActions.OnClick)

    private fun openMyMusic() {
        waitFor("Morning Haze")
        tap("My music")
    }

    /** From a playlist's list (Read) into edit mode, once its rows are shown. */
    private fun editMode() {
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Paper Boats", substring = true) and hasAnyDescendant(hasContentDescription("More"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Delete icon").performSemanticsAction(SemanticsActions.OnClick)
        tap("Edit")
        compose.waitUntil(10_000) { compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun playlistIsCreatedReorderedRenamedTrimmedAndDeleted() {
        openMyMusic()
        tap("Create new playlist")
        waitFor("Add")
        compose.onNode(hasSetTextAction() and hasText("New playlist")).performTextReplacement("Road Mix")
        check("Morning Haze")
        check("Paper Boats")
        tap("Add")
        compose.waitUntil(10_000) { stored()["Road Mix"] == listOf("Morning Haze", "Paper Boats") }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Add").fetchSemanticsNodes().isEmpty() }

        // Edit: drag the first row below the second, rename, done.
        editMode()
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Paper Boats", substring = true))
                and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performTouchInput {
            down(Offset(centerX, 40f)); advanceEventTime(1_000)
            repeat(10) { moveBy(Offset(0f, 10f)) }
            up()
        }
        compose.onNode(hasSetTextAction() and hasText("Road Mix")).performTextReplacement("Night Mix")
        compose.onNodeWithContentDescription("Delete icon").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { stored() == mapOf("Night Mix" to listOf("Paper Boats", "Morning Haze")) }

        // Edit again: check one track and remove it.
        editMode()
        check("Morning Haze")
        tap("Remove")
        compose.waitUntil(10_000) { stored() == mapOf("Night Mix" to listOf("Paper Boats")) }

        // Delete, with confirmation.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Remove").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithContentDescription("Delete icon").performSemanticsAction(SemanticsActions.OnClick)
        tap("Delete playlist")
        tap("Yes")
        compose.waitUntil(10_000) { stored().isEmpty() }
    }
}

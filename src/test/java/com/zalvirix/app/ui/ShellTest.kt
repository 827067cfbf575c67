/*
 * Launches MainActivity through ActivityScenario under an empty compose rule, against a
 * StandInServer started when the test class is built. The tests check the bottom bar and the
 * tablet rail, the profile's sharing, the offline screen, and the update dialog through to the
 * install. launch clears a stuck Compose UI dispatcher before each launch. tearDown closes any
 * scenario, drains the main looper and stops whichever server is current. server is nullable and
 * can be reassigned because the offline test stops it and later starts a new one on a chosen port.
 */
package com.zalvirix.app.ui

import android.app.Application
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.MainActivity
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.app.tools.appVersion
import com.zalvirix.stubs.StandInServer
import java.io.File
import java.net.ServerSocket
import java.net.URL
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Compose shell from MainActivity against the stand-in: tabs, profile, offline mode, update. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started at construction and set into ApiFactory before any launch, so the app's first
     * requests reach it.
     */
    private var server: StandInServer? = StandInServer.start().also { ApiFactory.baseUrl = it.baseUrl() }
    private lateinit var scenario: ActivityScenario<MainActivity>

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        // Runs only if launch was called. After the update test's relaunch, this closes the last
        // scenario.
        if (::scenario.isInitialized) scenario.close()
        // Runs what the closing activity posted before the server goes away.
        shadowOf(Looper.getMainLooper()).idle()
        server?.stop()
    }

    /**
     * Compose's UI dispatcher (through which paged lists arrive) is static: a dispatch it had
     * scheduled when an earlier test's main looper was reset never runs, and it stays waiting for
     * it. Running its callback once here lets it dispatch again.
     */
    private fun launch() {
        // The interceptor in AndroidUiDispatcher.Main's context is taken as the dispatcher object
        // whose private callback is read.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        (ui.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui) as Runnable).run()
        // Kept in the field so that tearDown can close it.
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(30_000) { shows(text) }

    /**
     * isSelectable keeps only the tab item, not other nodes that show the same label.
     */
    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    private fun back() {
        // Goes through the dispatcher so that Compose's back handlers receive it, then waits until
        // the UI is idle.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    @Test
    fun eachTabOpensFromTheBarAndBackReturnsHome() {
        launch()
        waitFor(HOME)
        // On a default-size screen, the activity asks for portrait orientation.
        scenario.onActivity { assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, it.requestedOrientation) }
        // Each pair is a tab label and a text that only that tab's screen shows.
        for ((label, marker) in listOf("Search" to "Often searched", "My music" to "Your playlists", "Radio" to "Jazz Corner")) {
            tab(label).performClick()
            waitFor(marker)
            tab(label).assertIsSelected()
            back()
            waitFor(HOME)
            tab("Home").assertIsSelected()
        }
        // A tab replaces the one above Home, so back from the second tab is Home, and back from Home leaves.
        tab("Search").performClick()
        tab("Radio").performClick()
        waitFor("Jazz Corner")
        back()
        tab("Home").assertIsSelected()
        back()
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    fun tabletInLandscapeOpensTheTabsFromTheRail() {
        launch()
        waitFor(HOME)
        // On an extra-large landscape screen, the requested orientation follows the sensor in
        // every direction.
        scenario.onActivity { assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, it.requestedOrientation) }
        // Uses the same lookup as the bar, because the rail's items are selectable too.
        tab("Search").performClick()
        waitFor("Often searched")
        tab("Search").assertIsSelected()
    }

    @Test
    fun profileOpensFromTheTopBarAndSharesTheApp() {
        launch()
        waitFor(HOME)
        compose.onNodeWithContentDescription("Profile icon").performClick()
        waitFor("Profile")
        compose.onNodeWithText("Telegram").performClick()
        // The share button must start a SEND intent aimed at one app's package, with the app link
        // at the end of the text.
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("org.telegram.messenger", sent.`package`)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(APP_URL))
        compose.onNodeWithText("Copy link").performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied clip must be exactly the app link, with nothing added to it.
        assertEquals(APP_URL, clipboard.primaryClip!!.getItemAt(0).text)
        back()
        waitFor(HOME)
        // Back closes the profile, so its title is no longer shown.
        assertFalse(shows("Profile"))
    }

    @Test
    fun offlineScreenShowsWithTheServerDownAndLeavesWhenBackOnline() {
        server!!.stop()
        // Binds port 0 to get a free port and releases it right away, so nothing listens there and
        // the app's requests fail.
        val port = ServerSocket(0).use { it.localPort }
        ApiFactory.baseUrl = "http://127.0.0.1:$port/"
        launch()
        waitFor("Back online")
        // The new server takes the port the app already targets, so no base URL change is needed.
        server = StandInServer.start(port)
        compose.onNodeWithText("Back online").performClick()
        waitFor(HOME)
        assertFalse(shows("Back online"))
    }

    @Test
    fun updateDialogShowsForANewerVersionOnly() {
        launch()
        waitFor(HOME)
        // Waits until idle so that a dialog started by the version check would already be composed
        // before absence is checked.
        compose.waitForIdle()
        assertFalse(shows(UPDATE))
        // Closed so that the next launch runs the version check again.
        scenario.close()

        // One more than the installed version makes the server report a newer version.
        server!!.setAppVersion(app.appVersion + 1)
        launch()
        waitFor(UPDATE)
        compose.onNodeWithText("Skip").performClick()
        compose.waitUntil(5_000) { !shows(UPDATE) }
    }

    /** Update from the dialog: the stand-in's file is downloaded (DownloadManager's part played here), then installed. */
    @Test
    fun updateRunsFromTheDialogThroughTheDownloadToTheInstall() {
        server!!.setAppVersion(app.appVersion + 1)
        // Lets the app request package installs.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        launch()
        waitFor(UPDATE)
        compose.onNodeWithText("Update").performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Waits until the Update tap has queued exactly one download.
        compose.waitUntil(10_000) { downloads.requestCount == 1 }
        // Does DownloadManager's part: fetches the requested URL, writes the bytes to the
        // request's destination, and marks the request successful with matching sizes.
        shadowOf(downloads.getRequest(0)).apply {
            val bytes = URL(uri.toString()).readBytes()
            File(destination.path!!).writeBytes(bytes)
            totalSize = bytes.size.toLong()
            bytesSoFar = bytes.size.toLong()
            status = DownloadManager.STATUS_SUCCESSFUL
        }
        var install: Intent? = null
        // Idles the looper on every round so the app's completion handling can run and start the
        // install activity.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            install = shadowOf(app).nextStartedActivity
            install != null
        }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        // The APK is offered through a content Uri under the app's provider authority, not through
        // a file path.
        assertEquals("content://com.zalvirix.app.provider/downloads/Vol.apk", install!!.data.toString())
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }

    private companion object {
        /**
         * Home's first block title, which marks Home as shown.
         */
        const val HOME = "Popular compilations"
        const val UPDATE = "A new version is available"
        const val APP_URL = "https://app.player.example/"
    }
}

package com.zalvirix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.stubs.StandInServer
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The host of the README's start command: runs the app as a phone would, under Robolectric (from
 * MusicApplication and MainActivity), with the stand-in backend from stubs/ started first and the
 * app's one network setting pointed at it; lets it run until the splash hands over and the player bar holds a track, prints the
 * texts on the screen and saves a picture of it to target/start-screen.png. Not a test (the name
 * keeps it out of `mvn verify`): `mvn -B -ntp test -Dtest=AppHost`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    /**
     * As a property initialiser this runs when the class is built, so the server is up and the
     * base URL set before the compose rule launches MainActivity.
     */
    private val server = StandInServer.start().also { ApiFactory.baseUrl = it.baseUrl() }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        println("stand-in backend at ${server.baseUrl()}")
        // Waits up to 60 seconds for the first track title. A timeout here throws and ends the
        // run, unlike the wrapped wait below, whose timeout is swallowed if the bar never fills.
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Morning Haze").fetchSemanticsNodes().isNotEmpty() }
        // Then the player bar, which Home fills with its first top track (Home's own row is the other).
        runCatching { compose.waitUntil(30_000) { compose.onAllNodesWithText("Morning Haze").fetchSemanticsNodes().size > 1 } }
        // Walks the unmerged tree, so texts that a parent merges are listed one by one. A node
        // whose Text holds several parts contributes each part.
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("on screen:")
        texts.forEach { println("  $it") }
        val picture = File("target/start-screen.png")
        runCatching {
            // Draws the decor view at its current size. A zero width or height makes createBitmap
            // throw, and runCatching then reports no picture.
            val screen = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.onSuccess { println("screen saved to $picture") }.onFailure { println("no picture: ${it.message}") }
        server.stop()
    }
}

/*
 * Walks the app from Home through the profile, search, My music, Radio, a radio's page and a
 * track's menu, checking each step before taking the next. placed checks that a node exists and
 * has sensible screen bounds, and touch taps only a node that passed placed. seen adds a check
 * that the text is not cut off and a contrast check on the drawn pixels, which screen() redraws
 * from every window of the process on each call.
 */
package com.zalvirix.app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.text.TextLayoutResult
import com.zalvirix.app.MainActivity
import kotlin.math.abs
import kotlin.math.pow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ways in from the start on a phone of 360 by 740 dp, drawn with native graphics: each screen
 * within three touches of Home, reached by touch. Every control touched and each screen's texts
 * have a size, lie on the screen and stand out from what is drawn behind them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    /**
     * JUnit creates a fresh test instance for each test, so this field is set up anew each time,
     * and stopServer calls stop() on it after the test.
     */
    private val server = com.zalvirix.app.startStandIn()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val app = AppScreen(compose)

    @After
    fun stopServer() = server.stop()

    /** The node's visible bounds on the screen, once it is shown; fails when it has no size or lies off the screen. */
    private fun placed(matcher: SemanticsMatcher, unmerged: Boolean = false): Rect {
        // app.until is handed the condition that a matching node exists, ahead of the fetch, so
        // onFirst has a node to read.
        app.until { compose.onAllNodes(matcher, unmerged).fetchSemanticsNodes().isNotEmpty() }
        val node = compose.onAllNodes(matcher, unmerged).onFirst().fetchSemanticsNode()
        // Shifts the bounds by the window's offset on the screen, so they can be compared with the
        // decor view's size and with the screen bitmap's pixels.
        val bounds = node.boundsInWindow.translate(node.positionOnScreen - node.positionInWindow)
        val screen = compose.activity.window.decorView
        assertTrue("${matcher.description} has no size: $bounds", bounds.width > 0 && bounds.height > 0)
        assertTrue("${matcher.description} lies off the screen: $bounds", bounds.left >= 0 && bounds.top >= 0 &&
            bounds.right <= screen.width && bounds.bottom <= screen.height)
        return bounds
    }

    private fun touch(matcher: SemanticsMatcher) {
        placed(matcher)
        // waitForIdle lets the recomposition and navigation caused by the click settle before the
        // next check.
        compose.onAllNodes(matcher).onFirst().performClick()
        compose.waitForIdle()
    }

    /** The screen as drawn: the activity's window with the popups and sheets over it. */
    private fun screen(): Bitmap {
        // All root views, popup and dialog windows included, are read by reflection from
        // WindowManagerGlobal's private list, because the activity's decor view holds only its own
        // window.
        val manager = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = manager.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(manager) as List<View>
        val decor = compose.activity.window.decorView
        return Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            windows.forEach { window ->
                val at = IntArray(2).also { window.getLocationOnScreen(it) }
                // save and restore keep each window's translation from adding to the next one's.
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                window.draw(canvas)
                canvas.restore()
            }
        }
    }

    /**
     * Relative luminance from 0 to 1: the red, green and blue bytes of the ARGB value are
     * linearised and weighted, and alpha is ignored. White gives 1.0 and black gives 0.
     */
    private fun luminance(color: Int) = listOf(16, 8, 0).map { shift ->
        (color shr shift and 255) / 255.0
    }.map { if (it <= 0.03928) it / 12.92 else ((it + 0.055) / 1.055).pow(2.4) }
        .let { (r, g, b) -> 0.2126 * r + 0.7152 * g + 0.0722 * b }

    /** Each text (its own node, not the row it merges into) is placed, whole, and its lightest or darkest pixel stands 3:1 against the commonest one, its background. */
    private fun seen(vararg texts: String) = texts.forEach { seen(hasText(it)) }

    private fun seen(matcher: SemanticsMatcher) {
        val bounds = placed(matcher, unmerged = true)
        val layout = mutableListOf<TextLayoutResult>()
        // The layout action fills the list with the text's layout result, and single() fails
        // unless there is exactly one.
        compose.onAllNodes(matcher, true).onFirst().fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        // A text counts as cut off when its laid-out paragraphs are taller than the size it was
        // given; the one pixel of slack allows for rounding.
        assertTrue("${matcher.description} is cut off: $bounds", layout.single().run { multiParagraph.height <= size.height + 1 })
        val (left, top) = bounds.left.toInt() to bounds.top.toInt()
        val (width, height) = bounds.right.toInt() - left to bounds.bottom.toInt() - top
        val pixels = IntArray(width * height).also { screen().getPixels(it, 0, width, left, top, width, height) }
        val background = luminance(pixels.toList().groupingBy { it }.eachCount().maxBy { it.value }.key)
        // The ink is the pixel whose luminance lies furthest from the background's, lighter or
        // darker.
        val ink = pixels.map { luminance(it) }.maxBy { abs(it - background) }
        // The lighter and the darker luminance each get 0.05 added before dividing. White on black
        // gives 1.05 / 0.05 = 21, and two equal colours give 1.
        val contrast = (maxOf(background, ink) + 0.05) / (minOf(background, ink) + 0.05)
        assertTrue("${matcher.description} at $bounds stands only %.1f:1 from its background".format(contrast), contrast >= 3)
    }

    /**
     * Matching only selectable nodes picks the tab itself, not a heading with the same text, such
     * as the one checked after opening Calm Waves.
     */
    private fun tab(label: String) = hasText(label) and isSelectable()

    @Test
    fun eachScreenNearTheStartIsReachedByTouchAndReadable() {
        app.home()
        seen("Popular compilations", "Recommended for you")
        touch(hasContentDescription("Profile icon"))
        seen("Share the app", "Copy link")
        // Goes back from the profile screen to Home before the scroll.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        // Home's last block, its radios, scrolled up from the middle of the screen (the player bar holds its foot).
        compose.onNode(hasText("Radio online")).performScrollTo()
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Radio online"))).performTouchInput { swipeUp(startY = centerY, endY = top) }
        seen("Calm Waves")
        touch(tab("Search"))
        seen("Often searched", "Evening Chill")
        touch(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("nor")
        seen("Northern Lights")
        compose.onNode(hasSetTextAction()).performImeAction()
        seen("Nora Vale • 2023")
        // The artist's name in the results, not the one on the player bar's card.
        seen(hasText("Nora Vale") and hasParent(hasClickAction() and !hasAnyChild(hasText("Morning Haze"))))
        touch(tab("My music"))
        seen("Your playlists", "Favourites")
        touch(tab("Radio"))
        seen("Calm Waves")
        touch(hasText("Calm Waves"))
        seen("Radio")
        touch(tab("Home"))
        touch(hasText("New tracks"))
        seen("Signal Fire")
        // Several tracks have a More button; this picks the one inside Signal Fire's clickable
        // row.
        touch(hasContentDescription("More") and hasAnyAncestor(hasText("Signal Fire") and hasClickAction()))
        seen("Add to playlist", "Go to album")
        touch(hasText("Add to playlist"))
        seen("New playlist", "The playlist is empty")
    }
}

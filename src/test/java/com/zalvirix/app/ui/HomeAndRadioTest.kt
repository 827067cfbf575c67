/*
 * Launches MainActivity through a compose rule against a server from startStandIn, and waits for
 * Home before each test. The tests cover Home's blocks, their full lists and filters, and the
 * Radio tab. more opens a full list by picking the More button closest in height to a block title.
 * order checks ordering by sorting titles by their position on screen. Filter changes are checked
 * inside waitUntil loops because the paged lists reload asynchronously. The radio test also reads
 * MainActivityViewModel's media handler and the server's logged events.
 */
package com.zalvirix.app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import com.zalvirix.app.MainActivity
import com.zalvirix.app.MainActivityViewModel
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.app.ui.compilations_list.FilterState
import com.zalvirix.stubs.StandInServer
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Home's blocks, their full lists with filters, and the Radio tab, from MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeAndRadioTest {
    /**
     * JUnit builds the test instance, and with it this server, before the rule launches the
     * activity, so Home's first requests already reach it.
     */
    private val server = com.zalvirix.app.startStandIn()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** The label the genre and radio lists' chip shows before a filter is chosen (FilterState's default). */
    private val defaultChip = FilterState().selectedCategory!!.title

    @Before
    fun waitForHome() = await(hasText("Morning Haze"))

    @After
    fun stopServer() = server.stop()

    /**
     * With present = false, the wait lasts until no node matches, for example after leaving Home.
     */
    private fun await(matcher: SemanticsMatcher, present: Boolean = true) = compose.waitUntil(30_000) {
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() == present
    }

    /**
     * Taps by the click action: Home's rows lie in a scrolling column, partly off screen or under
     * the player bar.
     */
    private fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

    /** Opens a Home block's full list with the "More" button level with its [title]; Home leaves. */
    private fun more(title: String) {
        // Every block's button has the same "More" text, so the title's vertical position is what
        // pairs a button with its block.
        val y = compose.onNodeWithText(title).fetchSemanticsNode().positionInRoot.y
        val buttons = compose.onAllNodesWithText("More")
        // minBy picks the button whose y is closest to the title's. For example, a title at 800 px
        // with buttons at 120, 790 and 1400 picks the button at 790.
        buttons[buttons.fetchSemanticsNodes().withIndex().minBy { abs(it.value.positionInRoot.y - y) }.index].tap()
        // Once Home's Top songs block is gone, the full list has replaced Home.
        await(hasText("Top songs"), present = false)
    }

    private fun openRadioTab() {
        compose.onNodeWithText("Radio").performClick()
        await(hasText("Top songs"), present = false)
    }

    /** Titles of the shown nodes among [titles], in reading order (rows, then columns). */
    private fun order(vararg titles: String) = titles.sortedWith(compareBy<String>(
        { compose.onNodeWithText(it).fetchSemanticsNode().positionInRoot.y },
        { compose.onNodeWithText(it).fetchSemanticsNode().positionInRoot.x })).toList()

    /** Opens the filter chip showing [chip] and picks [choice]. */
    private fun filter(chip: String, choice: String) {
        // The choice must be shown before it is clicked. The caller waits for the list to reload.
        compose.onNodeWithText(chip).performClick()
        await(hasText(choice))
        compose.onNodeWithText(choice).performClick()
    }

    @Test
    fun homeShowsEachBlockWithStandInTitles() {
        // Each text is awaited in turn, so the test fails at the first block title or item that
        // Home never shows.
        listOf("Popular compilations", "Top songs", "Popular albums", "New tracks", "New compilations",
            "Genres", "Artists", "Radio online", "Recommended for you",
            "Fresh this week", "Quiet Rooms", "Signal Fire", "Ambient", "Nora Vale", "Calm Waves")
            .forEach { await(hasText(it)) }
    }

    /**
     * Home draws under the player and takes a person's touch, once the player bar holds Home's first
     * top track: a block item shows its picture and title (not one flat colour) and opens by touch.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBlockItemShowsAndOpensByTouchWhileThePlayerHoldsATrack() {
        // A second Morning Haze node shows that the track has reached the player bar as well as
        // Home's list.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Morning Haze").fetchSemanticsNodes().size > 1 }
        val item = compose.onAllNodesWithText("Fresh this week").onFirst()
        val screen = compose.activity.window.decorView
        // Draws the whole decor view into a bitmap. NATIVE graphics mode makes Robolectric render
        // real pixels for this.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        val box = item.fetchSemanticsNode().boundsInRoot
        // Collects every distinct pixel colour inside the item's bounds. A single colour would
        // mean the item was covered or left undrawn.
        val colours = (box.left.toInt() until box.right.toInt()).flatMap { x ->
            (box.top.toInt() until box.bottom.toInt()).map { y -> picture.getPixel(x, y) }
        }.toSet()
        assertTrue(colours.size > 1)
        // Unlike tap, performClick injects touch input at the node, so a layer drawn over the item
        // would catch it instead.
        item.performClick()
        await(hasText("Top songs"), present = false)
        await(hasText("Glass Harbor"))
    }

    @Test
    fun collectionsListAndItsFilter() {
        more("Popular albums")
        // Its first filter (newest first) comes first; only the first rows are composed.
        await(hasText("Tidal"))
        // order sorts by position, so this checks that Tidal sits above Northern Lights.
        assertEquals(listOf("Tidal", "Northern Lights"), order("Northern Lights", "Tidal"))
        filter("Сначала новые", "Title A to Z") // the label of the view model's first filter
        // Blue Hours must be composed before order reads its position. The reordered page arrives
        // only after the filter has reloaded the list.
        compose.waitUntil(30_000) {
            compose.onAllNodesWithText("Blue Hours").fetchSemanticsNodes().isNotEmpty() &&
                order("Neon Avenue", "Blue Hours") == listOf("Blue Hours", "Neon Avenue")
        }
    }

    @Test
    fun genresListAndItsFilter() {
        more("Genres")
        await(hasText("Synthpop"))
        // order compares y first and x second, so items on the same row are ordered left to right.
        assertEquals(listOf("Ambient", "Synthpop", "Jazz"), order("Jazz", "Synthpop", "Ambient"))
        filter(defaultChip, "Title Z to A")
        // runCatching counts a failed position lookup as not yet ordered. That happens while the
        // reloading list is missing a title or shows it twice.
        compose.waitUntil(30_000) { runCatching { order("Jazz", "Synthpop", "Ambient") }.getOrNull() == listOf("Synthpop", "Jazz", "Ambient") }
    }

    @Test
    fun homeRadiosListOpensFromMore() {
        // The Radio online block's More button leads to the full radio list.
        more("Radio online")
        await(hasText("Smooth Nights"))
    }

    @Test
    fun radioTabListsFiltersAndPlays() {
        openRadioTab()
        await(hasText("Smooth Nights"))
        assertEquals(listOf("Calm Waves", "Neon FM", "Smooth Nights"), order("Smooth Nights", "Calm Waves", "Neon FM"))
        filter(defaultChip, "Title Z to A")
        // Z to A puts the three in the order Smooth Nights, Neon FM, Calm Waves.
        compose.waitUntil(30_000) { runCatching { order("Smooth Nights", "Calm Waves", "Neon FM") }.getOrNull() == listOf("Smooth Nights", "Neon FM", "Calm Waves") }
        // Play on Smooth Nights, now first, hands the list in its new order to the shared player,
        // which starts the tapped radio (the player logs its play to the stand-in).
        compose.onNode(hasContentDescription("Play icon") and hasAnyAncestor(hasText("Smooth Nights"))).tap()
        // The activity-scoped view model holds the handler that the play button feeds.
        val handler = activityViewModel<MainActivityViewModel>().mediaServiceHandler
        compose.waitUntil(30_000) {
            // The queued ids must follow the list's new order, starting with 504 for Smooth
            // Nights. The server must also have logged a PlayerPlay event naming track 504.
            handler.publicMediaPlaylist.value.second.map { it.id } == listOf("504", "502", "503", "501") &&
                server.loggedEvents().any { "\"PlayerPlay\"" in it && "\"track_id\":504," in it }
        }
    }

    @Test
    fun anEmptyRadioListShowsItsEmptyState() {
        // Set before the tab opens, so the first load already finds no radios.
        server.empty("radios")
        openRadioTab()
        // Loaded: the filter chip stands as the list's header, with no radio under it.
        await(hasText(defaultChip) and hasAnyAncestor(hasScrollToIndexAction()))
        // No Radio image node means that no radio row was drawn.
        await(hasContentDescription("Radio image"), present = false)
    }

    private inline fun <reified T : androidx.lifecycle.ViewModel> activityViewModel(): T {
        lateinit var model: T
        // ViewModelProvider runs on the UI thread, and lateinit carries its result out of the
        // lambda.
        compose.runOnUiThread { model = ViewModelProvider(compose.activity)[T::class.java] }
        return model
    }
}

/*
 * Drives the Search tab of MainActivity end to end under Robolectric, against a local catalogue
 * server that each test instance starts and stopServer stops after each test. Every test begins in
 * openSearchTab, which waits for "Morning Haze" so the first screen has loaded, taps the Search
 * tab, and waits for its start view with "Often searched". The helpers treat the one node with a
 * set-text action as the query field and submit a query by replacing its text and tapping the
 * search icon. Most checks are waitFor calls, so a failing test usually ends in a 30 s timeout
 * rather than a direct assertion.
 */
package com.zalvirix.app.ui.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.zalvirix.app.MainActivity
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.stubs.StandInServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Search tab from MainActivity against the stand-in: suggestions, results, "all" lists, recents. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Made when JUnit builds the test instance, before the rule launches the activity, so the
     * server is already answering when MainActivity first loads; JUnit makes a new instance for
     * each test method.
     */
    private val server = com.zalvirix.app.startStandIn()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stopServer() = server.stop()

    @Before
    fun openSearchTab() {
        waitFor("Morning Haze")
        compose.onNodeWithText("Search").performClick()
        waitFor("Often searched")
    }

    /**
     * Text matching here is exact and whole, not substring, so a word such as "More" or "Clear"
     * must be a node's full text; the wait throws once 30 000 ms pass without a match.
     */
    private fun waitFor(text: String) = compose.waitUntil(30_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * onNode expects exactly one match, so this fails if the screen holds no editable field or
     * holds several.
     */
    private fun field(): SemanticsNodeInteraction = compose.onNode(hasSetTextAction())

    private fun submit(query: String) {
        // Replacing rather than appending clears any earlier query first, which
        // newQueryReplacesShownResults depends on.
        field().performTextReplacement(query)
        compose.onNodeWithContentDescription("Search icon").performClick()
    }

    @Test
    fun prefixShowsSuggestions() {
        field().performTextInput("nor") // a word prefix in any case: the artist Nora Vale, the album Northern Lights
        // Each text is waited for in turn, so every one of them must appear, each within its own
        // 30 s.
        for (text in listOf("ARTISTS", "ALBUMS", "Northern Lights")) waitFor(text)
    }

    @Test
    fun submitShowsEachSection() {
        // Each section title gets its own wait; the order of the sections on screen is not
        // checked.
        submit("n")
        // Neon FM, Nora Vale, Morning Haze, New tracks, Neon Avenue
        for (title in listOf("Radio online", "Artists", "Tracks", "Compilations", "Popular albums", "Neon Avenue")) waitFor(title)
    }

    /** " " is the one query the stand-in matches to more tracks than a page (10) holds: Signal Fire is on page 2. */
    @Test
    fun allTracksOpensPagedList() {
        submit(" ")
        // the "More" buttons in section order: radios, artists, tracks, compilations, albums
        compose.waitUntil(30_000) { compose.onAllNodesWithText("More").fetchSemanticsNodes().size == 5 }
        // lift the tracks header above the mini player, which covers the results' bottom
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Radio online")))
            .performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 300f) }
        // Index 2 picks the third "More", the tracks section's, given the order the comment above
        // lists.
        compose.onAllNodesWithText("More")[2].performClick()
        // Waits for the opened list's Play button before it looks for the scrollable list.
        waitFor("Play")
        // Page 2 arrives a moment after the list reaches page 1's end: scroll again until it holds it.
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        // performScrollToNode throws while Signal Fire is not yet in the list, and runCatching
        // turns each throw into one more poll, until page 2 has been added.
        compose.waitUntil(30_000) { runCatching { list.performScrollToNode(hasText("Signal Fire")) }.isSuccess }
    }

    @Test
    fun recentSearchRunsAgainAndClears() {
        submit("Neon")
        waitFor("Neon FM")
        // An empty field brings back the start view, which should now list "Neon" under Recent
        // searches.
        field().performTextReplacement("")
        waitFor("Recent searches")
        // Tapping the recent entry runs it again: the results come back and the field holds the
        // query again.
        compose.onNodeWithText("Neon").performClick()
        waitFor("Neon FM")
        field().assert(hasText("Neon"))
        field().performTextReplacement("")
        waitFor("Clear")
        compose.onNodeWithText("Clear").performClick()
        // An inverted wait that passes only once the Recent searches header has gone after Clear.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Recent searches").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun noMatchShowsNoResults() {
        submit("zzzz")
        // A query with no match must show the empty-result text instead of staying on the start
        // view.
        waitFor("Nothing found")
    }

    @Test
    fun newQueryReplacesShownResults() {
        submit("Neon")
        waitFor("Neon FM")
        submit("Jazz")
        waitFor("Jazz Corner")
    }

    @Test
    fun emptyQueryDoesNothing() {
        // Tapping the icon with an empty field must leave the start view as it was: no recent
        // entry is recorded and no empty-result text appears.
        compose.onNodeWithContentDescription("Search icon").performClick()
        // Nothing new appears to wait for, so the test only lets the UI settle before checking.
        compose.waitForIdle()
        compose.onNodeWithText("Often searched").assertExists()
        compose.onNodeWithText("Recent searches").assertDoesNotExist()
        compose.onNodeWithText("Nothing found").assertDoesNotExist()
    }
}

/*
 * Wraps a MainActivity compose rule in helpers that reach the app's generated component by
 * reflection and drive the UI through semantics. Every wait goes through until, which idles
 * Robolectric's main looper before each check so that work posted there runs while Compose waits.
 * waitFor, click and field are built on until. Finders such as row, list and check build matchers,
 * and click retries them until the node exists and accepts the click.
 */
package com.zalvirix.app.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import com.zalvirix.app.MainActivity
import com.zalvirix.app.MusicApplication
import org.robolectric.Shadows.shadowOf

/** Drives the app's screens from a test, through MainActivity's compose rule, as a person taps them. */
class AppScreen(val compose: AndroidComposeTestRule<*, MainActivity>) {
    /**
     * This is a getter, so every use reads the component from the current activity's application
     * instead of keeping one.
     */
    private val component get() = (compose.activity.application as MusicApplication).generatedComponent()

    /** A singleton of the app's component, by its provider field's name. */
    inline fun <reified T> single(field: String): T = provider(field).get() as T

    /**
     * Reads the component's private field by name and casts it to a Provider. A name that matches
     * no field throws NoSuchFieldException.
     */
    fun provider(field: String) =
        component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component) as javax.inject.Provider<*>

    /** An unscoped binding of the app's component, by its factory method's name. */
    @Suppress("UNCHECKED_CAST")
    fun <T> made(method: String): T = component.javaClass.getDeclaredMethod(method).apply { isAccessible = true }.invoke(component) as T

    /** Waits for the condition, running what background work posted to the main looper meanwhile. */
    fun until(timeout: Long = 15_000, condition: () -> Boolean) =
        compose.waitUntil(timeout) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    fun shown(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    fun waitFor(text: String, substring: Boolean = false) = until { shown(hasText(text, substring)) }

    /** Clicks the node once it is shown (and still there when clicked). */
    fun click(node: () -> SemanticsNodeInteraction) {
        // runCatching turns a missing node or a failed action into false, so the wait retries
        // until the click goes through. A node that is still absent after the timeout fails
        // waitUntil.
        until { runCatching { node().performSemanticsAction(SemanticsActions.OnClick) }.isSuccess }
        compose.waitForIdle()
    }

    /**
     * When the text matches several nodes, the first one in tree order is clicked.
     */
    fun tap(text: String, substring: Boolean = false) = click { compose.onAllNodesWithText(text, substring).onFirst() }

    fun tapIcon(description: String) = click { compose.onNodeWithContentDescription(description) }

    /** Home, once the splash handed over. */
    fun home() = waitFor("Morning Haze")

    /** An album's track list, opened from Home. */
    fun openAlbum(title: String) {
        home()
        tap(title, substring = true)
        waitFor("Album")
    }

    /** A track row (with its more button). */
    fun row(title: String) = hasText(title, substring = true) and hasClickAction() and hasAnyDescendant(hasContentDescription("More"))

    /** The vertical lazy list holding the row. */
    fun list(row: String) = compose.onNode(
        hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText(row, substring = true))
    )

    /** The row's popup menu, then one of its items. */
    fun popup(title: String, item: String) {
        // The More button is looked for only among the row's direct children. filterToOne fails
        // unless exactly one child matches, and click retries when it fails.
        click { compose.onAllNodes(row(title)).onFirst().onChildren().filterToOne(hasContentDescription("More")) }
        tap(item)
    }

    private val checkbox = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)

    fun check(title: String) = click {
        // Finds the node that carries the title and has a checkbox below it, then takes the
        // checkbox from among that node's direct children.
        compose.onNode(hasText(title, substring = true) and hasAnyDescendant(checkbox)).onChildren().filterToOne(checkbox)
    }

    fun checkboxesShown() = shown(checkbox)

    /** A text field, once it shows the text. */
    fun field(text: String): SemanticsNodeInteraction {
        // Queries again with the same matcher once it is shown, because onNode needs exactly one
        // match.
        until { shown(hasSetTextAction() and hasText(text)) }
        return compose.onNode(hasSetTextAction() and hasText(text))
    }
}

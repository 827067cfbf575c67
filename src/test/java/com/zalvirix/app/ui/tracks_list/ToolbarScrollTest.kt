/*
 * Tests the collapsing toolbar's nested-scroll rules and its snapping directly, with no UI. The
 * first test sends pre-scroll and post-scroll deltas through the behavior's connection and reads
 * the shared CustomToolbarScrollState, whose heightOffset runs from 0 when open down to its
 * negative limit when collapsed. The second runs snapToolbar inside runBlocking with a frame clock
 * of its own, so the snap animation runs to its end in the test.
 */
package com.zalvirix.app.ui.tracks_list

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import com.zalvirix.app.ui.tracks_list.ui.CustomToolbarScrollBehavior
import com.zalvirix.app.ui.tracks_list.ui.CustomToolbarScrollState
import com.zalvirix.app.ui.tracks_list.ui.maxHeightOffset
import com.zalvirix.app.ui.tracks_list.ui.snapToolbar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolbarScrollTest {

    /** Frames 16 ms apart, so animations run to their end without a screen. */
    private val frames = object : MonotonicFrameClock {
        var time = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            // Each frame request moves time on by 16 ms and runs the frame at once, so the
            // animation never waits on a real display.
            time += 16_000_000L
            return onFrame(time)
        }
    }

    @Test
    fun upwardScrollCollapsesTheToolbarFirstAndDownwardScrollExpandsItLast() {
        val state = CustomToolbarScrollState(initialHeightOffsetLimit = -200f)
        // With no fling spec, only the scroll deltas move the toolbar.
        val behavior = CustomToolbarScrollBehavior(state, flingAnimationSpec = null)
        val connection = behavior.nestedScrollConnection

        // Up: the toolbar takes what it can, down to its limit.
        assertEquals(Offset(0f, -150f), connection.onPreScroll(Offset(0f, -150f), NestedScrollSource.UserInput))
        // -150 of a -200 limit: 150 / 200 gives a collapsed fraction of 0.75.
        assertEquals(0.75f, state.collapsedFraction, 0.0001f)
        // Another -150 would reach -300, but the offset stops at the -200 limit.
        connection.onPreScroll(Offset(0f, -150f), NestedScrollSource.UserInput)
        assertEquals(-200f, state.heightOffset, 0f)
        // maxHeightOffset gives the limit as a positive 200.
        assertEquals(200f, behavior.maxHeightOffset, 0f)

        // Down: nothing before the content; the rest the content left expands the toolbar.
        assertEquals(Offset.Zero, connection.onPreScroll(Offset(0f, 80f), NestedScrollSource.UserInput))
        // The content leaves its 80 unused, and the toolbar takes all of it: -200 + 80 = -120.
        assertEquals(Offset(0f, 80f), connection.onPostScroll(Offset.Zero, Offset(0f, 80f), NestedScrollSource.UserInput))
        assertEquals(-120f, state.heightOffset, 0f)
    }

    @Test
    fun aPartWayToolbarSnapsToTheNearerEnd() = runBlocking(frames) {
        val nearlyOpen = CustomToolbarScrollState(initialHeightOffsetLimit = -200f, initialHeightOffset = -60f)
        // -60 is 30% of the way to -200, nearer open, so it snaps to 0.
        snapToolbar(nearlyOpen)
        assertEquals(0f, nearlyOpen.heightOffset, 0.5f)

        val nearlyShut = CustomToolbarScrollState(initialHeightOffsetLimit = -200f, initialHeightOffset = -140f)
        // -140 is 70% of the way, nearer collapsed, so it snaps to the -200 limit.
        snapToolbar(nearlyShut)
        assertEquals(-200f, nearlyShut.heightOffset, 0.5f)
    }
}

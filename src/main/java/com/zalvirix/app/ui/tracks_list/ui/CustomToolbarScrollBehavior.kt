/*
 * Links a collapsing toolbar to nested scrolling. Drag deltas move the shared state's
 * heightOffset, and contentOffset tracks how far the content itself has scrolled. After a fling, a
 * partly collapsed toolbar may be animated and then snapped.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class CustomToolbarScrollBehavior(
    val state: CustomToolbarScrollState,
    val flingAnimationSpec: DecayAnimationSpec<Float>?,
) {
    val nestedScrollConnection: NestedScrollConnection =
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                val yOffset = available.y

                // Positive deltas go straight to the content here; onPostScroll applies whatever
                // part of them the content leaves over.
                if (yOffset > 0f) {
                    return Offset.Zero
                }

                val prevHeightOffset = state.heightOffset
                state.heightOffset += yOffset
                // If the assignment moved the offset, the whole vertical delta is consumed and the
                // content gets none of it. For example, available (3, -20) returns (0, -20).
                if (prevHeightOffset != state.heightOffset) {
                    return available.copy(x = 0f)
                }
                return Offset.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // This is a running total of the scroll that the content itself consumed.
                state.contentOffset += consumed.y

                // Any negative delta returns here, reporting only the change in heightOffset as
                // consumed, so the branch below is never reached.
                if (available.y < 0f || (consumed.y < 0f)) {
                    val prevValue = state.heightOffset
                    state.heightOffset += consumed.y
                    return Offset(0f, state.heightOffset - prevValue)
                } else if (consumed.y == 0f && available.y > 0) {
                    // Reset the total content offset to zero when the content can't scroll further.
                    state.contentOffset = 0f
                }

                // Leftover positive delta goes to the toolbar. For example, available.y 30 with
                // heightOffset moving from -50 to -20 reports (0, 30) as consumed.
                if (available.y > 0f) {
                    val prevValue = state.heightOffset
                    state.heightOffset += available.y
                    return Offset(0f, state.heightOffset - prevValue)
                } else {
                    return Offset.Zero
                }
            }

            override suspend fun onPreFling(available: Velocity): Velocity = super.onPreFling(available)

            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity,
            ): Velocity {
                // Check if the fling can be consumed by the behavior. If it is, consume the part
                // that the finger did not consume.
                val superConsumed = super.onPostFling(consumed, available)

                // Only a partly collapsed toolbar gets the fling. snapToolbar runs after
                // flingToolbar returns, and the velocity that flingToolbar reports is added to the
                // default consumed value.
                return if (state.collapsedFraction > 0.01f && state.collapsedFraction < 1f) {
                    superConsumed +
                        flingToolbar(
                            state,
                            available.y,
                            flingAnimationSpec,
                        ).also { snapToolbar(state) }
                } else {
                    superConsumed
                }
            }
        }
}

/*
 * Holds the collapsing toolbar's offsets in Compose state and supplies the motion that follows a
 * gesture. flingToolbar feeds a decaying fling into heightOffset until the toolbar hits a bound.
 * snapToolbar then settles a part-way toolbar at one end. The heightOffset setter clamps every
 * write, and that clamp is how the fling detects a bound.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * Scroll state of the collapsing track list toolbar. heightOffset runs from 0 (expanded) down to
 * heightOffsetLimit (collapsed), which the header's measure policy sets from its measured height.
 */
@Stable
class CustomToolbarScrollState(
    initialHeightOffsetLimit: Float = -Float.MAX_VALUE,
    initialHeightOffset: Float = 0f,
    initialContentOffset: Float = 0f,
) {
    /**
     * The default of -Float.MAX_VALUE leaves heightOffset effectively unbounded below until a
     * measured limit is set. The limit must stay at or below 0, or the clamp's coerceIn throws.
     */
    var heightOffsetLimit by mutableFloatStateOf(initialHeightOffsetLimit)

    /**
     * The backing state is private so every outside write passes through the clamping setter.
     */
    private var _heightOffset = mutableFloatStateOf(initialHeightOffset)

    /**
     * Kept between heightOffsetLimit and 0.
     */
    var heightOffset: Float
        get() = _heightOffset.floatValue
        set(newOffset) {
            // With a limit of -200, a write of -250 stores -200 and a write of 30 stores 0.
            _heightOffset.floatValue = newOffset.coerceIn(minimumValue = heightOffsetLimit, maximumValue = 0f)
        }

    /**
     * Total scroll the content itself used.
     */
    var contentOffset by mutableFloatStateOf(initialContentOffset)

    /**
     * 0 while expanded, 1 when fully collapsed.
     */
    val collapsedFraction: Float
        get() = if (heightOffsetLimit != 0f) heightOffset / heightOffsetLimit else 0f
}

/**
 * How far the toolbar can collapse, in pixels.
 */
val CustomToolbarScrollBehavior.maxHeightOffset: Float
    get() = -state.heightOffsetLimit

/**
 * Keyed on state and spec, the same behavior object is returned across recompositions until either
 * changes. The default state is remembered too, so offsets survive recomposition.
 */
@Composable
fun rememberToolbarScrollBehavior(
    state: CustomToolbarScrollState = remember { CustomToolbarScrollState() },
    flingAnimationSpec: DecayAnimationSpec<Float>? = rememberSplineBasedDecay(),
): CustomToolbarScrollBehavior = remember(state, flingAnimationSpec) {
    CustomToolbarScrollBehavior(state = state, flingAnimationSpec = flingAnimationSpec)
}

/**
 * Lets the toolbar follow the rest of a fling; returns the velocity left when it stops.
 */
suspend fun flingToolbar(
    state: CustomToolbarScrollState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
): Velocity {
    // With no spec, or a speed of 1 px/s or less, no animation runs and the whole velocity is
    // handed back.
    var remainingVelocity = velocity
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        var lastValue = 0f
        // The value decays from 0 at the given velocity. Each frame's change in value is added to
        // heightOffset as a delta.
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingAnimationSpec) {
            val delta = value - lastValue
            val initialHeightOffset = state.heightOffset
            state.heightOffset = initialHeightOffset + delta
            // consumed is how far the clamp let the offset actually move. From -10 with a delta of
            // 20, the offset stops at 0, consumed is 10, the gap of 10 exceeds 0.5 and the fling
            // is cancelled. From -50 it moves to -30, the gap is 0 and the fling goes on.
            val consumed = abs(initialHeightOffset - state.heightOffset)
            lastValue = value
            // The last frame's velocity is kept, so a cancelled fling returns the speed it still
            // had at the bound.
            remainingVelocity = this.velocity
            // The toolbar reached a bound: the rest of the fling is not its own.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
    }
    // Only the vertical component carries the leftover, and the horizontal one is always 0.
    return Velocity(0f, remainingVelocity)
}

/**
 * Moves a part-way toolbar to the nearer end: expanded below half, collapsed from half on.
 */
suspend fun snapToolbar(state: CustomToolbarScrollState) {
    // The snap runs only strictly between the bounds, because a toolbar at 0 or at the limit has
    // nothing to settle.
    if (state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
        // With a limit of -200, an offset of -120 gives a fraction of 0.6 and springs to -200,
        // while -80 gives 0.4 and springs to 0. Each frame writes through the clamping setter.
        AnimationState(initialValue = state.heightOffset).animateTo(
            if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit,
            animationSpec = spring(),
        ) { state.heightOffset = value }
    }
}

/*
 * Wraps AnimatedVisibility with a transition state that starts hidden and targets visible, so the
 * content fades in once on first composition.
 */
package com.zalvirix.app.ui.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Shows content once, fading it in over durationMillis when it first enters the composition.
 */
@Composable
fun AnimatedVisibilityCommon(durationMillis: Int, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    // remember keeps this state across recompositions, so the fade does not replay; starting at
    // false is what makes the first frame animate.
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn(animationSpec = tween(durationMillis = durationMillis)),
        content = content
    )
}

/*
 * Adds an animated shimmer band to any modifier while active; when inactive it returns the
 * modifier unchanged, so no transition runs.
 */
package com.zalvirix.app.ui.common_compose.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.zalvirix.app.ui.common_compose.theme.shimmerColor

/**
 * While isActive, a light band sweeps across the element from start to end, over and over; the
 * player preview draws it behind the played part of its progress bar.
 */
fun Modifier.shimmerForPlayer(isActive: Boolean): Modifier =
    if (!isActive) this else composed {
        // composed gives each element the modifier is applied to its own remembered infinite
        // transition.
        val transition = rememberInfiniteTransition(label = "shimmerForPlayer")
        val progress = transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing), RepeatMode.Restart),
            label = "shimmerForPlayerProgress"
        )
        drawBehind {
            val bandWidth = size.width / 3
            // The band enters fully off the left edge and leaves fully off the right: a width of
            // 300 gives bandWidth 100, and start is -100 at progress 0, 100 at 0.5 and 300 at 1.
            val start = -bandWidth + (size.width + bandWidth) * progress.value
            // The rect covers the whole element, but outside start..end the gradient clamps to its
            // transparent end colours, so only the band shows.
            drawRect(
                Brush.linearGradient(
                    colors = listOf(Color.Transparent, shimmerColor, Color.Transparent),
                    start = Offset(start, 0f),
                    end = Offset(start + bandWidth, 0f)
                )
            )
        }
    }

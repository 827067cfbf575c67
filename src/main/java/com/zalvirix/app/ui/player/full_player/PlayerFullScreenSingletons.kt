/*
 * Supplies one shared thumb composable for Material 3 sliders in the full-screen player: it builds
 * a modifier with theme padding and a circle clip, then hands it to the stock slider thumb.
 */
package com.zalvirix.app.ui.player.full_player

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.DpSize
import com.zalvirix.app.ui.theme.LocalThemeValues

// Round thumb of the full-screen player slider, sized from the theme values
@OptIn(ExperimentalMaterial3Api::class)
internal val thumbLambda: @Composable (SliderState) -> Unit = {
    Modifier
        .padding(horizontal = LocalThemeValues.current.playerSliderPadding)
        .clip(CircleShape)
        .let { modifier ->
            val interactionSource = remember { MutableInteractionSource() }
            // The interaction source is remembered, so it persists across recompositions rather
            // than being recreated each time. Width and height both read thumbIndicatorSize, so
            // the thumb size is always square before the circle clip applies.
            SliderDefaults.Thumb(
                interactionSource = interactionSource,
                modifier = modifier,
                thumbSize = DpSize(LocalThemeValues.current.thumbIndicatorSize, LocalThemeValues.current.thumbIndicatorSize)
            )
        }
}

/*
 * Compose helpers that pick phone content in multi-window mode and tablet content otherwise, and
 * treat a screen density below 1.5 as low.
 */
package com.zalvirix.app.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalDensity

@Composable
inline fun CheckingScreenOrientation(isMultiWindowMode: State<Boolean>,
                                     tabletContent: () -> Unit,
                                     phoneContent: () -> Unit) {
    if (isMultiWindowMode.value)
        phoneContent()
    else
        tabletContent()
}

/**
 * For example, a density of 1.0 gives true and 2.0 gives false.
 */
@Composable
fun isLowPixelDensity() = LocalDensity.current.density < 1.5f

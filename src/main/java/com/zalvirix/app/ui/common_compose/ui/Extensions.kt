/*
 * Converts a pixel Float to Dp by dividing by the current screen density.
 */
package com.zalvirix.app.ui.common_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Float.toDp(): Dp = Dp(this / LocalDensity.current.density)

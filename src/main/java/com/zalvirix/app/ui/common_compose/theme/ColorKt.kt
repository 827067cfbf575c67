/*
 * Declares the fixed ARGB colors for the app's Compose theme as top-level values; every one is
 * fully opaque except app_green_disabled.
 */
package com.zalvirix.app.ui.common_compose.theme

import androidx.compose.ui.graphics.Color

val app_green = Color(0xFF33B840)
/**
 * Same RGB as app_green, but with alpha byte 0x88 so it draws semi-transparent.
 */
val app_green_disabled = Color(0xFF8833B840)
val search_back_color = Color(0xFF3F3F46)
val search_text = Color(0xFFD4D4D8)
val suggest_background = Color(0xFF18181B)
val textColor  = Color(0xFFFAFAFA)
val textTitleColor  = Color(0xFFA1A1AA)
val suggestDividerColor = Color(0xFF3F3F46)
val shimmerColor = Color(0xFF4A4A52)
val folders_background = Color(0xFF3F3F46)
val bottom_background = Color(0xFF18181B)

val appMainBackground = Color(0xFF27272A)
val disabledColorSlider = Color(0xFF696972)

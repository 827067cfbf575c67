/*
 * Builds the app's Typography values from the Material defaults by passing every style through a
 * function. The first pass sets the text colour; the low-density and Android Auto variants then
 * multiply the font size and line height. mapStyles is the one place that lists all the styles, so
 * the colouring and the scaling both reach every one of them.
 */
package com.zalvirix.app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import com.zalvirix.app.ui.common_compose.theme.textColor
import com.zalvirix.app.ui.common_compose.theme.textTitleColor

/**
 * The app's text styles: the Material ones, read through MaterialTheme.typography by the screens,
 * in the light text colour that the dark screens are drawn for. The secondary lines (an artist
 * under a title, a release year, an empty list's note) take labelSmall or displayMedium, in the
 * dimmer title colour and at the small size.
 */
val customTypography = Typography().mapStyles { it.copy(color = textColor) }.run {
    // displayMedium becomes a copy of bodySmall, so it takes bodySmall's size and line height
    // instead of the larger display size. Only its colour changes, to textTitleColor.
    copy(displayMedium = bodySmall.copy(color = textTitleColor), labelSmall = labelSmall.copy(color = textTitleColor))
}

/**
 * For a split window on a low-density tablet, whose theme values are the mobile ones times
 * SizeScale.SMALL; the text grows by the same factor.
 */
val lowDensityTypography = customTypography.scaled(SizeScale.SMALL)

/**
 * For Android Auto and full-screen low-density tablets, whose theme values are scaled by
 * SizeScale.SMALL as well.
 */
val androidAutoTypography = customTypography.scaled(SizeScale.SMALL)

/**
 * Both values are in sp, so multiplying keeps the unit. Scaling the line height with the font size
 * keeps the same spacing ratio.
 */
private fun TextStyle.scaled(scale: Float) =
    copy(fontSize = fontSize * scale, lineHeight = lineHeight * scale)

private fun Typography.scaled(scale: Float) = mapStyles { it.scaled(scale) }

/** Each of the fifteen styles passed through [style]. */
private fun Typography.mapStyles(style: (TextStyle) -> TextStyle) = Typography(
    displayLarge = style(displayLarge),
    displayMedium = style(displayMedium),
    displaySmall = style(displaySmall),
    headlineLarge = style(headlineLarge),
    headlineMedium = style(headlineMedium),
    headlineSmall = style(headlineSmall),
    titleLarge = style(titleLarge),
    titleMedium = style(titleMedium),
    titleSmall = style(titleSmall),
    bodyLarge = style(bodyLarge),
    bodyMedium = style(bodyMedium),
    bodySmall = style(bodySmall),
    labelLarge = style(labelLarge),
    labelMedium = style(labelMedium),
    labelSmall = style(labelSmall),
)

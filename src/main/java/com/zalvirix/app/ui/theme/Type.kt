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
val customTypography = Typography().run {
    Typography(
        displayLarge = displayLarge.copy(color = textColor),
        displayMedium = bodySmall.copy(color = textTitleColor),
        displaySmall = displaySmall.copy(color = textColor),
        headlineLarge = headlineLarge.copy(color = textColor),
        headlineMedium = headlineMedium.copy(color = textColor),
        headlineSmall = headlineSmall.copy(color = textColor),
        titleLarge = titleLarge.copy(color = textColor),
        titleMedium = titleMedium.copy(color = textColor),
        titleSmall = titleSmall.copy(color = textColor),
        bodyLarge = bodyLarge.copy(color = textColor),
        bodyMedium = bodyMedium.copy(color = textColor),
        bodySmall = bodySmall.copy(color = textColor),
        labelLarge = labelLarge.copy(color = textColor),
        labelMedium = labelMedium.copy(color = textColor),
        labelSmall = labelSmall.copy(color = textTitleColor),
    )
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

private fun TextStyle.scaled(scale: Float) =
    copy(fontSize = fontSize * scale, lineHeight = lineHeight * scale)

private fun Typography.scaled(scale: Float) = Typography(
    displayLarge = displayLarge.scaled(scale),
    displayMedium = displayMedium.scaled(scale),
    displaySmall = displaySmall.scaled(scale),
    headlineLarge = headlineLarge.scaled(scale),
    headlineMedium = headlineMedium.scaled(scale),
    headlineSmall = headlineSmall.scaled(scale),
    titleLarge = titleLarge.scaled(scale),
    titleMedium = titleMedium.scaled(scale),
    titleSmall = titleSmall.scaled(scale),
    bodyLarge = bodyLarge.scaled(scale),
    bodyMedium = bodyMedium.scaled(scale),
    bodySmall = bodySmall.scaled(scale),
    labelLarge = labelLarge.scaled(scale),
    labelMedium = labelMedium.scaled(scale),
    labelSmall = labelSmall.scaled(scale),
)

/*
 * Holds three fixed argument lists for ThemeValues, one each for mobile, tablet and auto layouts,
 * and exposes them through a static composition local whose default is the mobile set. Every
 * argument is positional, so an entry keeps its meaning only by its place, and any insertion or
 * reordering in the ThemeValues constructor must be mirrored in all three lists. Because the local
 * is static, providing a different set recomposes everything beneath the provider, not only the
 * readers.
 */
package com.zalvirix.app.ui.dimens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Besides serving as the fallback of LocalThemeValues, this set differs from the tablet set in
 * only five dp entries, for example 80.dp where the tablet set has 0.dp.
 */
val MobileThemeValues = ThemeValues(
    0.dp, 2.dp, 4.dp, 8.dp, 10.dp, 16.dp, 24.dp, 48.dp,
    12.dp, 20.dp, 32.dp, 10.dp, 1.dp, 32.dp, 12.dp, 13.dp,
    15.dp, 20.dp, 32.dp, 10.dp, 6.dp, 4.dp, 30.dp, 80.dp,
    4.dp, 8.dp, 16.dp, 24.dp, 48.dp, 80.dp, 10.dp, 30.dp,
    28.dp, 100.dp, 100.dp, 12.dp, 148.dp, 12.dp, 100.dp, 60.dp,
    10.dp, 64.dp, 0.dp, 16.dp, 160.dp, 0.dp, 400.dp, 24.dp,
    322.dp, 320.dp, 90.dp, 70.dp, 32.dp, 50.dp, 160.dp, 70.dp,
    256.dp, 48.dp, 30.dp, 4.dp, 48.dp, 4.dp, 80.dp, 20.dp,
    90.dp, 136.dp, 70.dp, 150.dp, 160.dp, 70.dp, 167.dp, 26.dp,
    64.dp, 240.dp, 22.dp, 12.dp, 167.dp, 26.dp, 240.dp, 145.dp,
    144.dp, 22.dp, 75.dp, 22.dp, 280.dp, 64.dp, 10.dp, 200.dp,
    110.dp, 110.dp, 36.dp, 40.dp, 36.dp, 10.dp, 2.dp, 200.dp,
    76.dp, 40.dp, 36.dp, 30.dp, 64.dp, 70.dp, 16.dp, 60.dp,
    80.dp, 2.dp, 0.dp, 4.dp, 8.dp, 12.dp, 16.dp, 24.dp,
    45.dp, 20.dp, 20.dp, 10.dp, 10.dp, 10.dp, 14.dp, 4.dp,
    20.dp, 20.dp, 20.dp,
    0.3f, 0.5f, 2000,
    16.dp, 8.dp, 56.dp,
    0.18f
)

/**
 * Keeps the mobile spacing but zeroes two entries that the mobile set gives 80.dp, and fills one
 * entry the mobile set leaves at 0.dp with 96.dp.
 */
val TabletThemeValues = ThemeValues(
    0.dp, 2.dp, 4.dp, 8.dp, 10.dp, 16.dp, 24.dp, 48.dp,
    12.dp, 20.dp, 32.dp, 10.dp, 1.dp, 32.dp, 12.dp, 13.dp,
    15.dp, 20.dp, 32.dp, 10.dp, 6.dp, 4.dp, 30.dp, 0.dp,
    4.dp, 8.dp, 16.dp, 24.dp, 48.dp, 80.dp, 10.dp, 30.dp,
    28.dp, 100.dp, 100.dp, 12.dp, 148.dp, 12.dp, 100.dp, 60.dp,
    10.dp, 64.dp, 0.dp, 16.dp, 160.dp, 96.dp, 400.dp, 24.dp,
    322.dp, 320.dp, 90.dp, 70.dp, 32.dp, 50.dp, 160.dp, 64.dp,
    256.dp, 48.dp, 30.dp, 4.dp, 48.dp, 4.dp, 0.dp, 20.dp,
    90.dp, 136.dp, 70.dp, 150.dp, 160.dp, 70.dp, 167.dp, 26.dp,
    64.dp, 240.dp, 22.dp, 12.dp, 167.dp, 26.dp, 240.dp, 145.dp,
    144.dp, 22.dp, 75.dp, 22.dp, 280.dp, 64.dp, 10.dp, 200.dp,
    110.dp, 110.dp, 36.dp, 40.dp, 36.dp, 10.dp, 2.dp, 200.dp,
    76.dp, 40.dp, 36.dp, 30.dp, 64.dp, 70.dp, 16.dp, 64.dp,
    80.dp, 2.dp, 0.dp, 4.dp, 8.dp, 12.dp, 16.dp, 24.dp,
    45.dp, 20.dp, 20.dp, 10.dp, 10.dp, 10.dp, 14.dp, 4.dp,
    20.dp, 20.dp, 20.dp,
    0.3f, 0.5f, 2000,
    16.dp, 8.dp, 56.dp,
    0.18f
)

/**
 * Many entries equal the tablet value times 1.3, written as float dp literals: 160.dp becomes
 * 208f.dp and 96.dp becomes 124.799995f.dp, the odd digits coming from float rounding. The first
 * spacing row and the final float (0.3f against 0.18f) are set separately rather than scaled.
 */
val AutoThemeValues = ThemeValues(
    0.dp, 4.dp, 8.dp, 16.dp, 24.dp, 32.dp, 36.dp, 48.dp,
    12.dp, 20.dp, 32.dp, 10.dp, 1.dp, 32.dp, 12.dp, 13.dp,
    15.dp, 20.dp, 32.dp, 16.dp, 6.dp, 4.dp, 30.dp, 0.dp,
    4.dp, 8.dp, 16.dp, 36.dp, 100.dp, 80.dp, 10.dp, 30.dp,
    28.dp, 100.dp, 100.dp, 12.dp, 148.dp, 12.dp, 100.dp, 60.dp,
    10.dp, 90.dp, 0.dp, 20.8f.dp, 208f.dp, 124.799995f.dp, 520f.dp, 36f.dp,
    418.59998f.dp, 416f.dp, 116.99999f.dp, 91f.dp, 41.6f.dp, 80f.dp, 208f.dp, 83.2f.dp,
    332.8f.dp, 62.399998f.dp, 39f.dp, 5.2f.dp, 62.399998f.dp, 5.2f.dp, 0.dp, 26f.dp,
    116.99999f.dp, 176.79999f.dp, 91f.dp, 195f.dp, 208f.dp, 105f.dp, 217.09999f.dp, 33.8f.dp,
    83.2f.dp, 312f.dp, 28.599998f.dp, 15.599999f.dp, 217.09999f.dp, 33.8f.dp, 312f.dp, 188.5f.dp,
    187.2f.dp, 28.599998f.dp, 97.5f.dp, 28.599998f.dp, 364f.dp, 83.2f.dp, 13f.dp, 260f.dp,
    143f.dp, 143f.dp, 46.8f.dp, 52f.dp, 46.8f.dp, 13f.dp, 2.6f.dp, 200.dp,
    98.799995f.dp, 60.dp, 46.8f.dp, 39f.dp, 83.2f.dp, 91f.dp, 20.8f.dp, 90f.dp,
    104f.dp, 2.6f.dp, 0.dp, 4.dp, 8.dp, 12.dp, 16.dp, 24.dp,
    45.dp, 20.dp, 20.dp, 10.dp, 10.dp, 10.dp, 14.dp, 4.dp,
    20.dp, 20.dp, 20.dp,
    0.3f, 0.5f, 2000,
    20.8f.dp, 10.4f.dp, 72.799995f.dp,
    0.3f
)

// Defaults to the mobile values when no provider is present.
val LocalThemeValues: ProvidableCompositionLocal<ThemeValues> = staticCompositionLocalOf { MobileThemeValues }

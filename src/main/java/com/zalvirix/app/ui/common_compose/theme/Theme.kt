/*
 * Wraps composable content in a Material 3 theme. Light or dark mode picks the colour scheme, and
 * the device type, multi-window state and pixel density together pick a set of theme values and a
 * typography. The theme values are published through the localThemeValues composition local, so
 * descendants read them alongside MaterialTheme's colours and type.
 */
package com.zalvirix.app.ui.common_compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State

import com.zalvirix.app.data.checkingdevice.CheckingDeviceType.DeviceType
import com.zalvirix.app.tools.isLowPixelDensity
import com.zalvirix.app.ui.theme.CustomColors
import com.zalvirix.app.ui.theme.androidAutoTypography
import com.zalvirix.app.ui.theme.autoThemeValues
import com.zalvirix.app.ui.theme.customTypography
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.theme.lowDensityMobileThemeValues
import com.zalvirix.app.ui.theme.lowDensityTypography
import com.zalvirix.app.ui.theme.mobileThemeValues
import com.zalvirix.app.ui.theme.tabletThemeValues

/**
 * Built with no arguments, so dark mode gets the Material 3 library's baseline dark colours and no
 * CustomColors value.
 */
private val DarkColorScheme = darkColorScheme()

/**
 * Maps CustomColors entries onto Material 3 roles; any role not named here keeps the library's
 * light default, and onPrimary takes CustomColors.text.
 */
private val LightColorScheme = lightColorScheme(
    primary = CustomColors.main,
    onPrimary = CustomColors.text,
    primaryContainer =CustomColors.primaryContainer,
    onPrimaryContainer =CustomColors.onPrimaryContainer,
    secondary = CustomColors.subMain,

    secondaryContainer = CustomColors.secondaryContainer,
    tertiary = CustomColors.tertiary,
    onTertiary = CustomColors.onTertiary,
    background = CustomColors.background,
    onBackground = CustomColors.onBackground,
    surface = CustomColors.surface,
    onSurface =CustomColors.onSurface,
    onSurfaceVariant = CustomColors.onSurfaceVariant,
    surfaceContainer = CustomColors.surfaceContainer
)


/**
 * darkTheme and deviceType have defaults, but isInMultiInstances must always be passed; only
 * colorScheme depends on darkTheme, while deviceType chooses theme values and typography.
 */
@Composable
fun MusicTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    deviceType: DeviceType = DeviceType.Phone,
    isInMultiInstances: State<Boolean?>,
    content: @Composable () -> Unit
) {
    val colorScheme =
        if (darkTheme) {
            DarkColorScheme
        } else {
            LightColorScheme
        }

    // Every branch ends in the same CompositionLocalProvider-around-MaterialTheme shape, so a new
    // device type needs its own pair of theme values and typography.
    when (deviceType) {

        DeviceType.Phone, DeviceType.ChineseSetTopBox -> CompositionLocalProvider(localThemeValues provides mobileThemeValues) {
            MaterialTheme(
                colorScheme = colorScheme,
                typography = customTypography,
                content = content
            )
        }

        DeviceType.Tablet, DeviceType.AndroidTV ->
            if (isInMultiInstances.value == true) {
                // In multi-window mode a tablet or TV is themed like a phone, with a low-density
                // variant of the phone values.
                if (isLowPixelDensity()) {
                    CompositionLocalProvider(localThemeValues provides lowDensityMobileThemeValues) {
                        MaterialTheme(
                            colorScheme = colorScheme,
                            typography = lowDensityTypography,
                            content = content
                        )
                    }
                } else {
                    CompositionLocalProvider(localThemeValues provides mobileThemeValues) {
                        MaterialTheme(
                            colorScheme = colorScheme,
                            typography = customTypography,
                            content = content
                        )
                    }
                }

            } else {
                // Example: a Tablet with isInMultiInstances holding null and low pixel density
                // gets autoThemeValues with androidAutoTypography, the same as AndroidAuto.
                if (isLowPixelDensity()) {
                    CompositionLocalProvider(localThemeValues provides autoThemeValues) {
                        MaterialTheme(
                            colorScheme = colorScheme,
                            typography = androidAutoTypography,
                            content = content
                        )
                    }

                } else {
                    CompositionLocalProvider(localThemeValues provides tabletThemeValues) {
                        MaterialTheme(
                            colorScheme = colorScheme,
                            typography = customTypography,
                            content = content
                        )
                    }
                }
            }


        DeviceType.AndroidAuto -> CompositionLocalProvider(localThemeValues provides autoThemeValues) {
            MaterialTheme(
                colorScheme = colorScheme,
                typography = androidAutoTypography,
                content = content
            )
        }

        else -> CompositionLocalProvider(localThemeValues provides mobileThemeValues) {
            // Any device type not matched above falls back to the phone theme values and
            // customTypography.
            MaterialTheme(
                colorScheme = colorScheme,
                typography = customTypography,
                content = content
            )
        }

    }
}

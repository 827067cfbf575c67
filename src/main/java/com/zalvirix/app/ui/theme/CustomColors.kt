/*
 * Supplies one fixed palette for the AppColors contract as a Kotlin object, so every caller shares
 * the same Color values with nothing to set up. Each value is a Compose Color built from a 32-bit
 * ARGB literal whose top byte is alpha, so entries starting with FF are fully opaque.
 */
package com.zalvirix.app.ui.theme

import androidx.compose.ui.graphics.Color
import com.zalvirix.app.ui.common_compose.theme.AppColors

object CustomColors : AppColors {
    override val main = Color(0xFF33b840)
    /**
     * Same RGB as main but with alpha 0x88, so this is a partly transparent main at about 53%
     * opacity.
     */
    override val subMain = Color(0xFF8833b840)
    override val tertiary = Color(0xFF3f3f46)
    override val onTertiary = Color(0xFFd4d4d8)
    override val background = Color(0xFF18181b)
    override val text = Color(0xFFfafafa)
    override val onBackground = Color(0xFFa1a1aa)
    override val surface = Color(0xFF3f3f46)
    override val onSurface = Color(0xFF3f3f46)
    override val onSurfaceVariant = Color(0xFF4a4a52)
    /**
     * Reuses the background RGB with alpha 0xCC, about 80% opacity, so whatever lies behind shows
     * through faintly.
     */
    override val primaryContainer = Color(0xFFcc18181b)
    override val onPrimaryContainer = Color(0xFF27272a)
    override val secondaryContainer = Color(0xFF696972)
    override val surfaceContainer = Color(0xFF000000)
    override val disabled = Color(0xFF52525b)

    //playlistCells
    override val playlistFavouriteGradient = Color(0xFF76db38)
    override val playlistRegularMain: Color = Color(0xFF52525b)
    override val playlistRegularSubMain: Color = Color(0xFF3f3f46)
    /**
     * Each property holds a single Color, so a three-stop gradient needs its First, Second and
     * Third values read together.
     */
    override val playlistNewGradientFirst: Color = Color(0xFFe042fa)
    override val playlistNewGradientSecond: Color = Color(0xFF8f5aff)
    override val playlistNewGradientThird: Color = Color(0xFF931ce2)
    override val playlistHistoryGradientFirst: Color = Color(0xFFff9156)
    override val playlistHistoryGradientSecond: Color = Color(0xFFed6d28)
    override val playlistHistoryGradientThird: Color = Color(0xFFc74f10)
    override val playlistTopGradientFirst: Color = Color(0xFF36c9c1)
    override val playlistTopGradientSecond: Color = Color(0xFF17628c)
    override val playlistTopGradientThird: Color = Color(0xFF1b6f93)
    override val addPlaylistIconBackground: Color = Color(0xFF3f3f46)
    override val addPlaylistIcon: Color = Color(0xFFe4e4e7)
    override val radioIcon: Color = Color(0xFFffffff)
    override val mainActions: Color = Color(0xFFfafafa)
    /**
     * These icon tints are opaque, and several share the tertiary and surface value 0xFF3f3f46.
     */
    override val shimmerDotsIcon = Color(0xFF3f3f46)
    override val hidePlayerIcon = Color(0xFF3f3f46)
    override val createNewAndAddTrackToPlaylistIcon = Color(0xFF3f3f46)
    override val home24Icon = Color(0xFFfafafa)
    override val loopOffIcon = Color(0xFFa1a1aa)
    override val offlineGrey24Icon = Color(0xFF52525b)
    override val guitarIcon = Color(0xFFffffff)
    override val drumIcon = Color(0xFFffffff)
    override val listDisabled = Color(0xFFfafafa)
    override val myMusicImage = Color(0xFF000000)
}

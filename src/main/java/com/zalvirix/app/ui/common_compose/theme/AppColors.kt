/*
 * Declares the named set of colours a theme must supply. It mixes Material-style roles such as
 * background, surface and the container colours with app-specific icon tints and playlist gradient
 * colours. It holds only abstract properties, so every value comes from whatever implements it.
 */
package com.zalvirix.app.ui.common_compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Each property is a val with no default, so an implementation must provide every colour, and
 * adding a property here makes every implementation add it too.
 */
interface AppColors {
    val main: Color
    val subMain: Color
    val onTertiary: Color
    val background: Color
    val text: Color
    val onSurface: Color
    val onSurfaceVariant: Color
    val disabled: Color
    val onBackground: Color
    val listDisabled: Color
    val mainActions: Color
    val offlineGrey24Icon: Color
    val loopOffIcon: Color
    val hidePlayerIcon: Color
    val drumIcon: Color
    val guitarIcon: Color
    val radioIcon: Color
    val shimmerDotsIcon: Color
    val home24Icon: Color
    val addPlaylistIcon: Color
    val addPlaylistIconBackground: Color
    val createNewAndAddTrackToPlaylistIcon: Color
    val playlistTopGradientFirst: Color
    val playlistTopGradientSecond: Color
    val playlistTopGradientThird: Color
    val playlistFavouriteGradient: Color
    val playlistNewGradientFirst: Color
    val playlistNewGradientSecond: Color
    val playlistNewGradientThird: Color
    val playlistHistoryGradientFirst: Color
    val playlistHistoryGradientSecond: Color
    val playlistHistoryGradientThird: Color
    val playlistRegularSubMain: Color
    val playlistRegularMain: Color
    val primaryContainer: Color
    val onPrimaryContainer: Color
    val secondaryContainer: Color
    val tertiary: Color
    val surface: Color
    val surfaceContainer: Color
    val myMusicImage: Color
}

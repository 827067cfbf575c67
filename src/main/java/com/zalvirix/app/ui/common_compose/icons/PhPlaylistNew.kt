/*
 * Builds a 164 by 164 dp vector icon once, on first read of PhPlaylistNew, and keeps it in a
 * file-private field that later reads return unchanged. The icon has two layers: a rounded square
 * filled with a vertical two-color gradient, with a single solid-color star path drawn over it in
 * a group. Colors come from CustomColors at build time, so they are fixed once the icon is cached.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

/**
 * Cache for the built icon; stays null until the first read of PhPlaylistNew and is never reset
 * afterwards.
 */
private var _PhPlaylistNew: ImageVector? = null

val PhPlaylistNew: ImageVector
    get() {
        // Returns the cached vector on every read after the first, so the builder below runs only
        // once.
        if (_PhPlaylistNew != null) return _PhPlaylistNew!!

        // The viewport matches the default size (164 units and 164 dp), so one path unit is one dp
        // when drawn at the default size.
        _PhPlaylistNew = ImageVector.Builder(
            name = "PhPlaylistNew",
            defaultWidth = 164.dp,
            defaultHeight = 164.dp,
            viewportWidth = 164f,
            viewportHeight = 164f
        ).apply {
            // Rounded square background
            path(
                fill = Brush.linearGradient(
                    0.0f to CustomColors.playlistNewGradientFirst,
                    1.0f to CustomColors.playlistNewGradientSecond,
                    start = Offset(82f, 0f),
                    end = Offset(82f, 164f)
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeLineWidth = 0f
            ) {
                // Outline of a square with 10-unit rounded corners: each straight edge stops 10
                // units short of a corner, and the following arc bends into the next edge.
                moveTo(10f, 0f)
                lineTo(154f, 0f)
                // arcTo takes the radii (10, 10), no rotation, the small-arc flag (false) and a
                // clockwise sweep (true), ending at (164, 10), so the corner bulges outward.
                arcTo(10f, 10f, 0f, false, true, 164f, 10f)
                lineTo(164f, 154f)
                arcTo(10f, 10f, 0f, false, true, 154f, 164f)
                lineTo(10f, 164f)
                arcTo(10f, 10f, 0f, false, true, 0f, 154f)
                lineTo(0f, 10f)
                arcTo(10f, 10f, 0f, false, true, 10f, 0f)
                // Closing joins the last arc end (10, 0) back to the start point, so the fill
                // covers the whole square.
                close()
            }

            group {
                // Star
                path(
                    fill = SolidColor(CustomColors.playlistNewGradientThird),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeLineWidth = 0f
                ) {
                    // The star is centered on (82, 82): each point is mirrored about the center,
                    // for example 51.773 + 112.227 = 164. It has twelve rounded tips, with a
                    // rounded notch between each pair of tips.
                    moveTo(81.272f, 51.773f)
                    // Rounds the top tip; its control points 81.667 and 82.333 sit evenly on
                    // either side of x = 82.
                    curveTo(81.667f, 51.354f, 82.333f, 51.354f, 82.728f, 51.773f)
                    lineTo(88.043f, 57.416f)
                    // Rounds the notch between two tips instead of leaving a sharp inner corner.
                    curveTo(88.303f, 57.691f, 88.696f, 57.797f, 89.059f, 57.688f)
                    lineTo(96.483f, 55.458f)
                    curveTo(97.035f, 55.293f, 97.612f, 55.626f, 97.744f, 56.186f)
                    lineTo(99.526f, 63.731f)
                    curveTo(99.613f, 64.099f, 99.901f, 64.387f, 100.269f, 64.474f)
                    lineTo(107.814f, 66.256f)
                    curveTo(108.374f, 66.388f, 108.707f, 66.965f, 108.542f, 67.517f)
                    lineTo(106.312f, 74.941f)
                    curveTo(106.203f, 75.304f, 106.309f, 75.697f, 106.584f, 75.957f)
                    lineTo(112.227f, 81.272f)
                    curveTo(112.646f, 81.667f, 112.646f, 82.333f, 112.227f, 82.728f)
                    lineTo(106.584f, 88.043f)
                    curveTo(106.309f, 88.303f, 106.203f, 88.696f, 106.312f, 89.059f)
                    lineTo(108.542f, 96.483f)
                    curveTo(108.707f, 97.035f, 108.374f, 97.612f, 107.814f, 97.744f)
                    lineTo(100.269f, 99.526f)
                    curveTo(99.901f, 99.613f, 99.613f, 99.901f, 99.526f, 100.269f)
                    lineTo(97.744f, 107.814f)
                    curveTo(97.612f, 108.374f, 97.035f, 108.707f, 96.483f, 108.542f)
                    lineTo(89.059f, 106.312f)
                    curveTo(88.696f, 106.203f, 88.303f, 106.309f, 88.043f, 106.584f)
                    lineTo(82.728f, 112.227f)
                    curveTo(82.333f, 112.646f, 81.667f, 112.646f, 81.272f, 112.227f)
                    lineTo(75.957f, 106.584f)
                    curveTo(75.697f, 106.309f, 75.304f, 106.203f, 74.941f, 106.312f)
                    lineTo(67.517f, 108.542f)
                    curveTo(66.965f, 108.707f, 66.388f, 108.374f, 66.256f, 107.814f)
                    lineTo(64.474f, 100.269f)
                    curveTo(64.387f, 99.901f, 64.099f, 99.613f, 63.731f, 99.526f)
                    lineTo(56.186f, 97.744f)
                    curveTo(55.626f, 97.612f, 55.293f, 97.035f, 55.458f, 96.483f)
                    lineTo(57.688f, 89.059f)
                    curveTo(57.797f, 88.696f, 57.691f, 88.303f, 57.416f, 88.043f)
                    lineTo(51.773f, 82.728f)
                    curveTo(51.354f, 82.333f, 51.354f, 81.667f, 51.773f, 81.272f)
                    lineTo(57.416f, 75.957f)
                    curveTo(57.691f, 75.697f, 57.797f, 75.304f, 57.688f, 74.941f)
                    lineTo(55.458f, 67.517f)
                    curveTo(55.293f, 66.965f, 55.626f, 66.388f, 56.186f, 66.256f)
                    lineTo(63.731f, 64.474f)
                    curveTo(64.099f, 64.387f, 64.387f, 64.099f, 64.474f, 63.731f)
                    lineTo(66.256f, 56.186f)
                    curveTo(66.388f, 55.626f, 66.965f, 55.293f, 67.517f, 55.458f)
                    lineTo(74.941f, 57.688f)
                    curveTo(75.304f, 57.797f, 75.697f, 57.691f, 75.957f, 57.416f)
                    // Ends at the start point (81.272, 51.773), so close() adds no visible
                    // segment.
                    lineTo(81.272f, 51.773f)
                    close()
                }
            }
        }.build()

        // Non-null here, because the field was assigned just above on this same call.
        return _PhPlaylistNew!!
    }

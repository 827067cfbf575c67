/*
 * Supplies a 20 by 16 dp icon as one filled path in the theme's main colour, built on the first
 * read of PopupGoToArtist and then served from a private cache. The path holds four subpaths: a
 * ring near the top left and an outlined band below it. On the right sits a round shape with a
 * vertical stem and a short bar out to the right edge.
 */
package com.zalvirix.app.ui.common_compose.icons.popup

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

/**
 * Stays null until the first read; the getter fills it once and never clears it, so the colour
 * read at that moment is kept.
 */
private var _PopupArtist: ImageVector? = null
val PopupGoToArtist: ImageVector
    get() {
        if (_PopupArtist != null) {
            return _PopupArtist!!
        }
        // Non-square viewport: x spans 0 to 20 and y spans 0 to 16, one unit per dp.
        _PopupArtist = ImageVector.Builder(
            name = "PopupArtist",
            defaultWidth = 20.dp,
            defaultHeight = 16.dp,
            viewportWidth = 20f,
            viewportHeight = 16f
        ).apply {
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(8.421f, 0f)
                curveTo(9.538f, 0f, 10.609f, 0.421f, 11.398f, 1.172f)
                curveTo(12.188f, 1.922f, 12.632f, 2.939f, 12.632f, 4f)
                curveTo(12.632f, 5.061f, 12.188f, 6.078f, 11.398f, 6.828f)
                curveTo(10.609f, 7.579f, 9.538f, 8f, 8.421f, 8f)
                curveTo(7.304f, 8f, 6.233f, 7.579f, 5.444f, 6.828f)
                curveTo(4.654f, 6.078f, 4.211f, 5.061f, 4.211f, 4f)
                curveTo(4.211f, 2.939f, 4.654f, 1.922f, 5.444f, 1.172f)
                curveTo(6.233f, 0.421f, 7.304f, 0f, 8.421f, 0f)
                close()
                // This inner oval is traced opposite to the outer one, so non-zero filling leaves
                // it hollow. The ring is about 2.1 units wide at its sides (4.211 to 6.316) and 2
                // units at its top (0 to 2).
                moveTo(8.421f, 2f)
                curveTo(7.863f, 2f, 7.327f, 2.211f, 6.932f, 2.586f)
                curveTo(6.538f, 2.961f, 6.316f, 3.47f, 6.316f, 4f)
                curveTo(6.316f, 4.53f, 6.538f, 5.039f, 6.932f, 5.414f)
                curveTo(7.327f, 5.789f, 7.863f, 6f, 8.421f, 6f)
                curveTo(8.979f, 6f, 9.515f, 5.789f, 9.91f, 5.414f)
                curveTo(10.304f, 5.039f, 10.526f, 4.53f, 10.526f, 4f)
                curveTo(10.526f, 3.47f, 10.304f, 2.961f, 9.91f, 2.586f)
                curveTo(9.515f, 2.211f, 8.979f, 2f, 8.421f, 2f)
                close()
                // The right edge bends inward from (12.747, 9.69) to (11.168, 11.23) and reaches
                // the bottom at (11.326, 16). This keeps the band clear of the round part of the
                // next subpath, whose left edge is at x 12.632.
                moveTo(8.421f, 9f)
                curveTo(9.579f, 9f, 11.221f, 9.23f, 12.747f, 9.69f)
                curveTo(12.105f, 10.07f, 11.579f, 10.6f, 11.168f, 11.23f)
                curveTo(10.305f, 11.03f, 9.358f, 10.9f, 8.421f, 10.9f)
                curveTo(5.295f, 10.9f, 2f, 12.36f, 2f, 13f)
                lineTo(2f, 14.1f)
                lineTo(10.568f, 14.1f)
                curveTo(10.663f, 14.8f, 10.926f, 15.44f, 11.326f, 16f)
                lineTo(0f, 16f)
                lineTo(0f, 13f)
                curveTo(0f, 10.34f, 5.611f, 9f, 8.421f, 9f)
                close()
                // A stem from (16.316, 6) down to y 11.21, joined to a circle centred on (15.263,
                // 13.5) with radius about 2.63. A bar runs from the stem to the right edge at x 20
                // between y 6 and 8.
                moveTo(16.316f, 6f)
                lineTo(20f, 6f)
                lineTo(20f, 8f)
                lineTo(17.895f, 8f)
                lineTo(17.895f, 13.5f)
                curveTo(17.895f, 14.163f, 17.618f, 14.799f, 17.124f, 15.268f)
                curveTo(16.63f, 15.737f, 15.961f, 16f, 15.263f, 16f)
                curveTo(14.565f, 16f, 13.896f, 15.737f, 13.402f, 15.268f)
                curveTo(12.909f, 14.799f, 12.632f, 14.163f, 12.632f, 13.5f)
                curveTo(12.632f, 12.837f, 12.909f, 12.201f, 13.402f, 11.732f)
                curveTo(13.896f, 11.263f, 14.565f, 11f, 15.263f, 11f)
                curveTo(15.642f, 11f, 15.99f, 11.07f, 16.316f, 11.21f)
                lineTo(16.316f, 6f)
                close()
            }
        }.build()
        return _PopupArtist!!
    }

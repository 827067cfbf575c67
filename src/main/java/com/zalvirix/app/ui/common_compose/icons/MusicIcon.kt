/*
 * Builds a 14 by 20 vector, exposed as music24, and stores it in a private field so later reads
 * reuse it. Its one path draws a round head at the lower left, a stem rising to the top and a flag
 * reaching right. The path is filled with CustomColors.mainActions as read when the vector is
 * first built.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

/**
 * Null until music24 is first read, then holds the vector returned by every later read.
 */
private var _MusicIconSmall: ImageVector? = null

val music24: ImageVector
    get() {
        if (_MusicIconSmall != null) {
            return _MusicIconSmall!!
        }
        _MusicIconSmall = ImageVector.Builder(
            name = "MusicIconSmall",
            defaultWidth = 14.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 14f,
            viewportHeight = 20f
        ).apply {
            path(
                fill = SolidColor(CustomColors.mainActions),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer outline: down the stem's left edge at x ≈ 7 to y 11.722, then around a
                // head centred at (4.678, 15.556) with radii of about 4.678 across and 4.444 down.
                // It continues up the stem's right edge at x 9.333 to y 4.444, out to x 14 for the
                // flag, and back along the top edge.
                moveTo(7.0f, 0.0f)
                lineTo(7.012f, 11.722f)
                curveTo(6.323f, 11.344f, 5.53f, 11.111f, 4.678f, 11.111f)
                curveTo(2.088f, 11.111f, 0.0f, 13.1f, 0.0f, 15.556f)
                curveTo(0.0f, 18.011f, 2.088f, 20.0f, 4.678f, 20.0f)
                curveTo(7.268f, 20.0f, 9.333f, 18.011f, 9.333f, 15.556f)
                verticalLineTo(4.444f)
                horizontalLineTo(14.0f)
                verticalLineTo(0.0f)
                horizontalLineTo(7.0f)
                close()

                // Inner ellipse with radii 2.333 and 2.222 around the head's centre, traced
                // bottom, left, top, right. That runs opposite to the way the outer outline
                // circles the head, so the default non-zero fill rule leaves it unfilled as a
                // hole.
                moveTo(4.678f, 17.778f)
                curveTo(3.395f, 17.778f, 2.345f, 16.778f, 2.345f, 15.556f)
                curveTo(2.345f, 14.333f, 3.395f, 13.333f, 4.678f, 13.333f)
                curveTo(5.962f, 13.333f, 7.012f, 14.333f, 7.012f, 15.556f)
                curveTo(7.012f, 16.778f, 5.962f, 17.778f, 4.678f, 17.778f)
                close()
            }
        }.build()

        return _MusicIconSmall!!
    }

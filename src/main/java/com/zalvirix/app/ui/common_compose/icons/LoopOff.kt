/*
 * Defines the "off" loop icon as a lazily built, cached 50 by 50 ImageVector. It has the same two
 * curved bands as the Loop icon. Each band is a separate path here, so each can have its own fill:
 * the left band uses CustomColors.main and the right band uses CustomColors.loopOffIcon. The
 * getter builds both paths once and returns the stored instance on every later access.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

public val LoopOff: ImageVector
    get() {
        // Builds on first access only. Each later access returns the stored vector.
        if (_LoopOff != null) {
            return _LoopOff!!
        }
        _LoopOff = Builder(
            name = "LoopOff", 
            defaultWidth = 50.0.dp, 
            defaultHeight = 50.0.dp, 
            viewportWidth = 50.0f, 
            viewportHeight = 50.0f,
        ).apply {
            // Left band in the main color. It starts at its inner end (23, 20) and runs around the
            // inner 4.5-radius arc first. With NonZero fill, a single non-crossing contour fills
            // the same way in either direction.
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(x = 23.0f, y = 20.0f)
                horizontalLineTo(22.5f)
                // Inner quarter-circle of radius 4.5 about (22.5, 24.5). The control offset is
                // 22.5 - 20.015 = 2.485, about 0.552 × 4.5.
                curveTo(20.015f, 20.0f, 18.0f, 22.015f, 18.0f, 24.5f)
                curveTo(18.0f, 26.985f, 20.015f, 29.0f, 22.5f, 29.0f)
                horizontalLineTo(24.0f)
                lineTo(22.018f, 30.982f)
                curveTo(18.653f, 30.736f, 16.0f, 27.928f, 16.0f, 24.5f)
                curveTo(16.0f, 20.91f, 18.91f, 18.0f, 22.5f, 18.0f)
                horizontalLineTo(25.0f)
                lineTo(23.0f, 20.0f)
                close()
            }
            // The right band needs its own path call, because a path has only one fill; this is
            // what lets it use CustomColors.loopOffIcon.
            path(
                fill = SolidColor(CustomColors.loopOffIcon),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Starts at the lower inner end of the right band and traces the 4.5-radius inner
                // arc around (27.5, 24.5) before the outer 6.5-radius arc.
                moveTo(x = 26.836f, y = 29.0f)
                horizontalLineTo(x = 27.5f)
                curveTo(29.985f, 29.0f, 32.0f, 26.985f, 32.0f, 24.5f)
                curveTo(32.0f, 22.015f, 29.985f, 20.0f, 27.5f, 20.0f)
                lineTo(25.82f, 20.008f)
                lineTo(27.82f, 18.008f)
                curveTo(31.261f, 18.175f, 34.0f, 21.017f, 34.0f, 24.5f)
                curveTo(34.0f, 28.09f, 31.09f, 31.0f, 27.5f, 31.0f)
                // The outer arc ends at (24.836, 31), and the slanted segment after it closes the
                // band back at (26.836, 29).
                horizontalLineTo(24.836f)
                lineTo(26.836f, 29.0f)
                close()
            }
        }
            .build()
        // Returns the vector stored just above.
        return _LoopOff!!
    }

/**
 * Null until the first read of LoopOff. Only that getter assigns it.
 */
private var _LoopOff: ImageVector? = null

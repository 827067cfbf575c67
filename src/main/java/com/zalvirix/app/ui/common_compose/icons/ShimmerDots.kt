/*
 * Builds a 49 by 50 icon of three equal dots filled with CustomColors.shimmerDotsIcon on its first
 * read and caches it. That color is read once, at the build, and every later read of ShimmerDots
 * returns the same instance.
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

val ShimmerDots: ImageVector
    get() {
        if (_ShimmerDots != null) {
            return _ShimmerDots!!
        }
        // Width and height differ by one unit here. The viewport matches the dp size in both
        // directions, so one path unit is one dp.
        _ShimmerDots = ImageVector.Builder(
            name = "ShimmerDots",
            defaultWidth = 49.dp,
            defaultHeight = 50.dp,
            viewportWidth = 49f,
            viewportHeight = 50f
        ).apply {
            path(
                fill = SolidColor(CustomColors.shimmerDotsIcon),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Each dot is a circle of radius 2.5 built from four cubic quarter arcs with
                // control offsets of 1.375, which is 0.55 of the radius. The centers lie on y =
                // 24.5 at x = 18.5, 31.5 and 25, drawn in that order and 6.5 units apart.
                moveTo(18.5f, 22.0f)
                curveTo(17.125f, 22.0f, 16.0f, 23.125f, 16.0f, 24.5f)
                curveTo(16.0f, 25.875f, 17.125f, 27.0f, 18.5f, 27.0f)
                curveTo(19.875f, 27.0f, 21.0f, 25.875f, 21.0f, 24.5f)
                curveTo(21.0f, 23.125f, 19.875f, 22.0f, 18.5f, 22.0f)
                close()
                moveTo(31.5f, 22.0f)
                curveTo(30.125f, 22.0f, 29.0f, 23.125f, 29.0f, 24.5f)
                curveTo(29.0f, 25.875f, 30.125f, 27.0f, 31.5f, 27.0f)
                curveTo(32.875f, 27.0f, 34.0f, 25.875f, 34.0f, 24.5f)
                curveTo(34.0f, 23.125f, 32.875f, 22.0f, 31.5f, 22.0f)
                close()
                moveTo(25.0f, 22.0f)
                curveTo(23.625f, 22.0f, 22.5f, 23.125f, 22.5f, 24.5f)
                curveTo(22.5f, 25.875f, 23.625f, 27.0f, 25.0f, 27.0f)
                curveTo(26.375f, 27.0f, 27.5f, 25.875f, 27.5f, 24.5f)
                curveTo(27.5f, 23.125f, 26.375f, 22.0f, 25.0f, 22.0f)
                close()
            }
        }.build()
        return _ShimmerDots!!
    }

/**
 * This field caches ShimmerDots. It is null until the first read and holds the built vector from
 * then on.
 */
private var _ShimmerDots: ImageVector? = null

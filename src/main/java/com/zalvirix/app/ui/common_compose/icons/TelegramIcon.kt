/*
 * Lazily builds and caches a 32 by 32 vector image made of two filled paths: a circle filled with
 * a vertical blue gradient, and a white outline drawn on top of it. The public getter is the only
 * entry point, and the private nullable backing field holds the result. The first read of
 * `TelegramIcon` runs the builder and stores the image. Every later read returns that same stored
 * instance, so the paths are built once per process.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Checks the cache first. Only when `_TelegramIcon` is still null does the builder run and assign
 * it. Because `ImageVector.Builder` gets 32dp defaults over a 32-unit viewport, one viewport unit
 * maps to one dp at the default size.
 */
public val TelegramIcon: ImageVector
    get() {
        if (_TelegramIcon != null) {
            return _TelegramIcon!!
        }
        _TelegramIcon = ImageVector.Builder(name = "TelegramIcon", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // Both gradient points share x = 1600, so the fill changes only along y. It runs from
            // 0xFF2AABEE at the start point to 0xFF229ED9 at the end point.
            path(fill = Brush.linearGradient(0.0f to Color(0xFF2AABEE), 1.0f to
                    Color(0xFF229ED9), start = Offset(1600.0f, 0.0f), end = Offset(1600.0f,
                    3176.27f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Four cubic curves approximate a circle of radius 16 centred at (16,16), so it
                // touches all four viewport edges. Each control point sits 8.837 from its end
                // point along the tangent, which is 16 times the usual 0.5523 circle factor, for
                // example 16 − 8.837 = 7.163.
                moveTo(16.0f, 32.0f)
                curveTo(24.837f, 32.0f, 32.0f, 24.837f, 32.0f, 16.0f)
                curveTo(32.0f, 7.163f, 24.837f, 0.0f, 16.0f, 0.0f)
                curveTo(7.163f, 0.0f, 0.0f, 7.163f, 0.0f, 16.0f)
                curveTo(0.0f, 24.837f, 7.163f, 32.0f, 16.0f, 32.0f)
                close()
            }
            // The white path uses `EvenOdd` filling. With this single subpath, any area the
            // outline encloses an even number of times is left unfilled and lets the gradient
            // circle show through.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(7.243f, 15.831f)
                curveTo(11.907f, 13.799f, 15.017f, 12.459f, 16.573f, 11.812f)
                curveTo(21.017f, 9.964f, 21.94f, 9.643f, 22.542f, 9.632f)
                curveTo(22.674f, 9.63f, 22.97f, 9.662f, 23.162f, 9.818f)
                curveTo(23.324f, 9.949f, 23.368f, 10.127f, 23.39f, 10.251f)
                curveTo(23.411f, 10.376f, 23.438f, 10.66f, 23.416f, 10.881f)
                curveTo(23.176f, 13.411f, 22.134f, 19.551f, 21.604f, 22.384f)
                curveTo(21.379f, 23.583f, 20.938f, 23.985f, 20.51f, 24.025f)
                curveTo(19.581f, 24.11f, 18.875f, 23.411f, 17.976f, 22.821f)
                curveTo(16.567f, 21.898f, 15.772f, 21.323f, 14.405f, 20.422f)
                curveTo(12.825f, 19.381f, 13.849f, 18.809f, 14.75f, 17.874f)
                curveTo(14.985f, 17.629f, 19.079f, 13.906f, 19.158f, 13.568f)
                curveTo(19.168f, 13.526f, 19.177f, 13.368f, 19.084f, 13.285f)
                curveTo(18.99f, 13.202f, 18.852f, 13.23f, 18.753f, 13.253f)
                curveTo(18.611f, 13.285f, 16.362f, 14.772f, 12.004f, 17.714f)
                curveTo(11.365f, 18.152f, 10.787f, 18.366f, 10.269f, 18.355f)
                curveTo(9.697f, 18.342f, 8.598f, 18.031f, 7.781f, 17.766f)
                curveTo(6.779f, 17.44f, 5.983f, 17.268f, 6.052f, 16.715f)
                curveTo(6.088f, 16.427f, 6.485f, 16.132f, 7.243f, 15.831f)
                close()
            }
        }
        .build()
        return _TelegramIcon!!
    }

private var _TelegramIcon: ImageVector? = null

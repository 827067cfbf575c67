/*
 * Lazily builds and caches an 80 by 80 dp badge: a disc of radius 20 with a heart outline on it.
 * The two paths are drawn in order, so the second lies over the first. The heart band is a hole in
 * the second path's CustomColors.mainActions disc, and the first path's CustomColors.main shows
 * through it.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

private var _LikeCollection: ImageVector? = null

val LikeCollection: ImageVector
    get() {
        val current = _LikeCollection
        if (current != null) return current
        val commonIconsSize = 80.0.dp
        return ImageVector.Builder(
            name = "LikeCollection",
            defaultWidth = commonIconsSize,
            defaultHeight = commonIconsSize,
            viewportWidth = commonIconsSize.value,
            viewportHeight = commonIconsSize.value,
        ).apply {
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Starts at the center (40, 40) and steps 20 left to (20, 40). The two half-circle
                // arcs of radius 20 then go to (60, 40) and back, giving a full disc.
                moveTo(40.0f, 40.0f)
                moveToRelative(-20.0f, 0.0f)
                arcToRelative(20.0f, 20.0f, 0.0f, true, true, 40.0f, 0.0f)
                arcToRelative(20.0f, 20.0f, 0.0f, true, true, -40.0f, 0.0f)
            }
            // Even-odd fill counts how many subpaths enclose a point, so winding direction does
            // not matter here. The disc alone (count 1) is filled, the band inside the outer heart
            // but outside the inner one (count 2) is a hole, and the inner heart (count 3) is
            // filled again. Outside the heart, this path covers the first path's identical disc.
            path(
                fill = SolidColor(CustomColors.mainActions),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(40.0f, 60.0f)
                curveTo(51.046f, 60.0f, 60.0f, 51.046f, 60.0f, 40.0f)
                curveTo(60.0f, 28.954f, 51.046f, 20.0f, 40.0f, 20.0f)
                curveTo(28.954f, 20.0f, 20.0f, 28.954f, 20.0f, 40.0f)
                curveTo(20.0f, 51.046f, 28.954f, 60.0f, 40.0f, 60.0f)
                close()
                // Outer heart at 0.8 times the heart in Like. It is 16 wide (x 32 to 48) instead
                // of 20, and 14.4 high (y 34 to 48.4) instead of 18, with its notch at x 40.
                moveTo(40.0f, 35.64f)
                curveTo(40.872f, 34.636f, 42.208f, 34.0f, 43.6f, 34.0f)
                curveTo(46.064f, 34.0f, 48.0f, 35.899f, 48.0f, 38.316f)
                curveTo(48.0f, 41.28f, 45.285f, 43.695f, 41.17f, 47.355f)
                lineTo(41.16f, 47.364f)
                lineTo(40.0f, 48.4f)
                lineTo(38.84f, 47.372f)
                lineTo(38.808f, 47.344f)
                curveTo(34.706f, 43.687f, 32.0f, 41.275f, 32.0f, 38.316f)
                curveTo(32.0f, 35.899f, 33.936f, 34.0f, 36.4f, 34.0f)
                curveTo(37.792f, 34.0f, 39.128f, 34.636f, 40.0f, 35.64f)
                close()
                // Inner heart, 1.6 units inside the outer one at the sides (x 33.6 to 46.4). These
                // points set the inner edge of the visible main-colored outline.
                moveTo(40.0f, 46.281f)
                lineTo(40.08f, 46.203f)
                curveTo(43.888f, 42.82f, 46.4f, 40.584f, 46.4f, 38.316f)
                curveTo(46.4f, 36.747f, 45.2f, 35.569f, 43.6f, 35.569f)
                curveTo(42.368f, 35.569f, 41.168f, 36.346f, 40.752f, 37.422f)
                horizontalLineTo(39.256f)
                curveTo(38.832f, 36.346f, 37.632f, 35.569f, 36.4f, 35.569f)
                curveTo(34.8f, 35.569f, 33.6f, 36.747f, 33.6f, 38.316f)
                curveTo(33.6f, 40.584f, 36.112f, 42.82f, 39.92f, 46.203f)
                lineTo(40.0f, 46.281f)
                close()
            }
        }.build()
            .also { _LikeCollection = it }
    }

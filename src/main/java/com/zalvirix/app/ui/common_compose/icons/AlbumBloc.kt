/*
 * Builds a 19 by 19 dp icon once and returns that same ImageVector on every later read of
 * albumBloc. The private nullable var is the cache. The getter checks it, builds one filled path
 * through ImageVector.Builder if it is empty, stores the result and returns it. The path is four
 * concentric circles whose drawing directions decide which bands are painted.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

/**
 * Null until the first read of albumBloc, then holds the built vector; nothing in this file sets
 * it back to null.
 */
private var _albumBloc: ImageVector? = null

val albumBloc: ImageVector
    get() {
        if (_albumBloc != null) {
            // The !! is needed because a mutable top-level var cannot be smart-cast after the null
            // check.
            return _albumBloc!!
        }
        // Viewport and default size are equal, so one path unit is one dp at default size.
        // CustomColors.onBackground is read only during this build, so the cached vector keeps the
        // colour seen on first access.
        _albumBloc = ImageVector.Builder(
            name = "AlbumBloc",
            defaultWidth = 19.0.dp,
            defaultHeight = 19.0.dp,
            viewportWidth = 19.0f,
            viewportHeight = 19.0f
        ).apply {
            // All circles share the centre (9.513, 9.513) and one NonZero fill, so direction
            // matters. The radius 7.59 and 1.90 circles run bottom, right, top, left; the radius
            // 9.49 and 3.80 circles run bottom, left, top, right. Between 7.59 and 9.49 the
            // winding count is 1, so that band is painted. Inside 7.59 the two outer circles
            // cancel to 0. The same rule paints 1.90 to 3.80 and leaves the centre empty.
            path(
                fill = SolidColor(CustomColors.onBackground),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Each circle is four cubic quarter-curves through its bottom, side, top and other
                // side; 17.103 down to 1.924 gives radius 7.59.
                moveTo(9.513f, 17.103f)
                curveTo(11.526f, 17.103f, 13.456f, 16.303f, 14.88f, 14.88f)
                curveTo(16.303f, 13.456f, 17.102f, 11.526f, 17.102f, 9.513f)
                curveTo(17.102f, 7.5f, 16.303f, 5.57f, 14.88f, 4.146f)
                curveTo(13.456f, 2.723f, 11.526f, 1.924f, 9.513f, 1.924f)
                curveTo(7.5f, 1.924f, 5.57f, 2.723f, 4.146f, 4.146f)
                curveTo(2.723f, 5.57f, 1.923f, 7.5f, 1.923f, 9.513f)
                curveTo(1.923f, 11.526f, 2.723f, 13.456f, 4.146f, 14.88f)
                curveTo(5.57f, 16.303f, 7.5f, 17.103f, 9.513f, 17.103f)
                close()
                moveTo(9.513f, 19.0f)
                curveTo(4.273f, 19.0f, 0.026f, 14.753f, 0.026f, 9.513f)
                curveTo(0.026f, 4.273f, 4.273f, 0.026f, 9.513f, 0.026f)
                curveTo(14.752f, 0.026f, 19.0f, 4.273f, 19.0f, 9.513f)
                curveTo(19.0f, 14.753f, 14.752f, 19.0f, 9.513f, 19.0f)
                close()
                moveTo(9.513f, 11.41f)
                curveTo(10.016f, 11.41f, 10.499f, 11.211f, 10.854f, 10.855f)
                curveTo(11.21f, 10.499f, 11.41f, 10.016f, 11.41f, 9.513f)
                curveTo(11.41f, 9.01f, 11.21f, 8.527f, 10.854f, 8.171f)
                curveTo(10.499f, 7.816f, 10.016f, 7.616f, 9.513f, 7.616f)
                curveTo(9.01f, 7.616f, 8.527f, 7.816f, 8.171f, 8.171f)
                curveTo(7.815f, 8.527f, 7.615f, 9.01f, 7.615f, 9.513f)
                curveTo(7.615f, 10.016f, 7.815f, 10.499f, 8.171f, 10.855f)
                curveTo(8.527f, 11.211f, 9.01f, 11.41f, 9.513f, 11.41f)
                close()
                moveTo(9.513f, 13.308f)
                curveTo(8.506f, 13.308f, 7.541f, 12.908f, 6.83f, 12.196f)
                curveTo(6.118f, 11.485f, 5.718f, 10.519f, 5.718f, 9.513f)
                curveTo(5.718f, 8.507f, 6.118f, 7.541f, 6.83f, 6.83f)
                curveTo(7.541f, 6.118f, 8.506f, 5.718f, 9.513f, 5.718f)
                curveTo(10.519f, 5.718f, 11.484f, 6.118f, 12.196f, 6.83f)
                curveTo(12.908f, 7.541f, 13.308f, 8.507f, 13.308f, 9.513f)
                curveTo(13.308f, 10.519f, 12.908f, 11.485f, 12.196f, 12.196f)
                curveTo(11.484f, 12.908f, 10.519f, 13.308f, 9.513f, 13.308f)
                close()
            }
        }.build()
        // Read again after the assignment for the same smart-cast reason as the early return.
        return _albumBloc!!
    }

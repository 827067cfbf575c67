/*
 * Builds an 80 by 80 vector icon on the first read of LikedCollection and caches it, so later
 * reads return that same instance. It paints two layers in order: a radius-20 disk about (40, 40)
 * in CustomColors.main, then the same disk in CustomColors.mainActions with a symmetric shape cut
 * out of it, so the first color shows through the cut.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

/**
 * Null until the getter first runs; CustomColors is read only at that build, so the cached vector
 * keeps those colors for every later read.
 */
private var cachedLikedCollection: ImageVector? = null

val LikedCollection: ImageVector
    get() = cachedLikedCollection ?: ImageVector.Builder(
        name = "LikedCollection",
        defaultWidth = 80.dp,
        defaultHeight = 80.dp,
        viewportWidth = 80f,
        viewportHeight = 80f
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
            moveTo(x = 40f, y = 40f)
            moveToRelative(dx = -20f, dy = 0f)
            // From (20, 40) the two arcs end a diameter apart, so each is exactly half the circle:
            // over to (60, 40), then back to the start.
            arcToRelative(
                20f,
                20f,
                theta = 0f,
                isMoreThanHalf = true,
                isPositiveArc = true,
                dx1 = 40f,
                dy1 = 0f
            )
            arcToRelative(
                20f,
                20f,
                theta = 0f,
                isMoreThanHalf = true,
                isPositiveArc = true,
                dx1 = -40f,
                dy1 = 0f
            )
        }

        // EvenOdd turns the second subpath, which lies wholly inside this circle, into a hole that
        // shows the first path beneath it.
        path(
            fill = SolidColor(CustomColors.mainActions),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(x = 40f, y = 60f)
            // Four cubic quarters rebuild the radius-20 circle; each control point sits 11.046
            // from its anchor, about 0.552 of the radius.
            curveTo(51.046f, 60f, 60f, 51.046f, 60f, 40f)
            curveTo(60f, 28.954f, 51.046f, 20f, 40f, 20f)
            curveTo(28.954f, 20f, 20f, 28.954f, 20f, 40f)
            curveTo(20f, 51.046f, 28.954f, 60f, 40f, 60f)
            close()
            // M40,35.64 C40.872,34.636 42.208,34 43.6,34 C46.064,34 48,35.899 48,38.316 C48,41.28 45.285,43.695 41.17,47.355 L41.16,47.364 L40,48.4 L38.84,47.372 L38.808,47.344 C34.706,43.687 32,41.275 32,38.316 C32,35.899 33.936,34 36.4,34 C37.792,34 39.128,34.636 40,35.64 Z
            moveTo(x = 40f, y = 35.64f)
            // The cut-out is mirror-symmetric about x = 40, spanning x 32 to 48 and y 34 to 48.4,
            // with a dip at (40, 35.64) and a point at (40, 48.4).
            curveTo(40.872f, 34.636f, 42.208f, 34f, 43.6f, 34f)
            curveTo(46.064f, 34f, 48f, 35.899f, 48f, 38.316f)
            curveTo(48f, 41.28f, 45.285f, 43.695f, 41.17f, 47.355f)
            lineTo(x = 41.16f, y = 47.364f)
            lineTo(x = 40f, y = 48.4f)
            lineTo(x = 38.84f, y = 47.372f)
            lineTo(x = 38.808f, y = 47.344f)
            curveTo(34.706f, 43.687f, 32f, 41.275f, 32f, 38.316f)
            curveTo(32f, 35.899f, 33.936f, 34f, 36.4f, 34f)
            curveTo(37.792f, 34f, 39.128f, 34.636f, 40f, 35.64f)
            close()
        }
    }.build().also {
        cachedLikedCollection = it
    }

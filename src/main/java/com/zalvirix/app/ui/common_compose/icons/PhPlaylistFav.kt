/*
 * Lazily builds a 164dp tile: a rounded square filled with a top-to-bottom gradient, with a
 * two-lobed shape in CustomColors.main drawn over it. Both colours come from CustomColors and are
 * read once, when the vector is first built. The result is stored in a file-private field and
 * reused for every later read. Paths are painted in the order they are declared, so the square
 * forms the background and the grouped shape lies on top.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

val PhPlaylistFav: ImageVector
    get() {
        if (phPlaylistFavCache != null) return phPlaylistFavCache!!
        phPlaylistFavCache = ImageVector.Builder(
            name = "PhPlaylistFav",
            defaultWidth = 164.dp,
            defaultHeight = 164.dp,
            viewportWidth = 164f,
            viewportHeight = 164f
        ).apply {
            // The gradient runs from Offset(82, 0) to Offset(82, 164), the full height of the
            // viewport. It starts at playlistFavouriteGradient and ends at CustomColors.main, the
            // same colour as the foreground shape.
            path(
                fill = Brush.linearGradient(
                    0.0f to CustomColors.playlistFavouriteGradient,
                    1f to CustomColors.main,
                    start = Offset(82f, 0f),
                    end   = Offset(82f, 164f)
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // rounded square (fill only)
                moveTo(10f, 0f)
                lineTo(154f, 0f)
                // Each arcTo is a quarter circle of radius 10 that joins one straight edge to the
                // next, for example from (154, 0) to (164, 10). At the default size one unit is
                // one dp, so the corners round by 10dp.
                arcTo(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 164f, 10f)
                lineTo(164f, 154f)
                arcTo(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 154f, 164f)
                lineTo(10f, 164f)
                arcTo(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 154f)
                lineTo(0f, 10f)
                arcTo(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 10f, 0f)
                close()
            }
            group {
                path(
                    fill = SolidColor(CustomColors.main),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The shape starts at its top right, dips to a notch at (82, 61.923) between
                    // two upper lobes and narrows to its lowest point at (82, 108).
                    moveTo(94.6f, 56f)
                    curveTo(89.728f, 56f, 85.052f, 58.295f, 82f, 61.923f)
                    curveTo(78.948f, 58.295f, 74.272f, 56f, 69.4f, 56f)
                    curveTo(60.776f, 56f, 54f, 62.858f, 54f, 71.586f)
                    curveTo(54f, 82.298f, 63.52f, 91.026f, 77.94f, 104.288f)
                    lineTo(82f, 108f)
                    lineTo(86.06f, 104.259f)
                    curveTo(100.48f, 91.026f, 110f, 82.298f, 110f, 71.586f)
                    curveTo(110f, 62.858f, 103.224f, 56f, 94.6f, 56f)
                    close()
                }
            }
        }.build()
        return phPlaylistFavCache!!
    }

private var phPlaylistFavCache: ImageVector? = null

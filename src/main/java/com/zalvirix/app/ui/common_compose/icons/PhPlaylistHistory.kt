/*
 * Lazily builds a 164dp tile laid out like the favourite playlist tile: a rounded square with a
 * vertical two-colour gradient, then a six-cornered shape in a third colour drawn on top. All
 * three colours are read from CustomColors once, at first build. The finished vector is cached in
 * a file-private field and reused for every later read.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

val PhPlaylistHistory: ImageVector
    get() {
        if (phPlaylistHistoryCache != null) return phPlaylistHistoryCache!!
        phPlaylistHistoryCache = ImageVector.Builder(
            name = "PhPlaylistHistory",
            defaultWidth = 164.dp,
            defaultHeight = 164.dp,
            viewportWidth = 164f,
            viewportHeight = 164f
        ).apply {
            // The colour runs from playlistHistoryGradientFirst at the top edge (y 0) to
            // playlistHistoryGradientSecond at the bottom edge (y 164), along the vertical centre
            // line x 82.
            path(
                fill = Brush.linearGradient(
                    0.0f to CustomColors.playlistHistoryGradientFirst,
                    1f to CustomColors.playlistHistoryGradientSecond,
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
                // The straight edges stop 10 units short of each corner, where radius-10 arcs take
                // over, giving a 164-unit square with rounded corners.
                moveTo(10f, 0f)
                lineTo(154f, 0f)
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
                // DefaultFillType is the nonzero rule. For a single closed outline that does not
                // cross itself, it fills the same area as EvenOdd would.
                path(
                    fill = SolidColor(CustomColors.playlistHistoryGradientThird),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // The outline is mirror-symmetric about x 82. For instance, the right vertex
                    // near (108.69, 99.659) mirrors the left one near (55.31, 99.659), since 164 -
                    // 108.69 = 55.31. Short cubic curves round each of the six corners.
                    moveTo(81.35f, 54.556f)
                    curveTo(81.724f, 54.236f, 82.276f, 54.236f, 82.65f, 54.556f)
                    lineTo(103.37f, 72.277f)
                    curveTo(103.544f, 72.426f, 103.661f, 72.63f, 103.703f, 72.854f)
                    lineTo(108.69f, 99.659f)
                    curveTo(108.78f, 100.143f, 108.505f, 100.621f, 108.04f, 100.785f)
                    lineTo(82.333f, 109.868f)
                    curveTo(82.118f, 109.944f, 81.882f, 109.944f, 81.667f, 109.868f)
                    lineTo(55.96f, 100.785f)
                    curveTo(55.495f, 100.621f, 55.22f, 100.143f, 55.31f, 99.659f)
                    lineTo(60.297f, 72.854f)
                    curveTo(60.339f, 72.63f, 60.456f, 72.426f, 60.63f, 72.277f)
                    lineTo(81.35f, 54.556f)
                    close()
                }
            }
        }.build()
        return phPlaylistHistoryCache!!
    }

private var phPlaylistHistoryCache: ImageVector? = null

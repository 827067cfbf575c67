/*
 * Builds a 20 by 20 dp icon from eight separately filled paths on the first read of artistBloc and
 * caches it in a private nullable var. Later reads return the stored vector without rebuilding it.
 * Every path has the same solid CustomColors.onBackground fill and no stroke, so the pieces differ
 * only in outline. Many of the pieces overlap so that they read as one joined figure.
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
 * Cache for artistBloc, filled on the first read and never cleared here.
 */
private var _artistBlocIcon: ImageVector? = null

val artistBloc: ImageVector
    get() {
        if (_artistBlocIcon != null) {
            // The !! is needed because a mutable top-level var cannot be smart-cast after the null
            // check.
            return _artistBlocIcon!!
        }
        // The shapes reach the viewport edges (x 0.0 and 20.0, bottom 19.718), so the icon has
        // almost no inner padding.
        _artistBlocIcon = ImageVector.Builder(
            name = "ArtistBlock",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f
        ).apply {
            // This is a rounded outline made of an outer and an inner subpath. The outer spans x
            // 5.192 to 14.809 and y 0.968 to 13.401. The inner spans x 6.851 to 13.149 and y 2.487
            // to 11.802. That leaves walls about 1.66 thick at the sides, 1.52 at the top and 1.60
            // at the bottom.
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
                // This subpath runs bottom, left side, top, right side, which is clockwise on
                // screen.
                moveTo(10.043f, 13.401f)
                horizontalLineTo(9.958f)
                curveTo(7.319f, 13.401f, 5.192f, 11.403f, 5.192f, 8.924f)
                verticalLineTo(5.446f)
                curveTo(5.192f, 2.967f, 7.319f, 0.968f, 9.958f, 0.968f)
                horizontalLineTo(10.043f)
                curveTo(12.681f, 0.968f, 14.809f, 2.967f, 14.809f, 5.446f)
                verticalLineTo(8.924f)
                curveTo(14.809f, 11.363f, 12.681f, 13.401f, 10.043f, 13.401f)
                close()
                // This subpath runs top, left, bottom, right, the reverse of the outer one.
                // NonZero winding therefore sums to 0 inside it and leaves a hole. Drawing it the
                // same way round would fill the interior solid.
                moveTo(9.958f, 2.487f)
                curveTo(8.255f, 2.487f, 6.851f, 3.806f, 6.851f, 5.406f)
                verticalLineTo(8.884f)
                curveTo(6.851f, 10.483f, 8.255f, 11.802f, 9.958f, 11.802f)
                horizontalLineTo(10.043f)
                curveTo(11.745f, 11.802f, 13.149f, 10.483f, 13.149f, 8.884f)
                verticalLineTo(5.406f)
                curveTo(13.149f, 3.806f, 11.745f, 2.487f, 10.043f, 2.487f)
                horizontalLineTo(9.958f)
                close()
            }
            // This is an open-topped band. Its outer edge spans x 2.426 to 17.702 and drops to y
            // 16.04; its inner edge spans x 4.128 to 16.0 and drops to y 14.481. Each arm is about
            // 1.7 wide with a rounded cap at y 6.365.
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
                moveTo(11.489f, 16.04f)
                horizontalLineTo(8.553f)
                curveTo(5.192f, 16.04f, 2.426f, 13.521f, 2.426f, 10.403f)
                verticalLineTo(7.165f)
                curveTo(2.426f, 6.725f, 2.809f, 6.365f, 3.277f, 6.365f)
                curveTo(3.745f, 6.365f, 4.128f, 6.725f, 4.128f, 7.165f)
                verticalLineTo(10.403f)
                curveTo(4.128f, 12.642f, 6.128f, 14.481f, 8.596f, 14.481f)
                horizontalLineTo(11.532f)
                curveTo(14.0f, 14.481f, 16.0f, 12.642f, 16.0f, 10.403f)
                verticalLineTo(7.165f)
                curveTo(16.0f, 6.725f, 16.383f, 6.365f, 16.851f, 6.365f)
                curveTo(17.319f, 6.365f, 17.702f, 6.725f, 17.702f, 7.165f)
                verticalLineTo(10.403f)
                curveTo(17.574f, 13.481f, 14.851f, 16.04f, 11.489f, 16.04f)
                close()
            }
            // This bar runs from x 0.0 to 4.128 at y 6.325 to 7.924. It overlaps the band's left
            // arm (x 2.426 to 4.128), so they join. Separate path() calls fill independently, so
            // an overlap paints twice in one colour and never cancels.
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
                moveTo(3.234f, 7.924f)
                horizontalLineTo(0.851f)
                curveTo(0.383f, 7.924f, 0.0f, 7.565f, 0.0f, 7.125f)
                curveTo(0.0f, 6.685f, 0.383f, 6.325f, 0.851f, 6.325f)
                horizontalLineTo(3.277f)
                curveTo(3.745f, 6.325f, 4.128f, 6.685f, 4.128f, 7.125f)
                curveTo(4.128f, 7.565f, 3.702f, 7.924f, 3.234f, 7.924f)
                close()
            }
            // This mirrors the left bar: x 15.872 to 20.0 overlaps the right arm at x 16.0 to
            // 17.702.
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
                moveTo(19.149f, 7.924f)
                horizontalLineTo(16.723f)
                curveTo(16.255f, 7.924f, 15.872f, 7.565f, 15.872f, 7.125f)
                curveTo(15.872f, 6.685f, 16.255f, 6.325f, 16.723f, 6.325f)
                horizontalLineTo(19.149f)
                curveTo(19.617f, 6.325f, 20.0f, 6.685f, 20.0f, 7.125f)
                curveTo(20.0f, 7.565f, 19.617f, 7.924f, 19.149f, 7.924f)
                close()
            }
            // This stem runs from x 9.149 to 10.851 and is centred on x 10.0. Its top, y 14.441,
            // lies inside the band's bottom (14.481 to 16.04). Its foot, y 19.558, lies inside the
            // base bar (18.119 to 19.718), so the band, stem and base connect.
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
                moveTo(10.0f, 19.558f)
                curveTo(9.532f, 19.558f, 9.149f, 19.198f, 9.149f, 18.759f)
                verticalLineTo(15.241f)
                curveTo(9.149f, 14.801f, 9.532f, 14.441f, 10.0f, 14.441f)
                curveTo(10.468f, 14.441f, 10.851f, 14.801f, 10.851f, 15.241f)
                verticalLineTo(18.759f)
                curveTo(10.851f, 19.198f, 10.468f, 19.558f, 10.0f, 19.558f)
                close()
            }
            // This base bar runs from x 6.042 to 14.0 and is centred near x 10.0 under the stem.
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
                moveTo(13.106f, 19.718f)
                horizontalLineTo(6.894f)
                curveTo(6.425f, 19.718f, 6.042f, 19.358f, 6.042f, 18.919f)
                curveTo(6.042f, 18.479f, 6.425f, 18.119f, 6.894f, 18.119f)
                horizontalLineTo(13.149f)
                curveTo(13.617f, 18.119f, 14.0f, 18.479f, 14.0f, 18.919f)
                curveTo(14.0f, 19.358f, 13.574f, 19.718f, 13.106f, 19.718f)
                close()
            }
            // This is the first of two short bars, spanning y 1.528 to 5.606. Its top overlaps the
            // outline's top wall (0.968 to 2.487), and the rest sits inside that outline's hole.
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
                moveTo(8.638f, 5.606f)
                curveTo(8.17f, 5.606f, 7.787f, 5.246f, 7.787f, 4.806f)
                verticalLineTo(2.327f)
                curveTo(7.787f, 1.888f, 8.17f, 1.528f, 8.638f, 1.528f)
                curveTo(9.106f, 1.528f, 9.489f, 1.888f, 9.489f, 2.327f)
                verticalLineTo(4.806f)
                curveTo(9.447f, 5.246f, 9.106f, 5.606f, 8.638f, 5.606f)
                close()
            }
            // This bar sits at x 10.511 to 12.213. The gap to the first bar runs from 9.489 to
            // 10.511, so the pair sits symmetrically about x 10.0.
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
                moveTo(11.362f, 5.606f)
                curveTo(10.894f, 5.606f, 10.511f, 5.246f, 10.511f, 4.806f)
                verticalLineTo(2.327f)
                curveTo(10.511f, 1.888f, 10.894f, 1.528f, 11.362f, 1.528f)
                curveTo(11.83f, 1.528f, 12.213f, 1.888f, 12.213f, 2.327f)
                verticalLineTo(4.806f)
                curveTo(12.213f, 5.246f, 11.83f, 5.606f, 11.362f, 5.606f)
                close()
            }
        }.build()
        return _artistBlocIcon!!
    }

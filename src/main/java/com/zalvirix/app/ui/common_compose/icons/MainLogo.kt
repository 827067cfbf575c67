/*
 * Builds a 120 by 100 logo as a Compose ImageVector the first time mainLogo is read, and stores it
 * in a private file-level field so later reads return that same instance. Every path uses one ARGB
 * fill value and no stroke. Across the middle sit a V-shaped outline, a ring and an L-shaped
 * outline. Five more rings around the same centre, (60, 40), get fainter step by step toward the
 * edge. Each ring is one path holding two concentric circles under the even-odd rule, which leaves
 * the disc inside the smaller circle unfilled.
 */
package com.zalvirix.app.ui.common_compose.icons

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
 * Holds the built vector. It is null until the getter first runs, and nothing in this file clears
 * it after that.
 */
private var _MainLogo: ImageVector? = null

val mainLogo: ImageVector
    get() {
        // Once the field is set, the whole Builder block below is skipped and the stored instance
        // is handed back.
        if (_MainLogo != null) {
            return _MainLogo!!
        }
        // The viewport matches the default size in dp, so at default size one viewport unit draws
        // as one dp. For example, the ring centre (60, 40) lands 60 dp across and 40 dp down.
        _MainLogo = ImageVector.Builder(
            name = "MainLogo",
            defaultWidth = 120.0.dp,
            defaultHeight = 100.0.dp,
            viewportWidth = 120f,
            viewportHeight = 100f
        ).apply {
            // V outline: the two arms start at the top edge y 26.92 and meet at a flat tip between
            // x 16.19 and 21.58 on y 53.85. The inner notch is at (18.96, 46.54). It is a single
            // closed subpath with no hole, so the default fill rule is enough.
            path(
                fill = SolidColor(Color(0xFF33B840)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(21.58f, 53.85f)
                lineTo(30.88f, 28.73f)
                verticalLineTo(26.92f)
                horizontalLineTo(25.69f)
                lineTo(18.96f, 46.54f)
                lineTo(12.08f, 26.92f)
                horizontalLineTo(6.85f)
                verticalLineTo(28.73f)
                lineTo(16.19f, 53.85f)
                horizontalLineTo(21.58f)
                close()
            }
            // Each circle is four cubic curves through its bottom, right, top and left points.
            // Inner radius is 68.46 - 60 = 8.46 and outer radius is 73.85 - 60 = 13.85, so the
            // band is 5.39 units wide. Under EvenOdd, a point inside both circles crosses two
            // edges and stays empty.
            path(
                fill = SolidColor(Color(0xFF33B840)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(60.0f, 48.46f)
                curveTo(64.67f, 48.46f, 68.46f, 44.67f, 68.46f, 40.0f)
                curveTo(68.46f, 35.33f, 64.67f, 31.54f, 60.0f, 31.54f)
                curveTo(55.33f, 31.54f, 51.54f, 35.33f, 51.54f, 40.0f)
                curveTo(51.54f, 44.67f, 55.33f, 48.46f, 60.0f, 48.46f)
                close()

                moveTo(60.0f, 53.85f)
                curveTo(67.65f, 53.85f, 73.85f, 47.65f, 73.85f, 40.0f)
                curveTo(73.85f, 32.35f, 67.65f, 26.15f, 60.0f, 26.15f)
                curveTo(52.35f, 26.15f, 46.15f, 32.35f, 46.15f, 40.0f)
                curveTo(46.15f, 47.65f, 52.35f, 53.85f, 60.0f, 53.85f)
                close()
            }
            // L outline: a bar from x 91.85 to 97.31 spanning y 26.92 to 53.85, with a foot out to
            // x 108.85 between y 49.08 and 53.85. Its top and bottom match the V's, so both shapes
            // share height and baseline.
            path(
                fill = SolidColor(Color(0xFF33B840)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(108.85f, 53.85f)
                verticalLineTo(49.08f)
                horizontalLineTo(97.31f)
                verticalLineTo(26.92f)
                horizontalLineTo(91.85f)
                verticalLineTo(53.85f)
                horizontalLineTo(108.85f)
                close()
            }
            // First of five outer rings, with radii 17.69 and 22.31. Outward from here the bands
            // are 26.92–30.77, 36.92–40, 47.69–50 and 58.46–60, at opacities 0.5, 0.4, 0.3, 0.2
            // and 0.1. Opacity is set both on the copied color and through fillAlpha. The stroke
            // settings have no effect because stroke is null.
            path(
                fill = SolidColor(Color(0xFF33B840).copy(alpha = 0.5f)),
                fillAlpha = 0.5f,
                stroke = null,
                strokeAlpha = 0.5f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(60.0f, 57.69f)
                curveTo(69.77f, 57.69f, 77.69f, 49.77f, 77.69f, 40.0f)
                curveTo(77.69f, 30.23f, 69.77f, 22.31f, 60.0f, 22.31f)
                curveTo(50.23f, 22.31f, 42.31f, 30.23f, 42.31f, 40.0f)
                curveTo(42.31f, 49.77f, 50.23f, 57.69f, 60.0f, 57.69f)
                close()

                moveTo(60.0f, 62.31f)
                curveTo(72.32f, 62.31f, 82.31f, 52.32f, 82.31f, 40.0f)
                curveTo(82.31f, 27.68f, 72.32f, 17.69f, 60.0f, 17.69f)
                curveTo(47.68f, 17.69f, 37.69f, 27.68f, 37.69f, 40.0f)
                curveTo(37.69f, 52.32f, 47.68f, 62.31f, 60.0f, 62.31f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF33B840).copy(alpha = 0.4f)),
                fillAlpha = 0.4f,
                stroke = null,
                strokeAlpha = 0.4f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(60.0f, 66.92f)
                curveTo(74.87f, 66.92f, 86.92f, 54.87f, 86.92f, 40.0f)
                curveTo(86.92f, 25.13f, 74.87f, 13.08f, 60.0f, 13.08f)
                curveTo(45.13f, 13.08f, 33.08f, 25.13f, 33.08f, 40.0f)
                curveTo(33.08f, 54.87f, 45.13f, 66.92f, 60.0f, 66.92f)
                close()

                moveTo(60.0f, 70.77f)
                curveTo(76.99f, 70.77f, 90.77f, 56.99f, 90.77f, 40.0f)
                curveTo(90.77f, 23.01f, 76.99f, 9.23f, 60.0f, 9.23f)
                curveTo(43.01f, 9.23f, 29.23f, 23.01f, 29.23f, 40.0f)
                curveTo(29.23f, 56.99f, 43.01f, 70.77f, 60.0f, 70.77f)
                close()
            }
            // The outer circle has radius 40 around y 40, so its top reaches exactly y 0, the top
            // of the viewport.
            path(
                fill = SolidColor(Color(0xFF33B840).copy(alpha = 0.3f)),
                fillAlpha = 0.3f,
                stroke = null,
                strokeAlpha = 0.3f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(60.0f, 76.92f)
                curveTo(80.39f, 76.92f, 96.92f, 60.39f, 96.92f, 40.0f)
                curveTo(96.92f, 19.61f, 80.39f, 3.08f, 60.0f, 3.08f)
                curveTo(39.61f, 3.08f, 23.08f, 19.61f, 23.08f, 40.0f)
                curveTo(23.08f, 60.39f, 39.61f, 76.92f, 60.0f, 76.92f)
                close()

                moveTo(60.0f, 80.0f)
                curveTo(82.09f, 80.0f, 100.0f, 62.09f, 100.0f, 40.0f)
                curveTo(100.0f, 17.91f, 82.09f, 0.0f, 60.0f, 0.0f)
                curveTo(37.91f, 0.0f, 20.0f, 17.91f, 20.0f, 40.0f)
                curveTo(20.0f, 62.09f, 37.91f, 80.0f, 60.0f, 80.0f)
                close()
            }
            // Both circles here reach above y 0 (the outer one to y -10), so the top of this ring
            // lies above the viewport's top edge.
            path(
                fill = SolidColor(Color(0xFF33B840).copy(alpha = 0.2f)),
                fillAlpha = 0.2f,
                stroke = null,
                strokeAlpha = 0.2f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(60.0f, 87.69f)
                curveTo(86.34f, 87.69f, 107.69f, 66.34f, 107.69f, 40.0f)
                curveTo(107.69f, 13.66f, 86.34f, -7.69f, 60.0f, -7.69f)
                curveTo(33.66f, -7.69f, 12.31f, 13.66f, 12.31f, 40.0f)
                curveTo(12.31f, 66.34f, 33.66f, 87.69f, 60.0f, 87.69f)
                close()

                moveTo(60.0f, 90.0f)
                curveTo(87.61f, 90.0f, 110.0f, 67.61f, 110.0f, 40.0f)
                curveTo(110.0f, 12.39f, 87.61f, -10.0f, 60.0f, -10.0f)
                curveTo(32.39f, -10.0f, 10.0f, 12.39f, 10.0f, 40.0f)
                curveTo(10.0f, 67.61f, 32.39f, 90.0f, 60.0f, 90.0f)
                close()
            }
            // Outermost ring. Its outer radius of 60 spans x 0 to 120 and reaches y 100, touching
            // the left, right and bottom edges, while its top at y -20 lies above the viewport.
            path(
                fill = SolidColor(Color(0xFF33B840).copy(alpha = 0.1f)),
                fillAlpha = 0.1f,
                stroke = null,
                strokeAlpha = 0.1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(60.0f, 98.46f)
                curveTo(92.29f, 98.46f, 118.46f, 72.29f, 118.46f, 40.0f)
                curveTo(118.46f, 7.71f, 92.29f, -18.46f, 60.0f, -18.46f)
                curveTo(27.71f, -18.46f, 1.54f, 7.71f, 1.54f, 40.0f)
                curveTo(1.54f, 72.29f, 27.71f, 98.46f, 60.0f, 98.46f)
                close()

                moveTo(60.0f, 100.0f)
                curveTo(93.14f, 100.0f, 120.0f, 73.14f, 120.0f, 40.0f)
                curveTo(120.0f, 6.86f, 93.14f, -20.0f, 60.0f, -20.0f)
                curveTo(26.86f, -20.0f, 0.0f, 6.86f, 0.0f, 40.0f)
                curveTo(0.0f, 73.14f, 26.86f, 100.0f, 60.0f, 100.0f)
                close()
            }
        }.build()

        // Not null here, because the field was assigned just above.
        return _MainLogo!!
    }

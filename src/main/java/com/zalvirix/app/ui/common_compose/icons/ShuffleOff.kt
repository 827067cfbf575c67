/*
 * Builds a 50 by 50 vector image on the first read of ShuffleOff and caches it in _ShuffleOff, so
 * later reads return the same instance and both fill colours stay as they were at that first
 * build. The first path repeats the Shuffle outline in CustomColors.main. A second path in
 * CustomColors.onBackground is then drawn over it along one diagonal.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

val ShuffleOff: ImageVector
    get() {
        // The cached instance is returned when present, so nothing is rebuilt even if the colour
        // values read below change afterwards.
        if (_ShuffleOff != null) {
            return _ShuffleOff!!
        }
        // The viewport and default size match Shuffle, so both images line up when shown at the
        // same size.
        _ShuffleOff = ImageVector.Builder(
            name = "ShuffleOff",
            defaultWidth = 50.dp,
            defaultHeight = 50.dp,
            viewportWidth = 50f,
            viewportHeight = 50f
        ).apply {
            // Every point of this path matches the Shuffle path; editing one without the other
            // makes the two images differ by more than the overlay.
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(17.0f, 18.0f)
                curveTo(16.448f, 18.0f, 16.0f, 18.448f, 16.0f, 19.0f)
                curveTo(16.0f, 19.552f, 16.448f, 20.0f, 17.0f, 20.0f)
                horizontalLineTo(17.929f)
                curveTo(18.99f, 20.0f, 20.007f, 20.421f, 20.757f, 21.172f)
                lineTo(23.586f, 24.0f)
                lineTo(19.757f, 27.828f)
                curveTo(19.007f, 28.579f, 17.99f, 29.0f, 16.929f, 29.0f)
                horizontalLineTo(17.0f)
                curveTo(16.448f, 29.0f, 16.0f, 29.448f, 16.0f, 30.0f)
                curveTo(16.0f, 30.545f, 16.437f, 30.989f, 16.979f, 31.0f)
                curveTo(16.962f, 31.0f, 16.946f, 31.0f, 16.929f, 31.0f)
                horizontalLineTo(17.0f)
                curveTo(16.993f, 31.0f, 16.986f, 31.0f, 16.979f, 31.0f)
                curveTo(18.552f, 30.987f, 20.058f, 30.356f, 21.172f, 29.243f)
                lineTo(25.0f, 25.414f)
                lineTo(28.828f, 29.243f)
                curveTo(29.942f, 30.356f, 31.448f, 30.987f, 33.021f, 31.0f)
                curveTo(33.014f, 31.0f, 33.007f, 31.0f, 33.0f, 31.0f)
                horizontalLineTo(33.071f)
                curveTo(33.054f, 31.0f, 33.037f, 31.0f, 33.021f, 31.0f)
                curveTo(33.563f, 30.989f, 34.0f, 30.545f, 34.0f, 30.0f)
                curveTo(34.0f, 29.448f, 33.552f, 29.0f, 33.0f, 29.0f)
                horizontalLineTo(33.071f)
                curveTo(32.01f, 29.0f, 30.993f, 28.579f, 30.243f, 27.828f)
                lineTo(26.414f, 24.0f)
                lineTo(29.243f, 21.172f)
                curveTo(29.993f, 20.421f, 31.01f, 20.0f, 32.071f, 20.0f)
                horizontalLineTo(33.0f)
                curveTo(33.552f, 20.0f, 34.0f, 19.552f, 34.0f, 19.0f)
                curveTo(34.0f, 18.448f, 33.552f, 18.0f, 33.0f, 18.0f)
                horizontalLineTo(32.071f)
                curveTo(30.48f, 18.0f, 28.954f, 18.632f, 27.828f, 19.757f)
                lineTo(25.0f, 22.586f)
                lineTo(22.172f, 19.757f)
                curveTo(21.046f, 18.632f, 19.52f, 18.0f, 17.929f, 18.0f)
                horizontalLineTo(17.0f)
                close()
            }
            // Paths paint in order, so this band lands on top of the first path and paints over
            // the part it overlaps. As a single non-crossing loop, its whole interior is filled.
            path(
                fill = SolidColor(CustomColors.onBackground),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The band starts at the upper-left rounded end, x 16 to 18 and y 18 to 20. It
                // runs to the lower-right rounded end at y 29 to 31 near x 34.
                moveTo(16.0f, 19.0f)
                curveTo(16.0f, 18.448f, 16.448f, 18.0f, 17.0f, 18.0f)
                horizontalLineTo(17.929f)
                curveTo(19.52f, 18.0f, 21.046f, 18.632f, 22.172f, 19.757f)
                // This edge moves 8.071 units in both x and y, from (22.172,19.757) to
                // (30.243,27.828). The return edge from (28.828,29.243) to (20.757,21.172) is
                // parallel to it, 2 units away, so the band keeps a constant width.
                lineTo(30.243f, 27.828f)
                curveTo(30.993f, 28.579f, 32.01f, 29.0f, 33.071f, 29.0f)
                horizontalLineTo(33.0f)
                curveTo(33.552f, 29.0f, 34.0f, 29.448f, 34.0f, 30.0f)
                curveTo(34.0f, 30.552f, 33.552f, 31.0f, 33.0f, 31.0f)
                horizontalLineTo(33.071f)
                curveTo(31.48f, 31.0f, 29.954f, 30.368f, 28.828f, 29.243f)
                lineTo(20.757f, 21.172f)
                curveTo(20.007f, 20.421f, 18.99f, 20.0f, 17.929f, 20.0f)
                horizontalLineTo(17.0f)
                curveTo(16.448f, 20.0f, 16.0f, 19.552f, 16.0f, 19.0f)
                // Closing returns to (16,19), completing the radius 1 rounded left end.
                close()
            }
        }.build()

        return _ShuffleOff!!
    }

/**
 * Null until ShuffleOff is first read; only its getter assigns it.
 */
@Suppress("ObjectPropertyName")
private var _ShuffleOff: ImageVector? = null

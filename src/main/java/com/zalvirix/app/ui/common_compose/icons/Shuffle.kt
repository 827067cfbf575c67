/*
 * Builds a 50 by 50 vector image on the first read of Shuffle and keeps it in the private _Shuffle
 * field, so every later read returns that same ImageVector instance. The image is one closed,
 * even-odd filled path painted in CustomColors.main.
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

val Shuffle: ImageVector
    get() {
        // Once the vector is built, it is returned without being rebuilt, so the fill keeps
        // whatever CustomColors.main held at the first read.
        if (_Shuffle != null) {
            return _Shuffle!!
        }
        // Default size equals the viewport, so one path unit maps to one dp at default size; the
        // outline only spans x 16 to 34 and y 18 to 31 within the 50 unit box.
        _Shuffle = ImageVector.Builder(
            name = "Shuffle",
            defaultWidth = 50.dp,
            defaultHeight = 50.dp,
            viewportWidth = 50f,
            viewportHeight = 50f
        ).apply {
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outline starts at the upper-left end; each pair of curves with 0.448 and
                // 0.552 offsets rounds an end with radius 1, e.g. (17,18) through (16,19) to
                // (17,20).
                moveTo(17.0f, 18.0f)
                curveTo(16.448f, 18.0f, 16.0f, 18.448f, 16.0f, 19.0f)
                curveTo(16.0f, 19.552f, 16.448f, 20.0f, 17.0f, 20.0f)
                horizontalLineTo(17.929f)
                curveTo(18.99f, 20.0f, 20.007f, 20.421f, 20.757f, 21.172f)
                // The diagonals run at 45 degrees: 23.586 is 25 minus 1.414, and the centre points
                // 22.586 and 25.414 above and below y 24 are 2.828 apart.
                lineTo(23.586f, 24.0f)
                lineTo(19.757f, 27.828f)
                curveTo(19.007f, 28.579f, 17.99f, 29.0f, 16.929f, 29.0f)
                horizontalLineTo(17.0f)
                curveTo(16.448f, 29.0f, 16.0f, 29.448f, 16.0f, 30.0f)
                // At each bottom end, these short curves and horizontal moves shift x by under a
                // tenth of a unit along y 31 before the outline turns back toward the centre.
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
        }.build()

        return _Shuffle!!
    }

/**
 * Null until the getter first runs; only the getter assigns it.
 */
@Suppress("ObjectPropertyName")
private var _Shuffle: ImageVector? = null

/*
 * Builds a 50 by 50 glyph of two crossing bands, drawn as one closed outline and filled with
 * CustomColors.disabled. The getter creates it on the first read of ShuffleDisabled and returns
 * that same instance afterwards. The fill color is whatever CustomColors.disabled held at that
 * first build.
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

val ShuffleDisabled: ImageVector
    get() {
        if (_ShuffleDisabled != null) {
            return _ShuffleDisabled!!
        }
        // The builder's name is "Shuffle", not the property name ShuffleDisabled.
        _ShuffleDisabled = ImageVector.Builder(
            name = "Shuffle",
            defaultWidth = 50.dp,
            defaultHeight = 50.dp,
            viewportWidth = 50f,
            viewportHeight = 50f
        ).apply {
            // With EvenOdd fill, a point is filled when a ray from it crosses the outline an odd
            // number of times. This makes the winding direction of the single outline irrelevant
            // to what gets filled.
            path(
                fill = SolidColor(CustomColors.disabled),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                strokeLineWidth = 0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outline starts at the top-left end. A half circle of radius 1 around (17,19)
                // forms the rounded cap of the upper band, which is 2 units tall, from y 18 to 20.
                moveTo(17.0f, 18.0f)
                curveTo(16.448f, 18.0f, 16.0f, 18.448f, 16.0f, 19.0f)
                curveTo(16.0f, 19.552f, 16.448f, 20.0f, 17.0f, 20.0f)
                horizontalLineTo(17.929f)
                curveTo(18.990f, 20.0f, 20.007f, 20.421f, 20.757f, 21.172f)
                // The point (23.586,24), together with (25,25.414), (26.414,24) and (25,22.586),
                // forms the corners of a small diamond where the two bands cross at (25,24).
                lineTo(23.586f, 24.0f)
                lineTo(19.757f, 27.828f)
                curveTo(19.007f, 28.579f, 17.990f, 29.0f, 16.929f, 29.0f)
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
                curveTo(33.014f, 31.0f, 33.007f, 31.0f, 33.000f, 31.0f)
                horizontalLineTo(33.071f)
                curveTo(33.054f, 31.0f, 33.037f, 31.0f, 33.021f, 31.0f)
                // The right caps mirror the left ones: half circles of radius 1 around (33,30) and
                // (33,19) close the lower and upper bands.
                curveTo(33.563f, 30.989f, 34.000f, 30.545f, 34.000f, 30.0f)
                curveTo(34.000f, 29.448f, 33.552f, 29.0f, 33.000f, 29.0f)
                horizontalLineTo(33.071f)
                curveTo(32.010f, 29.0f, 30.993f, 28.579f, 30.243f, 27.828f)
                lineTo(26.414f, 24.0f)
                lineTo(29.243f, 21.172f)
                curveTo(29.993f, 20.421f, 31.010f, 20.0f, 32.071f, 20.0f)
                horizontalLineTo(33.000f)
                curveTo(33.552f, 20.0f, 34.000f, 19.552f, 34.000f, 19.0f)
                curveTo(34.000f, 18.448f, 33.552f, 18.0f, 33.000f, 18.0f)
                horizontalLineTo(32.071f)
                curveTo(30.480f, 18.0f, 28.954f, 18.632f, 27.828f, 19.757f)
                lineTo(25.000f, 22.586f)
                lineTo(22.172f, 19.757f)
                curveTo(21.046f, 18.632f, 19.520f, 18.0f, 17.929f, 18.0f)
                horizontalLineTo(17.0f)
                close()
            }
        }.build()
        return _ShuffleDisabled!!
    }

/**
 * This field caches ShuffleDisabled. It is null until the first read and holds the built vector
 * afterwards.
 */
private var _ShuffleDisabled: ImageVector? = null

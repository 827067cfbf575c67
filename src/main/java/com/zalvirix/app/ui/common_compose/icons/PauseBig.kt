/*
 * Builds a pause glyph as a Compose vector once and hands the same instance to every later read: a
 * filled disc with two rounded bars cut out of it, painted in CustomColors.main. The getter checks
 * the file-private cache field first and runs the builder only while that field is still null, so
 * the path data below is turned into a vector on first access only.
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

val PauseBig: ImageVector
    get() {
        if (pauseBigCache != null) {
            return pauseBigCache!!
        }

        // The 68-unit viewport is drawn at 60dp by default, so one unit is about 0.88dp; a bar
        // 8.333 units wide renders about 7.35dp wide.
        pauseBigCache = ImageVector.Builder(
            name = "PauseBig",
            defaultWidth = 60.dp, defaultHeight = 60.dp,
            viewportWidth = 68f, viewportHeight = 68f
        ).apply {
            // EvenOdd is what turns the bars into holes: each bar lies inside the disc, so points
            // within a bar are enclosed twice and left unpainted.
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
                // Four cubic curves through the points at 34 ± 33.333 trace a circle of radius
                // 33.333 around the viewport centre.
                moveTo(34.0f, 67.333f)
                curveTo(52.41f, 67.333f, 67.333f, 52.41f, 67.333f, 34.0f)
                curveTo(67.333f, 15.59f, 52.41f, 0.667f, 34.0f, 0.667f)
                curveTo(15.59f, 0.667f, 0.667f, 15.59f, 0.667f, 34.0f)
                curveTo(0.667f, 52.41f, 15.59f, 67.333f, 34.0f, 67.333f)
                close()
                moveTo(24.0f, 26.0f)
                curveTo(24.0f, 24.895f, 24.895f, 24.0f, 26.0f, 24.0f)
                horizontalLineTo(30.333f)
                curveTo(31.438f, 24.0f, 32.333f, 24.895f, 32.333f, 26.0f)
                verticalLineTo(42.0f)
                curveTo(32.333f, 43.105f, 31.438f, 44.0f, 30.333f, 44.0f)
                horizontalLineTo(26.0f)
                curveTo(24.895f, 44.0f, 24.0f, 43.105f, 24.0f, 42.0f)
                verticalLineTo(26.0f)
                close()
                moveTo(35.667f, 26.0f)
                curveTo(35.667f, 24.895f, 36.562f, 24.0f, 37.667f, 24.0f)
                horizontalLineTo(42.0f)
                curveTo(43.105f, 24.0f, 44.0f, 24.895f, 44.0f, 26.0f)
                verticalLineTo(42.0f)
                curveTo(44.0f, 43.105f, 43.105f, 44.0f, 42.0f, 44.0f)
                horizontalLineTo(37.667f)
                curveTo(36.562f, 44.0f, 35.667f, 43.105f, 35.667f, 42.0f)
                verticalLineTo(26.0f)
                close()
            }
        }.build()

        return pauseBigCache!!
    }

private var pauseBigCache: ImageVector? = null

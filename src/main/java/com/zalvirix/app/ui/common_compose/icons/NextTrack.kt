/*
 * Builds a 60 by 60 vector icon from two paths in CustomColors.main: a rounded triangle pointing
 * right and a rounded vertical bar to its right. It keeps the icon in a private nullable field, so
 * the builder runs only on the first read of NextTrack. Later reads return that cached instance,
 * whose fill color is fixed at the first build.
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

private var _NextTrack: ImageVector? = null
public val NextTrack: ImageVector
    get() {
        // The early return keeps the builder from running again once the vector exists, so every
        // read after the first costs only a null check.
        if (_NextTrack != null) {
            return _NextTrack!!
        }
        _NextTrack = ImageVector.Builder(
            name = "NextTrack",
            defaultWidth = 60.dp,
            defaultHeight = 60.dp,
            viewportWidth = 60f,
            viewportHeight = 60f
        ).apply {
            // Draws a triangle with rounded corners: its base lies on x 20 from y 22.622 to
            // 37.377, and its tip is rounded near x 35.5 between y 28.705 and 31.291. A single
            // contour that never crosses itself fills the same under even-odd as under the nonzero
            // default.
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(34.802f, 28.705f)
                curveTo(35.788f, 29.285f, 35.788f, 30.71f, 34.802f, 31.291f)
                lineTo(22.261f, 38.67f)
                curveTo(21.261f, 39.258f, 20f, 38.537f, 20f, 37.377f)
                verticalLineTo(22.622f)
                curveTo(20f, 21.462f, 21.26f, 20.741f, 22.26f, 21.329f)
                lineTo(34.802f, 28.705f)
                close()
            }
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Draws a pill-shaped bar from x 37 to 40 and y 21 to 39. Its straight sides are
                // joined by arcs of radius 1.5, half the 3-unit width, so two quarter arcs meet at
                // each end as a full semicircle.
                moveTo(38.5f, 21f)
                lineTo(38.5f, 21f)
                arcTo(1.5f, 1.5f, 0f, false, true, 40f, 22.5f)
                lineTo(40f, 37.5f)
                arcTo(1.5f, 1.5f, 0f, false, true, 38.5f, 39f)
                lineTo(38.5f, 39f)
                arcTo(1.5f, 1.5f, 0f, false, true, 37f, 37.5f)
                lineTo(37f, 22.5f)
                arcTo(1.5f, 1.5f, 0f, false, true, 38.5f, 21f)
                close()
            }
        }.build()

        return _NextTrack!!
    }

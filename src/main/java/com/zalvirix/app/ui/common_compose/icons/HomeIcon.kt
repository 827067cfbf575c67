/*
 * Lazily builds and caches a 24 by 20 dp house outline filled with CustomColors.home24Icon. The
 * getter is named Home24, while the builder name and the cache field use HomeIconSmall.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

private var _HomeIconSmall: ImageVector? = null

val Home24: ImageVector
    get() {
        val current = _HomeIconSmall
        if (current != null) return current
        // The viewport matches the dp size, so one path unit is one dp and the shape is wider than
        // it is tall.
        return ImageVector.Builder(
            name = "HomeIconSmall",
            defaultWidth = 24.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 20.0f,
        ).apply {
            path(
                fill = SolidColor(CustomColors.home24Icon),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The inner house runs clockwise on screen and the outer one below runs
                // counterclockwise. Under the default non-zero fill these opposite windings cancel
                // inside, leaving only the band between them filled. Reversing either subpath
                // would fill the house solid.
                moveTo(12.0f, 3.165f)
                lineTo(18.0f, 8.459f)
                verticalLineTo(17.647f)
                horizontalLineTo(15.6f)
                verticalLineTo(10.588f)
                horizontalLineTo(8.4f)
                verticalLineTo(17.647f)
                horizontalLineTo(6.0f)
                verticalLineTo(8.459f)
                lineTo(12.0f, 3.165f)
                close()
                // Outer house: roof apex at (12, 0), eaves at y 10.588, walls from x 3.6 to 20.4,
                // and a door gap from x 10.8 to 13.2 rising to y 12.941.
                moveTo(12.0f, 0.0f)
                lineTo(0.0f, 10.588f)
                horizontalLineTo(3.6f)
                verticalLineTo(20.0f)
                horizontalLineTo(10.8f)
                verticalLineTo(12.941f)
                horizontalLineTo(13.2f)
                verticalLineTo(20.0f)
                horizontalLineTo(20.4f)
                verticalLineTo(10.588f)
                horizontalLineTo(24.0f)
                lineTo(12.0f, 0.0f)
                close()
            }
        }.build()
            .also { _HomeIconSmall = it }
    }

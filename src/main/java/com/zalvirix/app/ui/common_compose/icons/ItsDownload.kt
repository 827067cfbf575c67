/*
 * Lazily builds and caches a 10 by 10 dp circled down arrow in CustomColors.main. A single path
 * holds the ring and the arrow.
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

private var _ItsDownload: ImageVector? = null

val ItsDownload: ImageVector
    get() {
        val current = _ItsDownload
        if (current != null) return current
        // This sets both the dp size and the viewport, so coordinates from 0 to 10 map one unit to
        // one dp.
        val coreIconsSize = 10.0.dp
        return ImageVector.Builder(
            name = "ItsDownload",
            defaultWidth = coreIconsSize,
            defaultHeight = coreIconsSize,
            viewportWidth = coreIconsSize.value,
            viewportHeight = coreIconsSize.value,
        ).apply {
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Inner circle of radius 4 around (5, 5), drawn clockwise on screen. Each quarter
                // places its control points 2.205 from the ends, about 0.55 of the radius.
                moveTo(5.0f, 1.0f)
                curveTo(7.205f, 1.0f, 9.0f, 2.795f, 9.0f, 5.0f)
                curveTo(9.0f, 7.205f, 7.205f, 9.0f, 5.0f, 9.0f)
                curveTo(2.795f, 9.0f, 1.0f, 7.205f, 1.0f, 5.0f)
                curveTo(1.0f, 2.795f, 2.795f, 1.0f, 5.0f, 1.0f)
                close()
                // Outer circle of radius 5, drawn counterclockwise. Under non-zero fill it cancels
                // the inner circle, so only the 1-unit ring between the two is filled.
                moveTo(5.0f, 0.0f)
                curveTo(2.24f, 0.0f, 0.0f, 2.24f, 0.0f, 5.0f)
                curveTo(0.0f, 7.76f, 2.24f, 10.0f, 5.0f, 10.0f)
                curveTo(7.76f, 10.0f, 10.0f, 7.76f, 10.0f, 5.0f)
                curveTo(10.0f, 2.24f, 7.76f, 0.0f, 5.0f, 0.0f)
                close()
                // Arrow: a stem from x 4.5 to 5.5 and y 3 to 5, plus a head from (3, 5) to the tip
                // at (5, 7) and on to (7, 5). It winds counterclockwise, so inside the empty inner
                // disc its winding is nonzero and it gets filled.
                moveTo(5.5f, 5.0f)
                verticalLineTo(3.0f)
                horizontalLineTo(4.5f)
                verticalLineTo(5.0f)
                horizontalLineTo(3.0f)
                lineTo(5.0f, 7.0f)
                lineTo(7.0f, 5.0f)
                horizontalLineTo(5.5f)
                close()
            }
        }.build()
            .also { _ItsDownload = it }
    }

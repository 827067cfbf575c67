/*
 * Lazily builds a 50 dp vector icon, a ring around a downward arrow filled with CustomColors.main.
 * It is kept in a file-private nullable field, so the path is assembled only on the first read and
 * every later read returns that same ImageVector.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

public val Download: ImageVector
    get() {
        // Once built, the icon keeps whatever color CustomColors.main held at that first read.
        if (_download != null) {
            return _download!!
        }
        _download = Builder(name = "Download", defaultWidth = 50.0.dp, defaultHeight =
                50.0.dp, viewportWidth = 50.0f, viewportHeight = 50.0f).apply {
            path(fill = SolidColor(CustomColors.main), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(25.0f, 17.0f)
                curveTo(29.41f, 17.0f, 33.0f, 20.59f, 33.0f, 25.0f)
                curveTo(33.0f, 29.41f, 29.41f, 33.0f, 25.0f, 33.0f)
                curveTo(20.59f, 33.0f, 17.0f, 29.41f, 17.0f, 25.0f)
                curveTo(17.0f, 20.59f, 20.59f, 17.0f, 25.0f, 17.0f)
                close()
                // This outer circle of radius 10 winds opposite to the inner one of radius 8, so
                // the default non-zero fill cancels inside the inner circle and leaves a ring 2
                // units wide.
                moveTo(25.0f, 15.0f)
                curveTo(19.48f, 15.0f, 15.0f, 19.48f, 15.0f, 25.0f)
                curveTo(15.0f, 30.52f, 19.48f, 35.0f, 25.0f, 35.0f)
                curveTo(30.52f, 35.0f, 35.0f, 30.52f, 35.0f, 25.0f)
                curveTo(35.0f, 19.48f, 30.52f, 15.0f, 25.0f, 15.0f)
                close()
                // The arrow is drawn in that empty centre: a shaft from x 24 to 26 over y 21 to
                // 25, then a head from x 21 to 29 narrowing to its tip at (25, 29).
                moveTo(26.0f, 25.0f)
                verticalLineTo(21.0f)
                horizontalLineTo(24.0f)
                verticalLineTo(25.0f)
                horizontalLineTo(21.0f)
                lineTo(25.0f, 29.0f)
                lineTo(29.0f, 25.0f)
                horizontalLineTo(26.0f)
                close()
            }
        }
        .build()
        return _download!!
    }

private var _download: ImageVector? = null

/*
 * Lazily builds a 50 dp icon with the same ring-and-arrow geometry as Download but filled with
 * CustomColors.disabled, then serves it from a file-private cache on every later read.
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

public val Downloaded: ImageVector
    get() {
        // Reads after the first return the cached instance, so the color stays whatever
        // CustomColors.disabled held when the icon was built.
        if (_downloaded != null) {
            return _downloaded!!
        }
        // The builder name is the same "Download" string the other icon uses; only the fill color
        // tells the two apart.
        _downloaded = Builder(name = "Download", defaultWidth = 50.0.dp, defaultHeight =
                50.0.dp, viewportWidth = 50.0f, viewportHeight = 50.0f).apply {
            path(fill = SolidColor(CustomColors.disabled), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                    DefaultFillType) {
                moveTo(25.0f, 17.0f)
                curveTo(29.41f, 17.0f, 33.0f, 20.59f, 33.0f, 25.0f)
                curveTo(33.0f, 29.41f, 29.41f, 33.0f, 25.0f, 33.0f)
                curveTo(20.59f, 33.0f, 17.0f, 29.41f, 17.0f, 25.0f)
                curveTo(17.0f, 20.59f, 20.59f, 17.0f, 25.0f, 17.0f)
                close()
                // This radius-10 circle winds the other way from the radius-8 one above, so inside
                // radius 8 one counts +1 and the other -1 and the default non-zero fill leaves the
                // centre empty.
                moveTo(25.0f, 15.0f)
                curveTo(19.48f, 15.0f, 15.0f, 19.48f, 15.0f, 25.0f)
                curveTo(15.0f, 30.52f, 19.48f, 35.0f, 25.0f, 35.0f)
                curveTo(30.52f, 35.0f, 35.0f, 30.52f, 35.0f, 25.0f)
                curveTo(35.0f, 19.48f, 30.52f, 15.0f, 25.0f, 15.0f)
                close()
                // The arrow adds back one winding inside that empty centre, so it is filled: a
                // shaft 2 units wide, a head 8 units wide, and the tip at (25, 29).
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
        return _downloaded!!
    }

private var _downloaded: ImageVector? = null

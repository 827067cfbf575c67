/*
 * Lazily builds and caches a 48 by 49 vector made of one filled rectangle. The first read of the
 * getter builds it with the colour from CustomColors, and every later read returns the stored
 * instance.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

public val guitarIcon: ImageVector
    get() {
        if (_GuitarIcon != null) {
            return _GuitarIcon!!
        }
        _GuitarIcon = Builder(name = "GuitarIcon", defaultWidth = 48.0.dp, defaultHeight = 49.0.dp,
                viewportWidth = 48.0f, viewportHeight = 49.0f).apply {
            path(fill = SolidColor(CustomColors.guitarIcon), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The rectangle spans the full 48-unit width and runs from y 0.36 to 48.36, so it
                // is 48 tall and leaves 0.36 unfilled above and 0.64 below in the 49-unit
                // viewport.
                moveTo(0.0f, 48.36f)
                horizontalLineTo(48.0f)
                verticalLineTo(0.36f)
                horizontalLineTo(0.0f)
                verticalLineTo(48.36f)
                close()
            }
        }
            .build()
        return _GuitarIcon!!
    }

private var _GuitarIcon: ImageVector? = null

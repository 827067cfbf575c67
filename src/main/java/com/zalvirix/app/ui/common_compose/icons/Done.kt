/*
 * Lazily builds and caches a 40 by 40 vector of a filled circle with a stroked check mark over it.
 * The first getter read builds both paths with CustomColors.main and CustomColors.mainActions and
 * stores the vector in a private field, and later reads return that vector.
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

public val done: ImageVector
    get() {
        if (_Done != null) {
            return _Done!!
        }
        _Done = Builder(name = "Done", defaultWidth = 40.0.dp, defaultHeight = 40.0.dp,
                viewportWidth = 40.0f, viewportHeight = 40.0f).apply {
            path(fill = SolidColor(CustomColors.main), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Four clockwise quarter arcs of radius 20 go from the top to the right, bottom
                // and left and back to the top, forming a circle centred at (20, 20).
                moveTo(20.0f, 0.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 40.0f, 20.0f)
                lineTo(40.0f, 20.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 20.0f, 40.0f)
                lineTo(20.0f, 40.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 0.0f, 20.0f)
                lineTo(0.0f, 20.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 20.0f, 0.0f)
                close()
            }
            path(fill = null, stroke = SolidColor(CustomColors.mainActions), strokeLineWidth = 2.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The check mark is 2 units wide. A short 6 by 6 leg runs down to (17, 26), then a
                // longer 13 by 13 leg runs up to (30, 13).
                moveTo(11.0f, 20.0f)
                lineTo(17.0f, 26.0f)
                lineTo(30.0f, 13.0f)
            }
        }
            .build()
        return _Done!!
    }

private var _Done: ImageVector? = null

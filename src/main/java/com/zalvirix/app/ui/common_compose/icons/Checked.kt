/*
 * Builds a two-stroke tick mark in `CustomColors.main` and caches it. The first read of `Checked`
 * builds it and stores it in `_checked`, and later reads return that same object.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

val Checked: ImageVector
    get() {
        if (_checked != null) {
            return _checked!!
        }
        // The default height is 15 dp but the viewport is 16 units tall, so the drawing is
        // squeezed vertically by 15/16 while widths keep one unit per dp.
        _checked = Builder(name = "Checked", defaultWidth = 23.0.dp, defaultHeight = 15.0.dp,
                viewportWidth = 23.0f, viewportHeight = 16.0f).apply {
            // This group sets no transform, so it only bundles the two paths.
            group {
                // < 1.414 , 2.828 >
                path(fill = SolidColor(CustomColors.main), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // The relative steps trace (1.414, 2.828), (7.071, 8.485), (5.657, 9.899), (0,
                    // 4.242). That gives a 45° bar about 2 units thick (1.414 × √2) and 8 units
                    // long (5.657 × √2).
                    moveTo(1.414f, 2.828f)
                    lineToRelative(5.657f, 5.657f)
                    lineToRelative(-1.414f, 1.414f)
                    lineToRelative(-5.657f, -5.657f)
                    close()
                }
                // < 14.142 , 1.414 >
                path(fill = SolidColor(CustomColors.main), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // The corners are (14.142, 1.414), (5.657, 9.899), (4.243, 8.485), (12.728,
                    // 0), a bar 2 units thick and about 12 units long. It shares the corner
                    // (5.657, 9.899) with the short bar, so the two meet at the bottom of the
                    // tick.
                    moveTo(14.142f, 1.414f)
                    lineToRelative(-8.485f, 8.485f)
                    lineToRelative(-1.414f, -1.414f)
                    lineToRelative(8.485f, -8.485f)
                    close()
                }
            }
        }
        .build()
        return _checked!!
    }

/**
 * Null until the first read of `Checked`, then reused on every read after that.
 */
private var _checked: ImageVector? = null

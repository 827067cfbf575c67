/*
 * Builds a 49 by 50 dp icon of six small filled dots in two columns of three and hands out one
 * shared instance. The getter creates the vector on its first read, stores it in the private
 * `_burger` field, and returns that stored object on every later read. Both paths take their fill
 * from `CustomColors.onBackground` at build time, so the cached vector keeps whatever colour that
 * value held on the first read.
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

val Burger: ImageVector
    get() {
        // `_burger` is a mutable top-level var, so Kotlin cannot smart-cast it after the null
        // check and the `!!` is still required.
        if (_burger != null) {
            return _burger!!
        }
        // The viewport matches the default size, so one path unit draws as one dp. The dots fill
        // only about x 21 to 29 and y 19.5 to 30.5, so most of the 49 by 50 area stays empty
        // around them.
        _burger = Builder(name = "Burger", defaultWidth = 49.0.dp, defaultHeight =
                50.0.dp, viewportWidth = 49.0f, viewportHeight = 50.0f).apply {
            // Left column of dots
            path(fill = SolidColor(CustomColors.onBackground), fillAlpha = 1.0f, stroke =
                    null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Each dot is one closed subpath of four cubic curves that passes through its
                // left, right, top and bottom points. This one spans x 21 to 24 and y 19.5 to
                // 22.556, so it is about 3 units across and centred near (22.5, 21.028).
                moveTo(24.0f, 21.028f)
                curveTo(24.0f, 20.188f, 23.325f, 19.5f, 22.5f, 19.5f)
                curveTo(21.675f, 19.5f, 21.0f, 20.188f, 21.0f, 21.028f)
                curveTo(21.0f, 21.868f, 21.675f, 22.556f, 22.5f, 22.556f)
                curveTo(23.325f, 22.556f, 24.0f, 21.868f, 24.0f, 21.028f)
                close()
                // The subpaths run top, bottom, then middle, with centres at y 21.028, 28.972 and
                // 25.0, which puts them 3.972 units apart.
                moveTo(24.0f, 28.972f)
                curveTo(24.0f, 28.132f, 23.325f, 27.444f, 22.5f, 27.444f)
                curveTo(21.675f, 27.444f, 21.0f, 28.132f, 21.0f, 28.972f)
                curveTo(21.0f, 29.813f, 21.675f, 30.5f, 22.5f, 30.5f)
                curveTo(23.325f, 30.5f, 24.0f, 29.813f, 24.0f, 28.972f)
                close()
                moveTo(24.0f, 25.0f)
                curveTo(24.0f, 24.16f, 23.325f, 23.472f, 22.5f, 23.472f)
                curveTo(21.675f, 23.472f, 21.0f, 24.16f, 21.0f, 25.0f)
                curveTo(21.0f, 25.84f, 21.675f, 26.528f, 22.5f, 26.528f)
                curveTo(23.325f, 26.528f, 24.0f, 25.84f, 24.0f, 25.0f)
                close()
            }
            // Right column of dots
            path(fill = SolidColor(CustomColors.onBackground), fillAlpha = 1.0f, stroke =
                    null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The y values are the same as in the left column, and every x is shifted by +5,
                // so the centres sit at x 27.5.
                moveTo(29.0f, 21.028f)
                curveTo(29.0f, 20.188f, 28.325f, 19.5f, 27.5f, 19.5f)
                curveTo(26.675f, 19.5f, 26.0f, 20.188f, 26.0f, 21.028f)
                curveTo(26.0f, 21.868f, 26.675f, 22.556f, 27.5f, 22.556f)
                curveTo(28.325f, 22.556f, 29.0f, 21.868f, 29.0f, 21.028f)
                close()
                moveTo(29.0f, 28.972f)
                curveTo(29.0f, 28.132f, 28.325f, 27.444f, 27.5f, 27.444f)
                curveTo(26.675f, 27.444f, 26.0f, 28.132f, 26.0f, 28.972f)
                curveTo(26.0f, 29.813f, 26.675f, 30.5f, 27.5f, 30.5f)
                curveTo(28.325f, 30.5f, 29.0f, 29.813f, 29.0f, 28.972f)
                close()
                moveTo(29.0f, 25.0f)
                curveTo(29.0f, 24.16f, 28.325f, 23.472f, 27.5f, 23.472f)
                curveTo(26.675f, 23.472f, 26.0f, 24.16f, 26.0f, 25.0f)
                curveTo(26.0f, 25.84f, 26.675f, 26.528f, 27.5f, 26.528f)
                curveTo(28.325f, 26.528f, 29.0f, 25.84f, 29.0f, 25.0f)
                close()
            }
        }
        .build()
        return _burger!!
    }

/**
 * Holds the built vector so later reads skip the builder, and stays null until the first read.
 */
private var _burger: ImageVector? = null

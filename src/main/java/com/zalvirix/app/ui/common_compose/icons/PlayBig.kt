/*
 * Builds a 60 by 60 play button once, on first read: a filled disc with a rounded triangle cut out
 * of it, cached in _PlayBig.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

public val PlayBig: ImageVector
    get() {
        if (_PlayBig != null) {
            return _PlayBig!!
        }
        _PlayBig = Builder(name = "PlayBig", defaultWidth = 60.0.dp, defaultHeight = 60.0.dp,
                viewportWidth = 60.0f, viewportHeight = 60.0f).apply {
            // A single path holds both shapes; under EvenOdd the triangle inside the disc is
            // covered twice and left unfilled, so whatever lies behind the icon shows through it.
            path(fill = SolidColor(CustomColors.main), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Disc of radius 30 centred at (30, 30), touching all four viewport edges.
                moveTo(30.0f, 60.0f)
                curveTo(46.569f, 60.0f, 60.0f, 46.569f, 60.0f, 30.0f)
                curveTo(60.0f, 13.432f, 46.569f, 0.0f, 30.0f, 0.0f)
                curveTo(13.432f, 0.0f, 0.0f, 13.432f, 0.0f, 30.0f)
                curveTo(0.0f, 46.569f, 13.432f, 60.0f, 30.0f, 60.0f)
                close()
                // The triangle's tip is near (40, 30) and its base runs along x = 24 from y 22.468
                // to 37.531, so it points right; the short curves round off its three corners.
                moveTo(40.011f, 31.728f)
                curveTo(41.341f, 30.958f, 41.341f, 29.037f, 40.01f, 28.267f)
                lineTo(27.002f, 20.737f)
                curveTo(25.669f, 19.966f, 24.0f, 20.928f, 24.0f, 22.468f)
                verticalLineTo(37.531f)
                curveTo(24.0f, 39.071f, 25.669f, 40.034f, 27.002f, 39.261f)
                lineTo(40.011f, 31.728f)
                close()
            }
        }
        .build()
        return _PlayBig!!
    }

// Built once on first access, then reused.
private var _PlayBig: ImageVector? = null

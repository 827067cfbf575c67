/*
 * Builds, once, a 10 by 6 white chevron pointing down: a single 2-unit stroke with round caps and
 * a round join. Every later read of OpenFilterIcon returns the cached vector.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read, then holds the built chevron.
 */
private var cachedOpenFilterIcon: ImageVector? = null

val OpenFilterIcon: ImageVector
    get() {
        cachedOpenFilterIcon?.let { return it }
        cachedOpenFilterIcon = ImageVector.Builder(
            name = "OpenFilterIcon",
            defaultWidth = 10.dp,
            defaultHeight = 6.dp,
            viewportWidth = 10f,
            viewportHeight = 6f,
        ).apply {
            // The stroke color is a fixed opaque white, not a theme value.
            path(
                fill = null,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
            ) {
                // The points are inset by 1, half the stroke width, so the round caps and join
                // reach the viewport edges exactly. Across, 1 − 1 = 0 and 9 + 1 = 10; down, 1 − 1
                // = 0 and 5 + 1 = 6.
                moveTo(1f, 1f)
                lineTo(5f, 5f)
                lineTo(9f, 1f)
            }
        }.build()
        return cachedOpenFilterIcon!!
    }

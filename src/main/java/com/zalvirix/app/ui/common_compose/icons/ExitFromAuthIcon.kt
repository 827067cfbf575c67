/*
 * Provides an 18 by 18 dp icon, one unit per dp, drawn as a single filled path with two contours:
 * an arrow pointing right into a square frame. The getter builds the ImageVector on first read and
 * keeps it in the file-private variable, so later reads return that same instance.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedExitFromAuthIcon: ImageVector? = null

val ExitFromAuthIcon: ImageVector
    get() {
        cachedExitFromAuthIcon?.let { return it }

        val icon = ImageVector.Builder(
            name = "ExitFromAuthIcon",
            defaultWidth = 18.dp,
            defaultHeight = 18.dp,

            viewportWidth = 18f,
            viewportHeight = 18f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFFA1A1AA)),
            ) {
                // Arrow contour: the shaft runs from x 0 to 9.67 between y 8 and 10, the head's
                // tip is at (13.5, 9), and the contour closes back at (7.09, 12.59).
                moveTo(7.09f, 12.59f)
                lineTo(8.5f, 14f)
                lineTo(13.5f, 9f)
                lineTo(8.5f, 4f)
                lineTo(7.09f, 5.41f)
                lineTo(9.67f, 8f)
                horizontalLineTo(0f)
                verticalLineTo(10f)
                horizontalLineTo(9.67f)
                lineTo(7.09f, 12.59f)
                close()
                // Frame contour, 2 units thick with rounded outer corners. Its left side is open
                // between y 6 and 12, so the arrow shaft at y 8 to 10 passes through the gap
                // without overlapping the frame.
                moveTo(16f, 0f)
                horizontalLineTo(2f)
                curveTo(0.89f, 0f, 0f, 0.9f, 0f, 2f)
                verticalLineTo(6f)
                horizontalLineTo(2f)
                verticalLineTo(2f)
                horizontalLineTo(16f)
                verticalLineTo(16f)
                horizontalLineTo(2f)
                verticalLineTo(12f)
                horizontalLineTo(0f)
                verticalLineTo(16f)
                curveTo(0f, 17.1f, 0.89f, 18f, 2f, 18f)
                horizontalLineTo(16f)
                curveTo(17.1f, 18f, 18f, 17.1f, 18f, 16f)
                verticalLineTo(2f)
                curveTo(18f, 0.9f, 17.1f, 0f, 16f, 0f)
                close()
            }
        }.build()

        cachedExitFromAuthIcon = icon
        return icon
    }

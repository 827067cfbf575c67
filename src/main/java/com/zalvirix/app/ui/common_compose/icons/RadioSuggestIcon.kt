/*
 * Supplies a 20 by 21 dp vector icon drawn entirely in one fixed gray, 0xFFA1A1AA, and builds it
 * lazily. The getter assembles the ImageVector on first access, keeps it in the private backing
 * field and returns that same instance afterwards. Five paths are layered in order: a ring on the
 * left, three rounded bars stacked on the right, and a rounded rectangular frame with a diagonal
 * bar rising from its upper edge. The ring and the frame use EvenOdd, so their inner contours
 * become holes whatever direction they are traced in, while the solid bars use NonZero.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val RadioSuggestIcon: ImageVector
    get() {
        // Every call after the first returns the cached vector, so the path commands below are
        // evaluated only once.
        if (_RadioSuggest != null) {
            return _RadioSuggest!!
        }
        // The viewport matches the default size, 20 wide and 21 tall, so one unit is one dp at
        // default size; the shapes reach from x 1 to x 19 and from about y 1 to y 19.057.
        _RadioSuggest = ImageVector.Builder(
            name = "RadioSuggest",
            defaultWidth = 20.0.dp,
            defaultHeight = 21.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 21.0f
        ).apply {
            // Ring: the outer circle has a radius of about 4.09, centered at (7.545, 12.512) and
            // spanning x 3.455 to 11.636. The second subpath is a circle of radius about 2.45 at
            // the same center, and EvenOdd leaves a band 1.636 wide between them.
            path(
                fill = SolidColor(Color(0xFFA1A1AA)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(7.545f, 8.421f)
                curveTo(5.286f, 8.421f, 3.455f, 10.252f, 3.455f, 12.512f)
                curveTo(3.455f, 14.771f, 5.286f, 16.603f, 7.545f, 16.603f)
                curveTo(9.805f, 16.603f, 11.636f, 14.771f, 11.636f, 12.512f)
                curveTo(11.636f, 10.252f, 9.805f, 8.421f, 7.545f, 8.421f)
                close()
                moveTo(5.091f, 12.512f)
                curveTo(5.091f, 11.156f, 6.19f, 10.057f, 7.545f, 10.057f)
                curveTo(8.901f, 10.057f, 10.0f, 11.156f, 10.0f, 12.512f)
                curveTo(10.0f, 13.867f, 8.901f, 14.966f, 7.545f, 14.966f)
                curveTo(6.19f, 14.966f, 5.091f, 13.867f, 5.091f, 12.512f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFA1A1AA)),
                pathFillType = PathFillType.NonZero
            ) {
                // First bar, spanning x 13.273 to 16.545 and y 9.239 to 10.875. It is a 1.636-tall
                // strip centered on y 10.057, and its ends are half-round curves of radius 0.818.
                moveTo(13.273f, 10.057f)
                curveTo(13.273f, 9.605f, 13.639f, 9.239f, 14.091f, 9.239f)
                horizontalLineTo(15.727f)
                curveTo(16.179f, 9.239f, 16.545f, 9.605f, 16.545f, 10.057f)
                curveTo(16.545f, 10.509f, 16.179f, 10.875f, 15.727f, 10.875f)
                horizontalLineTo(14.091f)
                curveTo(13.639f, 10.875f, 13.273f, 10.509f, 13.273f, 10.057f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFA1A1AA)),
                pathFillType = PathFillType.NonZero
            ) {
                // Middle bar, the same 3.272 by 1.636 size, centered on y 12.512, level with the
                // ring's center; the three bar centers are 2.455 apart (10.057, 12.512, 14.966).
                moveTo(14.091f, 11.693f)
                curveTo(13.639f, 11.693f, 13.273f, 12.06f, 13.273f, 12.512f)
                curveTo(13.273f, 12.963f, 13.639f, 13.33f, 14.091f, 13.33f)
                horizontalLineTo(15.727f)
                curveTo(16.179f, 13.33f, 16.545f, 12.963f, 16.545f, 12.512f)
                curveTo(16.545f, 12.06f, 16.179f, 11.693f, 15.727f, 11.693f)
                horizontalLineTo(14.091f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFA1A1AA)),
                pathFillType = PathFillType.NonZero
            ) {
                // Lowest bar, centered on y 14.966; its bottom at 15.784 stays above the frame's
                // inner bottom edge at 17.421.
                moveTo(13.273f, 14.966f)
                curveTo(13.273f, 14.514f, 13.639f, 14.148f, 14.091f, 14.148f)
                horizontalLineTo(15.727f)
                curveTo(16.179f, 14.148f, 16.545f, 14.514f, 16.545f, 14.966f)
                curveTo(16.545f, 15.418f, 16.179f, 15.784f, 15.727f, 15.784f)
                horizontalLineTo(14.091f)
                curveTo(13.639f, 15.784f, 13.273f, 15.418f, 13.273f, 14.966f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFA1A1AA)),
                pathFillType = PathFillType.EvenOdd
            ) {
                // Frame outer contour: it starts near (10.5, 2.5), rounds the bar's tip around
                // (10.1, 1.4) and runs down-left to the frame's top-left corner at (3.158, 5.984).
                // From there it goes around a rectangle from x 1 to 19 and y 5.966 to 19.057 with
                // corner radius about 2.45. It then returns along the top edge to (5.909, 5.966)
                // and back up to the start.
                moveTo(10.491f, 2.53f)
                curveTo(10.852f, 2.259f, 10.926f, 1.746f, 10.655f, 1.384f)
                curveTo(10.383f, 1.023f, 9.871f, 0.95f, 9.509f, 1.221f)
                lineTo(3.158f, 5.984f)
                curveTo(1.942f, 6.13f, 1.0f, 7.165f, 1.0f, 8.421f)
                verticalLineTo(16.603f)
                curveTo(1.0f, 17.958f, 2.099f, 19.057f, 3.455f, 19.057f)
                horizontalLineTo(16.545f)
                curveTo(17.901f, 19.057f, 19.0f, 17.958f, 19.0f, 16.603f)
                verticalLineTo(8.421f)
                curveTo(19.0f, 7.065f, 17.901f, 5.966f, 16.545f, 5.966f)
                horizontalLineTo(5.909f)
                lineTo(10.491f, 2.53f)
                close()
                // Inner contour: a rectangle from x 2.636 to 17.364 and y 7.603 to 17.421 with
                // corners of radius about 0.82. Under EvenOdd it is cut out, leaving a wall about
                // 1.64 thick on every side, for example 7.603 minus 5.966 on top.
                moveTo(3.449f, 7.603f)
                curveTo(3.454f, 7.603f, 3.459f, 7.603f, 3.464f, 7.603f)
                horizontalLineTo(16.545f)
                curveTo(16.997f, 7.603f, 17.364f, 7.969f, 17.364f, 8.421f)
                verticalLineTo(16.603f)
                curveTo(17.364f, 17.055f, 16.997f, 17.421f, 16.545f, 17.421f)
                horizontalLineTo(3.455f)
                curveTo(3.003f, 17.421f, 2.636f, 17.055f, 2.636f, 16.603f)
                verticalLineTo(8.421f)
                curveTo(2.636f, 7.971f, 3.0f, 7.606f, 3.449f, 7.603f)
                close()
            }
        }.build()

        return _RadioSuggest!!
    }

/**
 * Backing cache for RadioSuggestIcon; null until first access and not reset by any code here.
 */
private var _RadioSuggest: ImageVector? = null

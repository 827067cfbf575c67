/*
 * Builds a 20 by 20 dp icon of a plus inside a circle as a Compose ImageVector on the first read
 * of Add, then caches it so later reads return the same instance. It stacks three layers in order:
 * a stroked circle, a filled plus, and a group of filled rectangles whose union is a thicker plus
 * around the first. All three use CustomColors.main, read only during that first build.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

public val Add: ImageVector
    get() {
        // Non-null means an earlier read built the icon; !! is needed because Kotlin does not
        // smart-cast a mutable top-level var.
        if (_Add != null) {
            return _Add!!
        }
        // Viewport units map one to one onto dp at the default size, so a coordinate of 10 lies 10
        // dp from the left or top edge.
        _Add = ImageVector.Builder(
            name = "Add", defaultWidth = 20.0.dp, defaultHeight =
            20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f
        ).apply {
            // Stroke only, no fill; at width 2 the stroke spans 1 unit either side of the radius 9
            // circle, from radius 8 to 10, so it reaches the viewport edges at 0 and 20.
            path(
                stroke = SolidColor(CustomColors.main),
                strokeLineWidth = 2.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType
            ) {
                moveTo(10.0f, 1.0f)
                // Four cubic curves, one per quarter, approximate a circle of radius 9 around (10,
                // 10), running clockwise from the top; the control offset 4.971 is 9 times the
                // usual quarter-circle constant of about 0.5523.
                curveTo(14.971f, 1.0f, 19.0f, 5.029f, 19.0f, 10.0f)
                curveTo(19.0f, 14.971f, 14.971f, 19.0f, 10.0f, 19.0f)
                curveTo(5.029f, 19.0f, 1.0f, 14.971f, 1.0f, 10.0f)
                curveTo(1.0f, 5.029f, 5.029f, 1.0f, 10.0f, 1.0f)
                close()
            }
            // The outline below never crosses itself, so even-odd fills it exactly as the default
            // rule would.
            path(
                fill = SolidColor(CustomColors.main),
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd
            ) {
                // One 12-corner outline: a vertical bar at x 9 to 11, y 4.997 to 14.997, crossed
                // by a horizontal bar at y 8.997 to 10.997, x 5 to 15, each 2 thick and 10 long,
                // so the plus centres on (10, 9.997).
                moveTo(11.0f, 4.997f)
                horizontalLineTo(9.0f)
                verticalLineTo(8.997f)
                horizontalLineTo(5.0f)
                verticalLineTo(10.997f)
                horizontalLineTo(9.0f)
                verticalLineTo(14.997f)
                horizontalLineTo(11.0f)
                verticalLineTo(10.997f)
                horizontalLineTo(15.0f)
                verticalLineTo(8.997f)
                horizontalLineTo(11.0f)
                verticalLineTo(4.997f)
                close()
            }
            group {
                // Every subpath below is a closed axis-aligned rectangle; their union is a plus
                // with 4-unit bars, vertical at x 8 to 12, y 3.997 to 15.997, horizontal at y
                // 7.997 to 11.997, x 4 to 16, one unit past the plus above on each side.
                path(
                    fill = SolidColor(CustomColors.main),
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType
                ) {
                    // The first twelve subpaths are unit squares; eight of them, like this one at
                    // x 8 to 9, y 3.997 to 4.997, sit at the outer corners of the bar ends.
                    moveTo(9.0f, 4.997f)
                    verticalLineTo(3.997f)
                    horizontalLineTo(8.0f)
                    verticalLineTo(4.997f)
                    horizontalLineTo(9.0f)
                    close()
                    moveTo(11.0f, 4.997f)
                    horizontalLineTo(12.0f)
                    verticalLineTo(3.997f)
                    horizontalLineTo(11.0f)
                    verticalLineTo(4.997f)
                    close()
                    // This square and three more below fill the 2 by 2 centre crossing at x 9 to
                    // 11, y 8.997 to 10.997.
                    moveTo(9.0f, 8.997f)
                    verticalLineTo(9.997f)
                    horizontalLineTo(10.0f)
                    verticalLineTo(8.997f)
                    horizontalLineTo(9.0f)
                    close()
                    moveTo(5.0f, 8.997f)
                    verticalLineTo(7.997f)
                    horizontalLineTo(4.0f)
                    verticalLineTo(8.997f)
                    horizontalLineTo(5.0f)
                    close()
                    moveTo(5.0f, 10.997f)
                    horizontalLineTo(4.0f)
                    verticalLineTo(11.997f)
                    horizontalLineTo(5.0f)
                    verticalLineTo(10.997f)
                    close()
                    moveTo(9.0f, 10.997f)
                    horizontalLineTo(10.0f)
                    verticalLineTo(9.997f)
                    horizontalLineTo(9.0f)
                    verticalLineTo(10.997f)
                    close()
                    moveTo(9.0f, 14.997f)
                    horizontalLineTo(8.0f)
                    verticalLineTo(15.997f)
                    horizontalLineTo(9.0f)
                    verticalLineTo(14.997f)
                    close()
                    moveTo(11.0f, 14.997f)
                    verticalLineTo(15.997f)
                    horizontalLineTo(12.0f)
                    verticalLineTo(14.997f)
                    horizontalLineTo(11.0f)
                    close()
                    moveTo(11.0f, 10.997f)
                    verticalLineTo(9.997f)
                    horizontalLineTo(10.0f)
                    verticalLineTo(10.997f)
                    horizontalLineTo(11.0f)
                    close()
                    moveTo(15.0f, 10.997f)
                    verticalLineTo(11.997f)
                    horizontalLineTo(16.0f)
                    verticalLineTo(10.997f)
                    horizontalLineTo(15.0f)
                    close()
                    moveTo(15.0f, 8.997f)
                    horizontalLineTo(16.0f)
                    verticalLineTo(7.997f)
                    horizontalLineTo(15.0f)
                    verticalLineTo(8.997f)
                    close()
                    moveTo(11.0f, 8.997f)
                    horizontalLineTo(10.0f)
                    verticalLineTo(9.997f)
                    horizontalLineTo(11.0f)
                    verticalLineTo(8.997f)
                    close()
                    // The last twelve subpaths are 2 units wide, starting with 2 by 2 caps at the
                    // four bar ends, like this top one at x 9 to 11, y 3.997 to 5.997.
                    moveTo(9.0f, 5.997f)
                    horizontalLineTo(11.0f)
                    verticalLineTo(3.997f)
                    horizontalLineTo(9.0f)
                    verticalLineTo(5.997f)
                    close()
                    // The other eight are 2 by 4 strips in pairs, one on each side of an arm's
                    // middle line; this one, at x 8 to 10, pairs with the final subpath at x 10 to
                    // 12.
                    moveTo(10.0f, 8.997f)
                    verticalLineTo(4.997f)
                    horizontalLineTo(8.0f)
                    verticalLineTo(8.997f)
                    horizontalLineTo(10.0f)
                    close()
                    moveTo(5.0f, 9.997f)
                    horizontalLineTo(9.0f)
                    verticalLineTo(7.997f)
                    horizontalLineTo(5.0f)
                    verticalLineTo(9.997f)
                    close()
                    moveTo(6.0f, 10.997f)
                    verticalLineTo(8.997f)
                    horizontalLineTo(4.0f)
                    verticalLineTo(10.997f)
                    horizontalLineTo(6.0f)
                    close()
                    moveTo(9.0f, 9.997f)
                    horizontalLineTo(5.0f)
                    verticalLineTo(11.997f)
                    horizontalLineTo(9.0f)
                    verticalLineTo(9.997f)
                    close()
                    moveTo(10.0f, 14.997f)
                    verticalLineTo(10.997f)
                    horizontalLineTo(8.0f)
                    verticalLineTo(14.997f)
                    horizontalLineTo(10.0f)
                    close()
                    moveTo(11.0f, 13.997f)
                    horizontalLineTo(9.0f)
                    verticalLineTo(15.997f)
                    horizontalLineTo(11.0f)
                    verticalLineTo(13.997f)
                    close()
                    moveTo(10.0f, 10.997f)
                    verticalLineTo(14.997f)
                    horizontalLineTo(12.0f)
                    verticalLineTo(10.997f)
                    horizontalLineTo(10.0f)
                    close()
                    moveTo(15.0f, 9.997f)
                    horizontalLineTo(11.0f)
                    verticalLineTo(11.997f)
                    horizontalLineTo(15.0f)
                    verticalLineTo(9.997f)
                    close()
                    moveTo(14.0f, 8.997f)
                    verticalLineTo(10.997f)
                    horizontalLineTo(16.0f)
                    verticalLineTo(8.997f)
                    horizontalLineTo(14.0f)
                    close()
                    moveTo(11.0f, 9.997f)
                    horizontalLineTo(15.0f)
                    verticalLineTo(7.997f)
                    horizontalLineTo(11.0f)
                    verticalLineTo(9.997f)
                    close()
                    moveTo(10.0f, 4.997f)
                    verticalLineTo(8.997f)
                    horizontalLineTo(12.0f)
                    verticalLineTo(4.997f)
                    horizontalLineTo(10.0f)
                    close()
                }
            }
        }
            .build()
        // Non-null here, since it was assigned just above.
        return _Add!!
    }

/**
 * Null until Add is first read; only the getter above writes it.
 */
private var _Add: ImageVector? = null

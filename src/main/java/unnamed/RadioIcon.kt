/*
 * Builds a 20 by 20 dp vector icon the first time RadioIcon is read, then keeps it in a private
 * file-level variable so later reads return the same ImageVector. The image is five filled paths
 * in one colour: a ring, three rounded bars stacked to its right, and a rounded-rectangle frame
 * with a diagonal strap rising from its top edge. Viewport units equal dp, so every coordinate
 * below maps one to one onto the default size.
 */
package unnamed

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

/**
 * Holds the built icon. It is null until the getter first runs, is set once there, and is never
 * cleared.
 */
private var _RadioIconSmall: ImageVector? = null

/**
 * Because the result is cached, CustomColors.radioIcon is read only on the first access. Later
 * values of that colour do not reach this icon.
 */
val RadioIcon: ImageVector
    get() {
        // Every access after the first takes this path and skips rebuilding the paths.
        if (_RadioIconSmall != null) return _RadioIconSmall!!

        // The builder is configured and built in one expression, so the cache is only ever
        // assigned a finished vector.
        _RadioIconSmall = ImageVector.Builder(
            name = "RadioIconSmall",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // Радио-ручка
            path(
                fill = SolidColor(CustomColors.radioIcon),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer circle centred at (7.545, 12.455) with radius 4.091 (11.636 minus 7.545),
                // traced as four quarter-arc curves.
                moveTo(7.545f, 8.364f)
                curveTo(5.286f, 8.364f, 3.455f, 10.195f, 3.455f, 12.455f)
                curveTo(3.455f, 14.714f, 5.286f, 16.546f, 7.545f, 16.546f)
                curveTo(9.805f, 16.546f, 11.636f, 14.714f, 11.636f, 12.455f)
                curveTo(11.636f, 10.195f, 9.805f, 8.364f, 7.545f, 8.364f)
                close()
                // Inner circle of radius 2.455 on the same centre. With EvenOdd fill it becomes a
                // hole, leaving a ring 1.636 units wide.
                moveTo(5.091f, 12.455f)
                curveTo(5.091f, 11.099f, 6.19f, 10.000f, 7.545f, 10.000f)
                curveTo(8.901f, 10.000f, 10.000f, 11.099f, 10.000f, 12.455f)
                curveTo(10.000f, 13.810f, 8.901f, 14.909f, 7.545f, 14.909f)
                curveTo(6.19f, 14.909f, 5.091f, 13.810f, 5.091f, 12.455f)
                close()
            }

            // Индикаторы настроечных полос
            path(
                fill = SolidColor(CustomColors.radioIcon),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Top bar: a pill from x 13.273 to 16.545 (3.272 wide) and y 9.182 to 10.818
                // (1.636 tall). Curves of radius 0.818 round its ends.
                moveTo(13.273f, 10.000f)
                curveTo(13.273f, 9.548f, 13.639f, 9.182f, 14.091f, 9.182f)
                horizontalLineTo(15.727f)
                curveTo(16.179f, 9.182f, 16.545f, 9.548f, 16.545f, 10.000f)
                curveTo(16.545f, 10.452f, 16.179f, 10.818f, 15.727f, 10.818f)
                horizontalLineTo(14.091f)
                curveTo(13.639f, 10.818f, 13.273f, 10.452f, 13.273f, 10.000f)
                close()
            }

            path(
                fill = SolidColor(CustomColors.radioIcon),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Middle bar, the same size, centred at y 12.454. Bar centres step by about 2.455
                // (10.0, 12.454, 14.909).
                moveTo(14.091f, 11.636f)
                curveTo(13.639f, 11.636f, 13.273f, 12.002f, 13.273f, 12.454f)
                curveTo(13.273f, 12.906f, 13.639f, 13.273f, 14.091f, 13.273f)
                horizontalLineTo(15.727f)
                curveTo(16.179f, 13.273f, 16.545f, 12.906f, 16.545f, 12.454f)
                curveTo(16.545f, 12.002f, 16.179f, 11.636f, 15.727f, 11.636f)
                horizontalLineTo(14.091f)
                close()
            }

            path(
                fill = SolidColor(CustomColors.radioIcon),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Bottom bar, centred at y 14.909, with the same width and end rounding as the
                // other two.
                moveTo(13.273f, 14.909f)
                curveTo(13.273f, 14.457f, 13.639f, 14.091f, 14.091f, 14.091f)
                horizontalLineTo(15.727f)
                curveTo(16.179f, 14.091f, 16.545f, 14.457f, 16.545f, 14.909f)
                curveTo(16.545f, 15.361f, 16.179f, 15.727f, 15.727f, 15.727f)
                horizontalLineTo(14.091f)
                curveTo(13.639f, 15.727f, 13.273f, 15.361f, 13.273f, 14.909f)
                close()
            }

            // Контурная рамка радио
            path(
                fill = SolidColor(CustomColors.radioIcon),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer outline: it starts at the strap's upper end, rounds the strap tip, and
                // runs diagonally down to (3.158, 5.927). It then goes around a rounded rectangle
                // spanning 1 to 19 on both axes. It returns along y 5.909 to x 5.909 and closes
                // the strap back at its start.
                moveTo(10.491f, 2.473f)
                curveTo(10.852f, 2.202f, 10.926f, 1.689f, 10.655f, 1.327f)
                curveTo(10.383f, 0.966f, 9.871f, 0.893f, 9.509f, 1.164f)
                lineTo(3.158f, 5.927f)
                curveTo(1.942f, 6.073f, 1.000f, 7.108f, 1.000f, 8.364f)
                verticalLineTo(16.545f)
                curveTo(1.000f, 17.901f, 2.099f, 19.000f, 3.455f, 19.000f)
                horizontalLineTo(16.545f)
                curveTo(17.901f, 19.000f, 19.000f, 17.901f, 19.000f, 16.545f)
                verticalLineTo(8.364f)
                curveTo(19.000f, 7.008f, 17.901f, 5.909f, 16.545f, 5.909f)
                horizontalLineTo(5.909f)
                lineTo(10.491f, 2.473f)
                close()
                // Inner rectangle spanning 2.636 to 17.364 with corners of about 0.818. EvenOdd
                // fill cuts it out, leaving a border 1.636 units wide, the same thickness as the
                // ring and the bars.
                moveTo(3.449f, 7.545f)
                curveTo(3.454f, 7.546f, 3.459f, 7.546f, 3.464f, 7.545f)
                horizontalLineTo(16.545f)
                curveTo(16.997f, 7.545f, 17.364f, 7.912f, 17.364f, 8.364f)
                verticalLineTo(16.545f)
                curveTo(17.364f, 16.997f, 16.997f, 17.364f, 16.545f, 17.364f)
                horizontalLineTo(3.455f)
                curveTo(3.003f, 17.364f, 2.636f, 16.997f, 2.636f, 16.545f)
                verticalLineTo(8.364f)
                curveTo(2.636f, 7.914f, 3.000f, 7.549f, 3.449f, 7.545f)
                close()
            }
        }.build()

        // The cache cannot be null here because it was assigned just above.
        return _RadioIconSmall!!
    }

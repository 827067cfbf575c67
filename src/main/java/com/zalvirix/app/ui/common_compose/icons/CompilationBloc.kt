/*
 * Builds a 20 by 21 dp icon from five paths filled with `CustomColors.onBackground`: a vertical
 * stem with an arm angled off to the right, an oval ring at the stem's foot, and three horizontal
 * bars on the left. The getter builds the vector once, keeps it in `_compilations_bloc`, and
 * returns the stored object after that. The fill colour is read only during that first build.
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

/**
 * The property is named `CompilationsBloc` while the file is `CompilationBloc.kt`, so callers must
 * use the property name.
 */
val CompilationsBloc: ImageVector
    get() {
        if (_compilations_bloc != null) {
            return _compilations_bloc!!
        }
        // One viewport unit draws as one dp on both axes.
        _compilations_bloc = Builder(name = "CompilationsBloc", defaultWidth = 20.0.dp,
                defaultHeight = 21.0.dp, viewportWidth = 20.0f, viewportHeight = 21.0f).apply {
            path(fill = SolidColor(CustomColors.onBackground), fillAlpha = 1.0f, stroke =
                    null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The stem is 1.702 units wide (x 11.273 to 12.975) with a rounded foot at y
                // 18.152. Its top control point reaches y −0.056, slightly above the viewport
                // edge.
                moveTo(12.124f, 18.152f)
                curveTo(11.656f, 18.152f, 11.273f, 17.769f, 11.273f, 17.301f)
                verticalLineTo(0.838f)
                curveTo(11.273f, 0.497f, 11.486f, 0.2f, 11.784f, 0.072f)
                curveTo(12.082f, -0.056f, 12.422f, -0.013f, 12.677f, 0.242f)
                // The arm runs from the stem's top down to about (19.7, 6.8), curves around a
                // rounded tip, and returns along a parallel edge to (12.975, 2.752). That closes
                // it into a thick slanted strip.
                lineTo(19.739f, 6.793f)
                curveTo(20.08f, 7.091f, 20.08f, 7.644f, 19.782f, 7.985f)
                curveTo(19.484f, 8.325f, 18.931f, 8.325f, 18.59f, 8.027f)
                lineTo(12.975f, 2.752f)
                verticalLineTo(17.301f)
                curveTo(12.975f, 17.769f, 12.592f, 18.152f, 12.124f, 18.152f)
                close()
            }
            path(fill = SolidColor(CustomColors.onBackground), fillAlpha = 1.0f, stroke =
                    null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The outer oval is centred at (8.679, 17.344), with half-widths 4.296 across and
                // 2.68 down. Its rightmost point is at x 12.975, the same as the stem's right
                // edge, so the ring touches the stem.
                moveTo(8.679f, 20.024f)
                curveTo(6.254f, 20.024f, 4.382f, 18.875f, 4.382f, 17.344f)
                curveTo(4.382f, 15.812f, 6.211f, 14.664f, 8.679f, 14.664f)
                curveTo(11.146f, 14.664f, 12.975f, 15.812f, 12.975f, 17.344f)
                curveTo(12.975f, 18.875f, 11.103f, 20.024f, 8.679f, 20.024f)
                close()
                // This inner oval runs top, left, bottom, right, while the outer one runs bottom,
                // left, top, right. The two wind in opposite directions, so under NonZero the
                // inner area adds up to zero and stays unfilled, which leaves a ring.
                moveTo(8.679f, 16.323f)
                curveTo(7.062f, 16.323f, 6.083f, 17.003f, 6.083f, 17.344f)
                curveTo(6.083f, 17.726f, 7.062f, 18.365f, 8.679f, 18.365f)
                curveTo(10.295f, 18.365f, 11.316f, 17.684f, 11.316f, 17.344f)
                curveTo(11.316f, 16.961f, 10.295f, 16.323f, 8.679f, 16.323f)
                close()
            }
            path(fill = SolidColor(CustomColors.onBackground), fillAlpha = 1.0f, stroke =
                    null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Each bar is a capsule 1.701 units tall spanning x 0 to 9.827, with ends rounded
                // by curves of about 0.85 units.
                moveTo(9.019f, 3.475f)
                horizontalLineTo(0.851f)
                curveTo(0.383f, 3.475f, 0.0f, 3.092f, 0.0f, 2.624f)
                curveTo(0.0f, 2.156f, 0.383f, 1.774f, 0.851f, 1.774f)
                horizontalLineTo(8.976f)
                curveTo(9.444f, 1.774f, 9.827f, 2.156f, 9.827f, 2.624f)
                curveTo(9.827f, 3.092f, 9.487f, 3.475f, 9.019f, 3.475f)
                close()
            }
            path(fill = SolidColor(CustomColors.onBackground), fillAlpha = 1.0f, stroke =
                    null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The bars' top edges sit at y 1.774, 5.815 and 9.814, about 4 units apart, and
                // all three share the same x extent.
                moveTo(9.019f, 7.517f)
                horizontalLineTo(0.851f)
                curveTo(0.383f, 7.517f, 0.0f, 7.134f, 0.0f, 6.666f)
                curveTo(0.0f, 6.198f, 0.383f, 5.815f, 0.851f, 5.815f)
                horizontalLineTo(8.976f)
                curveTo(9.444f, 5.815f, 9.827f, 6.198f, 9.827f, 6.666f)
                curveTo(9.827f, 7.134f, 9.487f, 7.517f, 9.019f, 7.517f)
                close()
            }
            path(fill = SolidColor(CustomColors.onBackground), fillAlpha = 1.0f, stroke =
                    null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(9.019f, 11.516f)
                horizontalLineTo(0.851f)
                curveTo(0.383f, 11.516f, 0.0f, 11.133f, 0.0f, 10.665f)
                curveTo(0.0f, 10.197f, 0.383f, 9.814f, 0.851f, 9.814f)
                horizontalLineTo(8.976f)
                curveTo(9.444f, 9.814f, 9.827f, 10.197f, 9.827f, 10.665f)
                curveTo(9.827f, 11.133f, 9.487f, 11.516f, 9.019f, 11.516f)
                close()
            }
        }
        .build()
        return _compilations_bloc!!
    }

/**
 * Stays null until the first read of `CompilationsBloc`, then holds the vector reused by every
 * later read.
 */
private var _compilations_bloc: ImageVector? = null

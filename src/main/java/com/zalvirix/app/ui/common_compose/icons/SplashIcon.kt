/*
 * Builds a 375 by 667 vector image on first read and caches it. The image has a solid background
 * rectangle, fourteen concentric stroked rings centred at (187, 244) whose stroke width and alpha
 * shrink outward, and three filled shapes at the same height as that centre. The public getter
 * `Splash` checks the file-private `_Splash`. On a miss it builds every path inside one group
 * through ImageVector.Builder, stores the result and returns it, so every later read returns that
 * same instance. Colours are taken from CustomColors once, when the image is built, and stay fixed
 * in the cached copy.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

/**
 * Read-only property whose getter builds the image only on the first access. Each later access
 * returns the stored instance from `_Splash`.
 */
val Splash: ImageVector
    get() {
        // Fast path: once `_Splash` holds a value, none of the builder code below runs again.
        _Splash?.let {
            return it
        }
        // The viewport size equals the default size in dp, so at the default size one path unit is
        // one dp.
        _Splash = ImageVector.Builder(
            name = "Splash",
            defaultWidth = 375.dp,
            defaultHeight = 667.dp,
            viewportWidth = 375f,
            viewportHeight = 667f
        ).apply {
            // A single group with no transform, so every coordinate below is used as written in
            // viewport units.
            group {
                // Background that covers the whole viewport and is drawn first, so every later
                // path is painted on top of it.
                path(
                    fill = SolidColor(CustomColors.onPrimaryContainer),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    // Traces the rectangle (0,0) → (375,0) → (375,667) → (0,667), and close()
                    // returns to the origin.
                    moveTo(0f, 0f)
                    horizontalLineToRelative(375f)
                    verticalLineToRelative(667f)
                    horizontalLineToRelative(-375f)
                    close()
                }
                // Innermost ring, radius 26. Because fill is null, fillAlpha has no effect and
                // only the 0.5-alpha stroke is drawn.
                path(
                    fill = null,
                    fillAlpha = 0.5f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.5f,
                    strokeLineWidth = 6f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    // Each ring starts at the centre and then steps left by its radius, here to
                    // (161, 244), which is the ring's leftmost point.
                    moveTo(187f, 244f)
                    moveToRelative(-26f, 0f)

                    // Under SVG arc rules, an arc whose start and end are the same point draws
                    // nothing, so the circle is made of two half-circles. This one runs from
                    // (161,244) to (213,244), and the next one returns.
                    arcToRelative(26f, 26f, 0f, true, true, 52f, 0f)

                    // The second half-circle ends back at (161, 244). No close() follows, so the
                    // outline is an open path that meets itself.
                    arcToRelative(26f, 26f, 0f, true, true, -52f, 0f)
                }
                // From ring to ring the radius grows (26, 37.5, 50, 63.5, 77 …) while the stroke
                // width drops by 1 and the alpha by 0.1, down to width 2 and alpha 0.1.
                path(
                    fill = null,
                    fillAlpha = 0.4f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.4f,
                    strokeLineWidth = 5f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-37.5f, 0f)

                    arcToRelative(37.5f, 37.5f, 0f, true, true, 75f, 0f)

                    arcToRelative(37.5f, 37.5f, 0f, true, true, -75f, 0f)
                }
                path(
                    fill = null,
                    fillAlpha = 0.3f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.3f,
                    strokeLineWidth = 4f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-50f, 0f)

                    arcToRelative(50f, 50f, 0f, true, true, 100f, 0f)

                    arcToRelative(50f, 50f, 0f, true, true, -100f, 0f)
                }
                path(
                    fill = null,
                    fillAlpha = 0.2f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.2f,
                    strokeLineWidth = 3f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-63.5f, 0f)

                    arcToRelative(63.5f, 63.5f, 0f, true, true, 127f, 0f)

                    arcToRelative(63.5f, 63.5f, 0f, true, true, -127f, 0f)
                }
                path(
                    fill = null,
                    fillAlpha = 0.1f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.1f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-77f, 0f)

                    arcToRelative(77f, 77f, 0f, true, true, 154f, 0f)

                    arcToRelative(77f, 77f, 0f, true, true, -154f, 0f)
                }
                // From here on the stroke width stays at 2, and each ring's alpha is 0.01 lower
                // than the one before, ending at 0.01 on the outermost ring.
                path(
                    fill = null,
                    fillAlpha = 0.09f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.09f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-94f, 0f)

                    arcToRelative(94f, 94f, 0f, true, true, 188f, 0f)

                    arcToRelative(94f, 94f, 0f, true, true, -188f, 0f)
                }
                path(
                    fill = null,
                    fillAlpha = 0.08f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.08f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-114f, 0f)

                    arcToRelative(114f, 114f, 0f, true, true, 228f, 0f)

                    arcToRelative(114f, 114f, 0f, true, true, -228f, 0f)
                }
                path(
                    fill = null,
                    fillAlpha = 0.07f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.07f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-135f, 0f)

                    arcToRelative(135f, 135f, 0f, true, true, 270f, 0f)

                    arcToRelative(135f, 135f, 0f, true, true, -270f, 0f)
                }
                path(
                    fill = null,
                    fillAlpha = 0.06f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.06f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-157f, 0f)

                    arcToRelative(157f, 157f, 0f, true, true, 314f, 0f)

                    arcToRelative(157f, 157f, 0f, true, true, -314f, 0f)
                }
                path(
                    fill = null,
                    fillAlpha = 0.05f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.05f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-178f, 0f)

                    arcToRelative(178f, 178f, 0f, true, true, 356f, 0f)

                    arcToRelative(178f, 178f, 0f, true, true, -356f, 0f)
                }
                // At radius 203 the ring reaches past the viewport's side edges: 187 − 203 = −16
                // on the left and 187 + 203 = 390 > 375 on the right. Every larger ring does the
                // same.
                path(
                    fill = null,
                    fillAlpha = 0.04f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.04f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-203f, 0f)

                    arcToRelative(203f, 203f, 0f, true, true, 406f, 0f)

                    arcToRelative(203f, 203f, 0f, true, true, -406f, 0f)
                }
                path(
                    fill = null,
                    fillAlpha = 0.03f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.03f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-231f, 0f)

                    arcToRelative(231f, 231f, 0f, true, true, 462f, 0f)

                    arcToRelative(231f, 231f, 0f, true, true, -462f, 0f)
                }
                // At radius 262 the ring also reaches past the top edge, since 244 − 262 = −18.
                path(
                    fill = null,
                    fillAlpha = 0.02f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.02f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-262f, 0f)

                    arcToRelative(262f, 262f, 0f, true, true, 524f, 0f)

                    arcToRelative(262f, 262f, 0f, true, true, -524f, 0f)
                }
                path(
                    fill = null,
                    fillAlpha = 0.01f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.01f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    moveTo(187f, 244f)
                    moveToRelative(-297f, 0f)

                    arcToRelative(297f, 297f, 0f, true, true, 594f, 0f)

                    arcToRelative(297f, 297f, 0f, true, true, -594f, 0f)
                }
                // Filled polygon with no stroke. It spans x 118–149.25 and y 227–262, left of the
                // rings' centre.
                path(
                    fill = SolidColor(CustomColors.main),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    // Starts at the bottom-right corner (137.15, 262). The outline then rises to
                    // the top-right edge at y 227, dips to the inner notch at (133.75, 252.5),
                    // rises again to the top-left edge, and comes back down to (130.15, 262).
                    moveTo(137.15f, 262f)
                    lineTo(149.25f, 229.35f)
                    verticalLineTo(227f)
                    horizontalLineTo(142.5f)
                    lineTo(133.75f, 252.5f)
                    lineTo(124.8f, 227f)
                    horizontalLineTo(118f)
                    verticalLineTo(229.35f)
                    lineTo(130.15f, 262f)
                    horizontalLineTo(137.15f)
                    close()
                }
                // Two circles centred at (187.1, 244): the inner one has radius 11 (y 233–255) and
                // the outer one radius 18 (y 226–262). Under EvenOdd, points inside both circles
                // are crossed twice and stay unfilled, which leaves a filled band 7 units wide.
                path(
                    fill = SolidColor(CustomColors.main),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Each circle is four cubic Bézier quarter-curves. The control points sit 6.07
                    // from the ends here (6.07 / 11 ≈ 0.552) and 9.94 on the outer circle (9.94 /
                    // 18 ≈ 0.552), which is the usual ratio for approximating a circle.
                    moveTo(187.1f, 255f)
                    curveTo(193.17f, 255f, 198.1f, 250.07f, 198.1f, 244f)
                    curveTo(198.1f, 237.93f, 193.17f, 233f, 187.1f, 233f)
                    curveTo(181.02f, 233f, 176.1f, 237.93f, 176.1f, 244f)
                    curveTo(176.1f, 250.07f, 181.02f, 255f, 187.1f, 255f)
                    close()
                    // The second contour begins only after close(), so the two circles stay
                    // separate subpaths of one path. That separation is what lets EvenOdd cut the
                    // inner circle out of the outer one.
                    moveTo(187.1f, 262f)
                    curveTo(197.04f, 262f, 205.1f, 253.94f, 205.1f, 244f)
                    curveTo(205.1f, 234.06f, 197.04f, 226f, 187.1f, 226f)
                    curveTo(177.16f, 226f, 169.1f, 234.06f, 169.1f, 244f)
                    curveTo(169.1f, 253.94f, 177.16f, 262f, 187.1f, 262f)
                    close()
                }
                // Filled L-shaped polygon to the right of the centre. It has a vertical bar at x
                // 231.62–238.72 running from y 227 to 262, and a foot that reaches x 253.96
                // between y 255.8 and 262.
                path(
                    fill = SolidColor(CustomColors.main),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin
                ) {
                    // Starts at the foot's bottom-right corner and goes counter-clockwise: up to
                    // the top of the foot, left to the bar, up to y 227, across the bar, and back
                    // down to the bottom.
                    moveTo(253.96f, 262f)
                    verticalLineTo(255.8f)
                    horizontalLineTo(238.72f)
                    verticalLineTo(227f)
                    horizontalLineTo(231.62f)
                    verticalLineTo(262f)
                    horizontalLineTo(253.96f)
                    close()
                }
            }
        }.build()

        // `_Splash` was assigned just above, and shown code writes only non-null values to it, so
        // the `!!` cannot throw here.
        return _Splash!!
    }

/**
 * Suppresses the naming inspection that flags the leading underscore on this backing property.
 */
@Suppress("ObjectPropertyName")
private var _Splash: ImageVector? = null

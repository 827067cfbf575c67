/*
 * Builds a 1920 by 1080 vector image in code and hands it out through a lazily cached top-level
 * property. The first read of SplashAndroidTv runs an ImageVector.Builder and stores the result in
 * the private nullable field. Every later read returns that stored instance, so CustomColors
 * values are read only once, at that first build. Drawing happens in declaration order inside one
 * group. It paints a full-viewport background fill, then fourteen concentric stroked circles
 * around (960, 496) that grow in radius while their alpha drops, and last three filled glyph paths
 * across the same centre line.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

/**
 * The getter does the caching. It builds only when the backing field is null, and it returns the
 * field rather than the builder's result, so both branches hand back the same object.
 */
val SplashAndroidTv: ImageVector
    get() {
        // A non-null field means a build already happened, and returning here skips re-creating
        // every path node on each read.
        if (_SplashAndroidTv != null) {
            return _SplashAndroidTv!!
        }
        // The default size in dp equals the viewport in units, so at default size one viewport
        // unit maps to one dp. At any other size the painter scales every coordinate below by the
        // same ratio.
        _SplashAndroidTv = ImageVector.Builder(
            name = "SplashAndroidTv",
            defaultWidth = 1920.dp,
            defaultHeight = 1080.dp,
            viewportWidth = 1920f,
            viewportHeight = 1080f
        ).apply {
            // EmptyPath as clip data gives the group no clip path of its own, so rings larger than
            // the viewport are cut only at the image bounds. With a 769 radius around y 496, the
            // outermost ring would reach y -273 and 1265, well past 0 and 1080.
            group(
                clipPathData =
                EmptyPath
            ) {
                // This path is painted first, so every later path lands on top of it.
                path(fill = SolidColor(CustomColors.onPrimaryContainer)) {
                    // Traces the whole viewport clockwise from the top-left corner: right 1920,
                    // down 1080, back left 1920. close() then draws the final edge up to the
                    // start.
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(1920f)
                    verticalLineToRelative(1080f)
                    horizontalLineToRelative(-1920f)
                    close()
                }

                //border #1

                path(
                    fill = null,
                    fillAlpha = 0.5f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.5f,
                    strokeLineWidth = 6f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // Each ring uses the same recipe: start at the shared centre, step left by the
                    // radius, then draw two relative arcs with both the large-arc and sweep flags
                    // set, first across to the right side and then back. Here the left edge is at
                    // 960 - 71.9 = 888.1, and the first arc ends at 888.1 + 143.9 = 1032.0.
                    moveTo(960.0f, 496f)
                    moveToRelative(-71.9f, 0.0f)
                    // Two half arcs are used because, under SVG arc rules, an arc whose end point
                    // equals its start point draws nothing, so a full circle cannot be a single
                    // arc.
                    arcToRelative(71.9f, 71.9f, 0.0f, true, true, 143.9f, 0.0f)
                    arcToRelative(71.9f, 71.9f, 0.0f, true, true, -143.9f, 0.0f)

                }

                //border #2

                path(
                    fill = null,
                    fillAlpha = 0.4f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.4f,
                    strokeLineWidth = 5f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // Through the fifth ring, each step outward lowers strokeAlpha by 0.1 and
                    // strokeLineWidth by 1, so the inner rings read as bright, thick halos that
                    // fade as they widen.
                    moveTo(960.0f, 496f)
                    moveToRelative(-100.9f, 0.0f)
                    arcToRelative(100.9f, 100.9f, 0.0f, true, true, 201.7f, 0.0f)
                    arcToRelative(100.9f, 100.9f, 0.0f, true, true, -201.7f, 0.0f)

                }

                //border #3

                path(
                    fill = null,
                    fillAlpha = 0.3f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.3f,
                    strokeLineWidth = 4f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // Ring three has radius 132.4, so its left edge sits at 960 - 132.4 = 827.6
                    // and its first arc ends at 827.6 + 264.7 = 1092.3.
                    moveTo(960.0f, 496f)
                    moveToRelative(-132.4f, 0.0f)
                    arcToRelative(132.4f, 132.4f, 0.0f, true, true, 264.7f, 0.0f)
                    arcToRelative(132.4f, 132.4f, 0.0f, true, true, -264.7f, 0.0f)

                }

                //border #4

                path(
                    fill = null,
                    fillAlpha = 0.2f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.2f,
                    strokeLineWidth = 3f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // Ring four at radius 166.5 spans x 793.5 to 1126.4, close to the glyphs'
                    // horizontal extent of 781.7 to 1133.0. Its top at y 329.5 and bottom at 662.5
                    // leave room above and below them.
                    moveTo(960.0f, 496f)
                    moveToRelative(-166.5f, 0.0f)
                    arcToRelative(166.5f, 166.5f, 0.0f, true, true, 332.9f, 0.0f)
                    arcToRelative(166.5f, 166.5f, 0.0f, true, true, -332.9f, 0.0f)

                }

                //border #5

                path(
                    fill = null,
                    fillAlpha = 0.1f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.1f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // From this fifth ring on, the width holds at 2. Alpha keeps falling, by 0.01
                    // per ring after this one, down to 0.01 at the fourteenth.
                    moveTo(960.0f, 496f)
                    moveToRelative(-200.5f, 0.0f)
                    arcToRelative(200.5f, 200.5f, 0.0f, true, true, 401.1f, 0.0f)
                    arcToRelative(200.5f, 200.5f, 0.0f, true, true, -401.1f, 0.0f)

                }

                //border #6

                path(
                    fill = null,
                    fillAlpha = 0.09f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.09f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(960.0f, 496f)
                    moveToRelative(-244.5f, 0.0f)
                    arcToRelative(244.5f, 244.5f, 0.0f, true, true, 488.9f, 0.0f)
                    arcToRelative(244.5f, 244.5f, 0.0f, true, true, -488.9f, 0.0f)

                }

                //border #7

                path(
                    fill = null,
                    fillAlpha = 0.08f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.08f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(960.0f, 496f)
                    moveToRelative(-296.1f, 0.0f)
                    arcToRelative(296.1f, 296.1f, 0.0f, true, true, 592.3f, 0.0f)
                    arcToRelative(296.1f, 296.1f, 0.0f, true, true, -592.3f, 0.0f)

                }

                //border #8

                path(
                    fill = null,
                    fillAlpha = 0.07f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.07f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(960.0f, 496f)
                    moveToRelative(-350.4f, 0.0f)
                    arcToRelative(350.4f, 350.4f, 0.0f, true, true, 700.8f, 0.0f)
                    arcToRelative(350.4f, 350.4f, 0.0f, true, true, -700.8f, 0.0f)

                }

                //border #9

                path(
                    fill = null,
                    fillAlpha = 0.06f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.06f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(960.0f, 496f)
                    moveToRelative(-407.3f, 0.0f)
                    arcToRelative(407.3f, 407.3f, 0.0f, true, true, 814.5f, 0.0f)
                    arcToRelative(407.3f, 407.3f, 0.0f, true, true, -814.5f, 0.0f)

                }

                //border #10

                path(
                    fill = null,
                    fillAlpha = 0.05f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.05f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(960.0f, 496f)
                    moveToRelative(-461.5f, 0.0f)
                    arcToRelative(461.5f, 461.5f, 0.0f, true, true, 923.0f, 0.0f)
                    arcToRelative(461.5f, 461.5f, 0.0f, true, true, -923.0f, 0.0f)

                }


                //border #11

                path(
                    fill = null,
                    fillAlpha = 0.04f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.04f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(960.0f, 496f)
                    moveToRelative(-526.1f, 0.0f)
                    arcToRelative(526.1f, 526.1f, 0.0f, true, true, 1052.2f, 0.0f)
                    arcToRelative(526.1f, 526.1f, 0.0f, true, true, -1052.2f, 0.0f)

                }

                //border #12

                path(
                    fill = null,
                    fillAlpha = 0.03f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.03f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(960.0f, 496f)
                    moveToRelative(-598.5f, 0f)
                    arcToRelative(598.5f, 598.5f, 0.0f, true, true, 1196.9f, 0.0f)
                    arcToRelative(598.5f, 598.5f, 0.0f, true, true, -1196.9f, 0.0f)

                }

                //border #13

                path(
                    fill = null,
                    fillAlpha = 0.02f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.02f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(960.0f, 496f)
                    moveToRelative(-678.6f, 0f)
                    arcToRelative(678.6f, 678.6f, 0.0f, true, true, 1357.1f, 0.0f)
                    arcToRelative(678.6f, 678.6f, 0.0f, true, true, -1357.1f, 0.0f)

                }

                //border #14

                path(
                    fill = null,
                    fillAlpha = 0.01f,
                    stroke = SolidColor(CustomColors.main),
                    strokeAlpha = 0.01f,
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // This is the outermost and faintest ring, radius 769. At alpha 0.01 it adds
                    // only a trace of colour, and it spans x 191 to 1729 while overflowing the
                    // viewport vertically.
                    moveTo(960.0f, 496f)
                    moveToRelative(-769.0f, 0f)
                    arcToRelative(769.0f, 769.0f, 0.0f, true, true, 1538.0f, 0.0f)
                    arcToRelative(769.0f, 769.0f, 0.0f, true, true, -1538.0f, 0.0f)

                }

                // V

                path(fill = SolidColor(CustomColors.main)) {
                    // Traces the V as one closed polygon from the bottom-right of its point. It
                    // goes up the right arm to y 452.1, across that arm's top, down to the inner
                    // notch at (822.4, 518.0), over the left arm, and back to the bottom at y
                    // 542.5. The glyph is therefore 90.4 units tall, the same as the L.
                    moveTo(831.2f, 542.5f)
                    lineTo(862.5f, 458.1f)
                    verticalLineTo(452.1f)
                    horizontalLineTo(845.0f)
                    lineTo(822.4f, 518.0f)
                    lineTo(799.3f, 452.1f)
                    horizontalLineTo(781.7f)
                    verticalLineTo(458.1f)
                    lineTo(813.1f, 542.5f)
                    horizontalLineTo(831.2f)
                    close()
                }

                // O

                path(
                    fill = SolidColor(CustomColors.main),
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Both contours share the centre (960.3, 496) and are each built from four
                    // cubic quarter curves. The inner contour's horizontal radius is 988.7 - 960.3
                    // = 28.4, and the outer contour's is 1006.8 - 960.3 = 46.5.
                    moveTo(960.3f, 524.4f)
                    curveTo(976.0f, 524.4f, 988.7f, 511.7f, 988.7f, 496.0f)
                    curveTo(988.7f, 480.3f, 976.0f, 467.6f, 960.3f, 467.6f)
                    curveTo(944.6f, 467.6f, 931.8f, 480.3f, 931.8f, 496.0f)
                    curveTo(931.8f, 511.7f, 944.6f, 524.4f, 960.3f, 524.4f)
                    close()
                    // Both contours run the same way, bottom to right to top to left, so the
                    // default non-zero rule would fill the inner one too. EvenOdd counts points
                    // inside both contours twice and leaves them empty, which keeps an
                    // 18.1-unit-thick ring.
                    moveTo(960.3f, 542.5f)
                    curveTo(985.9f, 542.5f, 1006.8f, 521.7f, 1006.8f, 496.0f)
                    curveTo(1006.8f, 470.3f, 985.9f, 449.5f, 960.3f, 449.5f)
                    curveTo(934.6f, 449.5f, 913.7f, 470.3f, 913.7f, 496.0f)
                    curveTo(913.7f, 521.7f, 934.6f, 542.5f, 960.3f, 542.5f)
                    close()
                }

                // L

                path(fill = SolidColor(CustomColors.main)) {
                    // Traces the L as a closed polygon from its bottom-right corner. The foot is
                    // 542.5 - 526.5 = 16 units tall and the stem is 1093.6 - 1075.3 = 18.3 units
                    // wide, with its top at y 452.1 matching the V.
                    moveTo(1133.0f, 542.5f)
                    verticalLineTo(526.5f)
                    horizontalLineTo(1093.6f)
                    verticalLineTo(452.1f)
                    horizontalLineTo(1075.3f)
                    verticalLineTo(542.5f)
                    horizontalLineTo(1133.0f)
                    close()
                }

            }
        }.build()
        // Reads the field that the assignment above has just set, so this return and the early
        // return yield the same stored object.
        return _SplashAndroidTv!!
    }

/**
 * Backing store for the getter. It starts null and is set on the first read, and nothing in this
 * file resets it.
 */
private var _SplashAndroidTv: ImageVector? = null

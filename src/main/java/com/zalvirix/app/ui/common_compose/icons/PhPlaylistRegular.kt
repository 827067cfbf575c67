/*
 * Builds a 512 by 512 vector image once, on first read: an opaque square backdrop, five concentric
 * rings that grow thinner and fainter outward, and a row of three solid shapes across the middle.
 * Each fill is a SolidColor made from CustomColors when the image is first built, so the colours
 * in effect at that moment stay fixed in the cached ImageVector. Paths paint in the order they are
 * declared, so the backdrop must come first. After the first call, the getter hands out the
 * instance stored in the private _Logo property.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

/**
 * Reads like a constant, but the getter produces the value, and every read after the first build
 * returns the same ImageVector object.
 */
public val PhPlaylistRegular: ImageVector
    get() {
        // _Logo is null only before the first build and is never reset in this file, so the
        // builder below runs only while it is still null.
        if (_Logo != null) {
            return _Logo!!
        }
        // Viewport and default size are both 512, so at default size one path unit is one dp; at
        // any other size every coordinate below scales by the same factor.
        _Logo = Builder(name = "Logo", defaultWidth = 512.0.dp, defaultHeight =
                512.0.dp,
                viewportWidth = 512.0f, viewportHeight = 512.0f).apply {
            // Backdrop covering the whole 0..512 square; declared first, it lies under every later
            // path.
            path(fill = SolidColor(CustomColors.playlistRegularSubMain), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(512.0f)
                verticalLineToRelative(512.0f)
                horizontalLineToRelative(-512.0f)
                close()
            }
            // First ring: with EvenOdd, the area inside both circles is covered twice and stays
            // empty, so only the band between them fills. Radii are 319.15 − 257.26 = 61.89 and
            // 335.3 − 257.26 = 78.04, a 16.15-unit band at 0.8 alpha. strokeAlpha has no effect
            // because stroke is null.
            path(fill = SolidColor(CustomColors.playlistRegularMain), fillAlpha = 0.8f, stroke = null,
                    strokeAlpha = 0.8f, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Each circle is four cubic curves, one per quarter, with control points about
                // 0.552 of the radius from the endpoints (34.18 / 61.89 here), the usual ratio for
                // approximating a circle with Béziers.
                moveTo(257.26f, 319.15f)
                curveTo(291.44f, 319.15f, 319.15f, 291.44f, 319.15f, 257.26f)
                curveTo(319.15f, 223.07f, 291.44f, 195.36f, 257.26f, 195.36f)
                curveTo(223.07f, 195.36f, 195.36f, 223.07f, 195.36f, 257.26f)
                curveTo(195.36f, 291.44f, 223.07f, 319.15f, 257.26f, 319.15f)
                close()
                // The larger circle must share the centre (257.26, 257.26) with the smaller one;
                // if it moved, EvenOdd would fill a crescent instead of an even band.
                moveTo(257.26f, 335.3f)
                curveTo(300.36f, 335.3f, 335.3f, 300.36f, 335.3f, 257.26f)
                curveTo(335.3f, 214.16f, 300.36f, 179.22f, 257.26f, 179.22f)
                curveTo(214.15f, 179.22f, 179.21f, 214.16f, 179.21f, 257.26f)
                curveTo(179.21f, 300.36f, 214.15f, 335.3f, 257.26f, 335.3f)
                close()
            }
            // Second ring: radii 94.19 and 107.64, a 13.45-unit band, still at 0.8 alpha.
            path(fill = SolidColor(CustomColors.playlistRegularMain), fillAlpha = 0.8f, stroke = null,
                    strokeAlpha = 0.8f, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(257.26f, 351.45f)
                curveTo(309.28f, 351.45f, 351.45f, 309.28f, 351.45f, 257.26f)
                curveTo(351.45f, 205.24f, 309.28f, 163.07f, 257.26f, 163.07f)
                curveTo(205.24f, 163.07f, 163.07f, 205.24f, 163.07f, 257.26f)
                curveTo(163.07f, 309.28f, 205.24f, 351.45f, 257.26f, 351.45f)
                close()
                moveTo(257.26f, 364.9f)
                curveTo(316.71f, 364.9f, 364.9f, 316.71f, 364.9f, 257.26f)
                curveTo(364.9f, 197.81f, 316.71f, 149.61f, 257.26f, 149.61f)
                curveTo(197.81f, 149.61f, 149.61f, 197.81f, 149.61f, 257.26f)
                curveTo(149.61f, 316.71f, 197.81f, 364.9f, 257.26f, 364.9f)
                close()
            }
            // Third ring: radii 129.17 and 139.94, 10.77 wide, at 0.6 alpha.
            path(fill = SolidColor(CustomColors.playlistRegularMain), fillAlpha = 0.6f, stroke = null,
                    strokeAlpha = 0.6f, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(257.26f, 386.43f)
                curveTo(328.6f, 386.43f, 386.43f, 328.6f, 386.43f, 257.26f)
                curveTo(386.43f, 185.92f, 328.6f, 128.08f, 257.26f, 128.08f)
                curveTo(185.92f, 128.08f, 128.08f, 185.92f, 128.08f, 257.26f)
                curveTo(128.08f, 328.6f, 185.92f, 386.43f, 257.26f, 386.43f)
                close()
                moveTo(257.26f, 397.2f)
                curveTo(334.55f, 397.2f, 397.2f, 334.55f, 397.2f, 257.26f)
                curveTo(397.2f, 179.97f, 334.55f, 117.32f, 257.26f, 117.32f)
                curveTo(179.97f, 117.32f, 117.32f, 179.97f, 117.32f, 257.26f)
                curveTo(117.32f, 334.55f, 179.97f, 397.2f, 257.26f, 397.2f)
                close()
            }
            // Fourth ring: radii 166.85 and 174.92, 8.07 wide, at 0.5 alpha.
            path(fill = SolidColor(CustomColors.playlistRegularMain), fillAlpha = 0.5f, stroke = null,
                    strokeAlpha = 0.5f, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(257.26f, 424.11f)
                curveTo(349.41f, 424.11f, 424.11f, 349.41f, 424.11f, 257.26f)
                curveTo(424.11f, 165.11f, 349.41f, 90.41f, 257.26f, 90.41f)
                curveTo(165.11f, 90.41f, 90.41f, 165.11f, 90.41f, 257.26f)
                curveTo(90.41f, 349.41f, 165.11f, 424.11f, 257.26f, 424.11f)
                close()
                moveTo(257.26f, 432.18f)
                curveTo(353.86f, 432.18f, 432.18f, 353.87f, 432.18f, 257.26f)
                curveTo(432.18f, 160.65f, 353.86f, 82.33f, 257.26f, 82.33f)
                curveTo(160.65f, 82.33f, 82.33f, 160.65f, 82.33f, 257.26f)
                curveTo(82.33f, 353.87f, 160.65f, 432.18f, 257.26f, 432.18f)
                close()
            }
            // Outermost ring: radii 204.53 and 209.91, 5.38 wide, at 0.4 alpha; its outer edge
            // spans 47.35 to 467.17, inside the 0..512 viewport, so nothing is clipped.
            path(fill = SolidColor(CustomColors.playlistRegularMain), fillAlpha = 0.4f, stroke = null,
                    strokeAlpha = 0.4f, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(257.26f, 461.79f)
                curveTo(370.21f, 461.79f, 461.79f, 370.22f, 461.79f, 257.26f)
                curveTo(461.79f, 144.3f, 370.21f, 52.73f, 257.26f, 52.73f)
                curveTo(144.3f, 52.73f, 52.73f, 144.3f, 52.73f, 257.26f)
                curveTo(52.73f, 370.22f, 144.3f, 461.79f, 257.26f, 461.79f)
                close()
                moveTo(257.26f, 467.17f)
                curveTo(373.19f, 467.17f, 467.17f, 373.19f, 467.17f, 257.26f)
                curveTo(467.17f, 141.33f, 373.19f, 47.35f, 257.26f, 47.35f)
                curveTo(141.33f, 47.35f, 47.35f, 141.33f, 47.35f, 257.26f)
                curveTo(47.35f, 373.19f, 141.33f, 467.17f, 257.26f, 467.17f)
                close()
            }
            // Left shape: an opaque V-shaped polygon filled with the default non-zero rule; its
            // top at y 211.51 and bottom at 305.7 match the L-shaped polygon on the right.
            path(fill = SolidColor(CustomColors.playlistRegularMain), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Traced from the bottom right corner (122.83, 305.7): up the right arm, across to
                // 137.23, down to the inner notch at (113.68, 280.13), up the left arm to 71.3,
                // then back down to the bottom left at (104, 305.7).
                moveTo(122.83f, 305.7f)
                lineTo(155.4f, 217.83f)
                verticalLineTo(211.51f)
                horizontalLineTo(137.23f)
                lineTo(113.68f, 280.13f)
                lineTo(89.6f, 211.51f)
                horizontalLineTo(71.3f)
                verticalLineTo(217.83f)
                lineTo(104.0f, 305.7f)
                horizontalLineTo(122.83f)
                close()
            }
            // Middle shape: the same two-circle EvenOdd ring, but opaque and thicker, with radii
            // 29.6 and 48.44 (an 18.84-unit band), so its bottom at 305.7 meets the baseline of
            // the shapes beside it.
            path(fill = SolidColor(CustomColors.playlistRegularMain), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(257.26f, 286.86f)
                curveTo(273.61f, 286.86f, 286.86f, 273.61f, 286.86f, 257.26f)
                curveTo(286.86f, 240.91f, 273.61f, 227.66f, 257.26f, 227.66f)
                curveTo(240.91f, 227.66f, 227.65f, 240.91f, 227.65f, 257.26f)
                curveTo(227.65f, 273.61f, 240.91f, 286.86f, 257.26f, 286.86f)
                close()
                moveTo(257.26f, 305.7f)
                curveTo(284.01f, 305.7f, 305.7f, 284.01f, 305.7f, 257.26f)
                curveTo(305.7f, 230.51f, 284.01f, 208.82f, 257.26f, 208.82f)
                curveTo(230.5f, 208.82f, 208.82f, 230.51f, 208.82f, 257.26f)
                curveTo(208.82f, 284.01f, 230.5f, 305.7f, 257.26f, 305.7f)
                close()
            }
            // Right shape: an L-shaped polygon with a stem from x 377.07 to 396.17 and a foot
            // reaching x 437.18 between y 289.02 and 305.7.
            path(fill = SolidColor(CustomColors.playlistRegularMain), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(437.18f, 305.7f)
                verticalLineTo(289.02f)
                horizontalLineTo(396.17f)
                verticalLineTo(211.51f)
                horizontalLineTo(377.07f)
                verticalLineTo(305.7f)
                horizontalLineTo(437.18f)
                close()
            }
        }
        .build()
        // At this point _Logo holds an instance, whether it was built on this call or an earlier
        // one.
        return _Logo!!
    }

// Built once on first access, then reused.
private var _Logo: ImageVector? = null

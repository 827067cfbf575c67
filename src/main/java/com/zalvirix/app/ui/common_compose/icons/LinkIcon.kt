/*
 * Builds a 48 by 48 vector icon on the first read of LinkIcon and caches it in cachedLinkIcon for
 * all later reads. Inside one group clipped to the full viewport it paints three paths in order,
 * each over the last: a full disk in one fixed color, then two shapes in another that are
 * 180-degree turns of each other about the center (24, 24). All colors are literals, so nothing
 * from the app theme reaches this icon.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read; the getter assigns it in also, so the builder runs only while this is
 * still null.
 */
private var cachedLinkIcon: ImageVector? = null

val LinkIcon: ImageVector
    get() = cachedLinkIcon ?: ImageVector.Builder(
        name = "LinkIcon",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // Clip group (identity transform)
        group(
            clipPathData = PathBuilder().apply {
                // M0.000,0.000h48.000v48.000h-48.000Z
                moveTo(x = 0f, y = 0f)
                // The clip rectangle matches the 48 by 48 viewport exactly, so it only trims
                // drawing that would fall outside the icon's bounds.
                horizontalLineToRelative(48f)
                verticalLineToRelative(48f)
                horizontalLineToRelative(-48f)
                close()
            }.nodes
        ) {
            // Painted first, so both later paths are drawn on top of this backdrop.
            path(
                fill = SolidColor(Color(0xFFE4E4E7)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // M24,48c13.255,0 24,-10.745 24,-24c0,-13.255 -10.745,-24 -24,-24S0,10.745 0,24S10.745,48 24,48z
                moveTo(x = 24f, y = 48f)
                // Circle of radius 24 about (24, 24) from four cubic quarters; control points sit
                // 13.255 from each anchor, about 0.552 of the radius.
                curveTo(37.255f, 48f, 48f, 37.255f, 48f, 24f)
                curveTo(48f, 10.745f, 37.255f, 0f, 24f, 0f)
                curveTo(10.745f, 0f, 0f, 10.745f, 0f, 24f)
                curveTo(0f, 37.255f, 10.745f, 48f, 24f, 48f)
                close()
            }
            // One closed contour walks both the outer and the inner edge of a band with rounded
            // ends in the upper right, about x 20 to 36.6 and y 11.4 to 29.4, so its hollow comes
            // from the outline itself rather than from the fill rule.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Starts on the outer edge of the band's upper-right rounded end and ends back
                // here after the final curve.
                moveTo(x = 34.126f, y = 13.872f)
                curveTo(31.627f, 11.373f, 27.574f, 11.373f, 25.075f, 13.872f)
                lineTo(x = 21.504f, y = 17.442f)
                curveTo(21.786f, 17.412f, 22.072f, 17.398f, 22.359f, 17.398f)
                curveTo(23.263f, 17.398f, 24.142f, 17.542f, 24.974f, 17.819f)
                // From here the contour follows the inner edge, rounding the inner end near x
                // 33.28 before running back down toward (23.037, 24.959).
                lineTo(x = 26.998f, y = 15.796f)
                curveTo(27.693f, 15.1f, 28.617f, 14.718f, 29.6f, 14.718f)
                curveTo(30.583f, 14.718f, 31.507f, 15.1f, 32.202f, 15.796f)
                curveTo(32.898f, 16.49f, 33.28f, 17.413f, 33.28f, 18.397f)
                curveTo(33.28f, 19.38f, 32.898f, 20.305f, 32.202f, 20.999f)
                lineTo(x = 28.243f, y = 24.959f)
                curveTo(27.548f, 25.655f, 26.624f, 26.037f, 25.64f, 26.037f)
                curveTo(24.656f, 26.037f, 23.733f, 25.655f, 23.037f, 24.959f)
                curveTo(22.699f, 24.622f, 22.435f, 24.229f, 22.254f, 23.801f)
                curveTo(21.802f, 23.826f, 21.381f, 24.014f, 21.058f, 24.336f)
                lineTo(x = 20.004f, y = 25.392f)
                // Outer edge of the band's lower-left end, which then runs back up through
                // (34.126, 22.922) to close at the start.
                curveTo(20.292f, 25.927f, 20.663f, 26.431f, 21.114f, 26.883f)
                curveTo(23.613f, 29.383f, 27.667f, 29.383f, 30.166f, 26.883f)
                lineTo(x = 34.126f, y = 22.922f)
                curveTo(36.625f, 20.423f, 36.625f, 16.372f, 34.126f, 13.872f)
                close()
            }
            // Same shape as the previous path turned 180 degrees about (24, 24): its point
            // (13.874, 34.125) pairs with (34.126, 13.872), each pair of coordinates summing to
            // about 48.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(x = 25.683f, y = 30.598f)
                curveTo(24.777f, 30.598f, 23.89f, 30.451f, 23.039f, 30.163f)
                lineTo(x = 21.001f, y = 32.2f)
                curveTo(20.307f, 32.896f, 19.382f, 33.279f, 18.399f, 33.279f)
                curveTo(17.417f, 33.279f, 16.494f, 32.896f, 15.798f, 32.2f)
                curveTo(15.102f, 31.506f, 14.72f, 30.582f, 14.72f, 29.599f)
                curveTo(14.72f, 28.616f, 15.102f, 27.691f, 15.798f, 26.996f)
                lineTo(x = 19.757f, y = 23.036f)
                curveTo(20.453f, 22.342f, 21.376f, 21.959f, 22.359f, 21.959f)
                curveTo(23.343f, 21.959f, 24.266f, 22.342f, 24.961f, 23.036f)
                curveTo(25.3f, 23.374f, 25.564f, 23.767f, 25.747f, 24.195f)
                curveTo(26.199f, 24.171f, 26.622f, 23.982f, 26.944f, 23.66f)
                lineTo(x = 27.997f, y = 22.605f)
                curveTo(27.709f, 22.069f, 27.337f, 21.565f, 26.885f, 21.113f)
                curveTo(24.386f, 18.614f, 20.333f, 18.614f, 17.834f, 21.113f)
                lineTo(x = 13.874f, y = 25.074f)
                curveTo(11.374f, 27.573f, 11.374f, 31.625f, 13.874f, 34.125f)
                curveTo(16.374f, 36.625f, 20.425f, 36.625f, 22.924f, 34.125f)
                lineTo(x = 26.49f, y = 30.56f)
                curveTo(26.224f, 30.585f, 25.955f, 30.598f, 25.684f, 30.598f)
                // Steps the last 0.001 from (25.684, 30.598) back to the start (25.683, 30.598)
                // before close().
                lineTo(x = 25.683f, y = 30.598f)
                close()
            }
        }
    }.build().also {
        // Stores the built vector so the next read skips the builder entirely.
        cachedLinkIcon = it
    }

/*
 * Builds a 50 by 50 icon from three filled paths on its first read, caches it, and returns that
 * one instance afterwards. The colors are fixed ARGB literals rather than values from
 * CustomColors. Paths paint in declaration order, so later paths sit on top of earlier ones.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val RepeatOneMode: ImageVector
    get() {
        // After the first build, every read returns the cached vector without rebuilding it.
        if (_RepeatOneMode != null) {
            return _RepeatOneMode!!
        }
        _RepeatOneMode = ImageVector.Builder(
            name = "RepeatOneMode",
            defaultWidth = 50.dp,
            defaultHeight = 50.dp,
            viewportWidth = 50f,
            viewportHeight = 50f
        ).apply {
            // The left half-loop is a C-shaped band between radius 4.5 and 6.5 around (22.5,24.5).
            // Its ends are slanted, running from (23,20) to (25,18) at the top and from (24,29) to
            // (22.018,30.982) at the bottom.
            path(
                fill = SolidColor(Color(0xFF33B840)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(23.0f, 20.0f)
                horizontalLineTo(22.5f)
                curveTo(20.015f, 20.0f, 18.0f, 22.015f, 18.0f, 24.5f)
                curveTo(18.0f, 26.985f, 20.015f, 29.0f, 22.5f, 29.0f)
                horizontalLineTo(24.0f)
                lineTo(22.018f, 30.982f)
                curveTo(18.653f, 30.736f, 16.0f, 27.928f, 16.0f, 24.5f)
                curveTo(16.0f, 20.910f, 18.910f, 18.0f, 22.500f, 18.0f)
                horizontalLineTo(25.0f)
                lineTo(23.0f, 20.0f)
                close()
            }
            // The right half-loop is the same band around (27.5,24.5), turned half a turn and
            // drawn in a second color. Its ends, starting at (25.82,20.008) and (24.836,31), face
            // the left loop's ends across gaps between roughly x 24 and 26.
            path(
                fill = SolidColor(Color(0xFFA1A1AA)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(26.836f, 29.0f)
                horizontalLineTo(27.5f)
                curveTo(29.985f, 29.0f, 32.0f, 26.985f, 32.0f, 24.5f)
                curveTo(32.0f, 22.015f, 29.985f, 20.0f, 27.5f, 20.0f)
                lineTo(25.820f, 20.008f)
                lineTo(27.820f, 18.008f)
                curveTo(31.261f, 18.175f, 34.0f, 21.017f, 34.0f, 24.5f)
                curveTo(34.0f, 28.090f, 31.09f, 31.0f, 27.5f, 31.0f)
                horizontalLineTo(24.836f)
                lineTo(26.836f, 29.0f)
                close()
            }
            // This small glyph is drawn last, on top of both loops. It has a vertical bar from x
            // 25.316 to 26.375 and y 21.58 to 28, plus a slanted stroke from its top left down to
            // (23.747,23.368), between the two loop centers.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(26.375f, 21.58f)
                verticalLineTo(28.0f)
                horizontalLineTo(25.316f)
                verticalLineTo(22.836f)
                lineTo(23.747f, 23.368f)
                verticalLineTo(22.494f)
                lineTo(26.248f, 21.58f)
                horizontalLineTo(26.375f)
                close()
            }
        }.build()
        return _RepeatOneMode!!
    }

/**
 * This field caches RepeatOneMode. It stays null until the first read and holds the built vector
 * from then on.
 */
private var _RepeatOneMode: ImageVector? = null

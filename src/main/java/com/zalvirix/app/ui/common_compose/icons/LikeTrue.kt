/*
 * Lazily builds and caches a 52 by 50 dp solid heart in CustomColors.main.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

/**
 * Null until LikeTrue is first read, then holds the built vector. The color is read during that
 * build and is not refreshed afterwards.
 */
private var _LikeTrue: ImageVector? = null

val LikeTrue: ImageVector
    get() {
        val current = _LikeTrue
        if (current != null) return current
        // This uses the same dp size and viewport as Like, so at equal size both hearts fall on
        // the same spot.
        return ImageVector.Builder(
            name = "LikeTrue",
            defaultWidth = 52.dp,
            defaultHeight = 50.dp,
            viewportWidth = 52f,
            viewportHeight = 50f,
        ).apply {
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // This outline matches the outer heart of Like. Without Like's inner subpath
                // nothing cancels the fill, so the whole heart from x 16 to 36 and y 16 to 34 is
                // filled.
                moveTo(30.5f, 16f)
                curveTo(28.76f, 16f, 27.09f, 16.795f, 26f, 18.05f)
                curveTo(24.91f, 16.795f, 23.24f, 16f, 21.5f, 16f)
                curveTo(18.42f, 16f, 16f, 18.374f, 16f, 21.395f)
                curveTo(16f, 25.103f, 19.4f, 28.124f, 24.55f, 32.715f)
                lineTo(26f, 34f)
                lineTo(27.45f, 32.705f)
                curveTo(32.6f, 28.124f, 36f, 25.103f, 36f, 21.395f)
                curveTo(36f, 18.374f, 33.58f, 16f, 30.5f, 16f)
                close()
            }
        }.build()
            .also { _LikeTrue = it }
    }

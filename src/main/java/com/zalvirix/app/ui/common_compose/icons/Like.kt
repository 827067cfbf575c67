/*
 * Lazily builds and caches a 52 by 50 dp heart outline in CustomColors.main. One path holds an
 * outer heart and a smaller heart inside it.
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

private var _Like: ImageVector? = null

val Like: ImageVector
    get() {
        val current = _Like
        if (current != null) return current
        // The viewport equals the dp size, so one unit is one dp. The heart spans only x 16 to 36
        // and y 16 to 34, leaving the rest of the box empty.
        return ImageVector.Builder(
            name = "Like",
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
                // Outer heart. It runs from the top of the right lobe through the notch at (26,
                // 18.05), around the left lobe, down to the tip at (26, 34) and back up the right
                // side. On screen this is counterclockwise.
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
                // Inner heart, starting near the tip and running clockwise about 2 units inside
                // the outer one (x 18 to 34). Its opposite winding makes the non-zero fill leave
                // it empty, so only the band shows. LikeTrue keeps the outer subpath without this
                // one.
                moveTo(26.1f, 31.253f)
                lineTo(26f, 31.351f)
                lineTo(25.9f, 31.253f)
                curveTo(21.14f, 27.026f, 18f, 24.23f, 18f, 21.395f)
                curveTo(18f, 19.433f, 19.5f, 17.962f, 21.5f, 17.962f)
                curveTo(23.04f, 17.962f, 24.54f, 18.933f, 25.07f, 20.277f)
                horizontalLineTo(26.94f)
                curveTo(27.46f, 18.933f, 28.96f, 17.962f, 30.5f, 17.962f)
                curveTo(32.5f, 17.962f, 34f, 19.433f, 34f, 21.395f)
                curveTo(34f, 24.23f, 30.86f, 27.026f, 26.1f, 31.253f)
                close()
            }
        }.build()
            .also { _Like = it }
    }

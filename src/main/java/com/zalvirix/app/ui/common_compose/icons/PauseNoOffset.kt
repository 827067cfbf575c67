/*
 * Lazily builds and caches a 48dp pause glyph whose two rounded bars use exactly the same
 * coordinates as the Pause vector, filled with CustomColors.main. The only structural difference
 * is that the path sits inside a group. The cache field is checked first, so the builder runs only
 * while it is null.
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

val PauseNoOffset: ImageVector
    get() {
        if (pauseNoOffsetCache != null) {
            return pauseNoOffsetCache!!
        }

        pauseNoOffsetCache = ImageVector.Builder(
            name = "PauseNoOffset",
            defaultWidth = 48.dp, defaultHeight = 48.dp,
            viewportWidth = 48f, viewportHeight = 48f
        ).apply {
            // The group is called with all default arguments, so it applies no rotation, scaling,
            // translation or clip, and the bars render exactly where the path coordinates place
            // them.
            group {
                path(
                    fill = SolidColor(CustomColors.main),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Each bar is 6 units wide and 18 tall, with a 4-unit gap between them (x 22
                    // to 26), so the pair is centred on x 24 in the 48-unit viewport.
                    moveTo(18f, 15f)
                    curveTo(16.895f, 15f, 16f, 15.895f, 16f, 17f)
                    verticalLineTo(31f)
                    curveTo(16f, 32.105f, 16.895f, 33f, 18f, 33f)
                    horizontalLineTo(20f)
                    curveTo(21.105f, 33f, 22f, 32.105f, 22f, 31f)
                    verticalLineTo(17f)
                    curveTo(22f, 15.895f, 21.105f, 15f, 20f, 15f)
                    horizontalLineTo(18f)
                    close()
                    moveTo(28f, 15f)
                    curveTo(26.895f, 15f, 26f, 15.895f, 26f, 17f)
                    verticalLineTo(31f)
                    curveTo(26f, 32.105f, 26.895f, 33f, 28f, 33f)
                    horizontalLineTo(30f)
                    curveTo(31.105f, 33f, 32f, 32.105f, 32f, 31f)
                    verticalLineTo(17f)
                    curveTo(32f, 15.895f, 31.105f, 15f, 30f, 15f)
                    horizontalLineTo(28f)
                    close()
                }
            }
        }.build()

        // The field is non-null here because it was assigned just above in this same call.
        return pauseNoOffsetCache!!
    }

private var pauseNoOffsetCache: ImageVector? = null

/*
 * Builds the play-button vector on the first read, stores it in a private nullable cache and
 * returns that same instance on every later read. The glyph is one right-pointing triangle with
 * rounded corners, filled with CustomColors.main and drawn in a 50-unit viewport at a 48 dp
 * default size.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

private var cachedPlay: ImageVector? = null

val Play: ImageVector
    get() {
        val cached = cachedPlay
        // After the first build this early return always fires, so CustomColors.main is read only
        // once.
        if (cached != null) return cached

        val result =
            ImageVector.Builder(
                name = "Play",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 50.0f,
                viewportHeight = 50.0f,
            ).apply {
                addPath(
                    pathData =
                        PathBuilder().apply {
                            // The outline starts on the upper edge near the tip and runs
                            // clockwise: the tip is rounded near x = 34.2, then the lower corner,
                            // then the flat back edge at x = 18.
                            moveTo(32.853f, 23.249f)
                            curveTo(34.224f, 24.011f, 34.225f, 25.984f, 32.853f, 26.746f)
                            lineTo(20.972f, 33.349f)
                            curveTo(19.638f, 34.09f, 18.0f, 33.126f, 18.0f, 31.601f)
                            verticalLineTo(18.399f)
                            curveTo(18.0f, 16.874f, 19.638f, 15.91f, 20.971f, 16.65f)
                            lineTo(32.853f, 23.249f)
                            close()
                        }.nodes,
                    pathFillType = PathFillType.EvenOdd,
                    stroke = null,
                    fill = SolidColor(CustomColors.main),
                )
            }.build()

        cachedPlay = result
        return result
    }

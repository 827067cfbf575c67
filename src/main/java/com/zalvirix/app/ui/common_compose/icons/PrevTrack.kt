/*
 * Lazily builds and caches the previous-track button in a 60-unit viewport at a 60 dp default
 * size. The first path is a rounded triangle pointing left. The second is a vertical bar with
 * rounded ends, just left of the triangle's tip. Both are filled with CustomColors.main. After the
 * first read the stored instance is returned, so the color is captured only once.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

private var cachedPrevTrack: ImageVector? = null

val PrevTrack: ImageVector
    get() {
        val cached = cachedPrevTrack
        if (cached != null) return cached

        val result =
            ImageVector.Builder(
                name = "PrevTrack",
                defaultWidth = 60.0.dp,
                defaultHeight = 60.0.dp,
                viewportWidth = 60.0f,
                viewportHeight = 60.0f,
            ).apply {
                addPath(
                    pathData =
                        PathBuilder().apply {
                            // The tip is rounded around x = 24.2 and y = 30, the centre of the 60
                            // viewport. The flat back edge sits at x = 40, from y 22.622 to
                            // 37.377. The outline runs from the tip down to the lower corner, up
                            // the back edge, then to the upper corner and back.
                            moveTo(25.198f, 28.705f)
                            curveTo(24.212f, 29.285f, 24.212f, 30.71f, 25.198f, 31.291f)
                            lineTo(37.739f, 38.67f)
                            curveTo(38.739f, 39.258f, 40.0f, 38.537f, 40.0f, 37.377f)
                            verticalLineTo(22.622f)
                            curveTo(40.0f, 21.462f, 38.74f, 20.741f, 37.74f, 21.329f)
                            lineTo(25.198f, 28.705f)
                            close()
                        }.nodes,
                    pathFillType = PathFillType.EvenOdd,
                    stroke = null,
                    fill = SolidColor(CustomColors.main),
                )
                addPath(
                    pathData =
                        PathBuilder().apply {
                            // The bar spans x 20 to 23 and y 20.909 to 38.909. The arcs have
                            // radius 1.5, half the 3-unit width, so both ends are full
                            // semicircles. The bar's right edge at 23 leaves about a 1.2 unit gap
                            // before the triangle's tip.
                            moveTo(21.5f, 20.909f)
                            lineTo(21.5f, 20.909f)
                            arcTo(1.5f, 1.5f, 0.0f, false, false, 20.0f, 22.409f)
                            lineTo(20.0f, 37.409f)
                            arcTo(1.5f, 1.5f, 0.0f, false, false, 21.5f, 38.909f)
                            lineTo(21.5f, 38.909f)
                            arcTo(1.5f, 1.5f, 0.0f, false, false, 23.0f, 37.409f)
                            lineTo(23.0f, 22.409f)
                            arcTo(1.5f, 1.5f, 0.0f, false, false, 21.5f, 20.909f)
                            close()
                        }.nodes,
                    stroke = null,
                    fill = SolidColor(CustomColors.main),
                )
            }.build()

        // This cache is separate from PrevTrackDisabled's, so the enabled and disabled vectors
        // never share an instance.
        cachedPrevTrack = result
        return result
    }

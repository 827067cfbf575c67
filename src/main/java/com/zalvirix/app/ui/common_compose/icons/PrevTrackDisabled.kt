/*
 * Lazily builds and caches the disabled form of the previous-track button, stored in its own
 * private nullable variable. The geometry, viewport and 60 dp size are the same as PrevTrack: a
 * left-pointing rounded triangle plus a rounded vertical bar. Both paths are filled with
 * CustomColors.disabled instead of CustomColors.main. The color is read only on the first access,
 * because later reads return the cached instance.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

private var cachedPrevTrackDisabled: ImageVector? = null

val PrevTrackDisabled: ImageVector
    get() {
        val cached = cachedPrevTrackDisabled
        if (cached != null) return cached

        // The builder is given the name "PrevTrack", the same name the enabled icon uses. Caching
        // still works per property, because each property has its own variable.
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
                            // The triangle outline is identical to PrevTrack's. Its tip is rounded
                            // near x = 24.2, and its back edge sits at x = 40, from y 22.622 to
                            // 37.377.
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
                    fill = SolidColor(CustomColors.disabled),
                )
                addPath(
                    pathData =
                        PathBuilder().apply {
                            // This is the same 3-unit-wide bar, from x 20 to 23 and y 20.909 to
                            // 38.909. The radius-1.5 arcs round each end into a semicircle. It
                            // takes the disabled color as well, so the whole glyph changes color
                            // together.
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
                    fill = SolidColor(CustomColors.disabled),
                )
            }.build()

        // Stored only after build() completes, so the next read skips the builder entirely.
        cachedPrevTrackDisabled = result
        return result
    }

/*
 * Lazily builds the same rounded right-pointing play triangle as Play and caches it in a private
 * nullable variable, so later reads return the first instance. The only structural difference is
 * that the path sits inside a vector group. It uses the same 50-unit viewport, 48 dp default size
 * and CustomColors.main fill, which is read only on the first build.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

private var cachedPlayNoOffset: ImageVector? = null

val PlayNoOffset: ImageVector
    get() {
        // Uses its own cache, separate from Play's, so the two vectors are built and held
        // independently.
        val cached = cachedPlayNoOffset
        if (cached != null) return cached

        val result =
            ImageVector.Builder(
                name = "PlayNoOffset",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 50.0f,
                viewportHeight = 50.0f,
            ).apply {
                // group is called with its default parameters, which means no rotation, scaling or
                // translation. The path therefore renders at the same coordinates as in Play.
                group {
                    addPath(
                        pathData =
                            PathBuilder().apply {
                                // The coordinates match Play point for point, so the two icons
                                // draw the same shape.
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
                }
            }.build()

        cachedPlayNoOffset = result
        return result
    }

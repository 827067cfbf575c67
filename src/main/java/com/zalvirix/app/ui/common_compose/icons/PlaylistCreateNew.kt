/*
 * Lazily builds and caches the "create new playlist" tile: a 164-unit rounded square with a plus
 * sign on top. Two paths are added in order, so the second is drawn over the first. The square is
 * filled with CustomColors.addPlaylistIconBackground. The plus is stroked, not filled, with
 * CustomColors.addPlaylistIcon. Both colors are read only on the first access, because the cached
 * instance is returned afterwards.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

private var cachedPlaylistsCreateNew: ImageVector? = null

val PlaylistsCreateNew: ImageVector
    get() {
        val cached = cachedPlaylistsCreateNew
        if (cached != null) return cached

        val result =
            ImageVector.Builder(
                name = "PlaylistsCreateNew",
                defaultWidth = 164.0.dp,
                defaultHeight = 164.0.dp,
                viewportWidth = 164.0f,
                viewportHeight = 164.0f,
            ).apply {
                addPath(
                    pathData =
                        PathBuilder().apply {
                            // The edges stop 10 units short of each corner, and each arcTo joins
                            // them with a radius-10 quarter circle. The sweep flag is true, so the
                            // arcs turn clockwise in this y-down viewport. For example, the arc
                            // from (154, 0) to (164, 10) rounds the top-right corner.
                            moveTo(10.0f, 0.0f)
                            lineTo(154.0f, 0.0f)
                            arcTo(10.0f, 10.0f, 0.0f, false, true, 164.0f, 10.0f)
                            lineTo(164.0f, 154.0f)
                            arcTo(10.0f, 10.0f, 0.0f, false, true, 154.0f, 164.0f)
                            lineTo(10.0f, 164.0f)
                            arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 154.0f)
                            lineTo(0.0f, 10.0f)
                            arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f)
                            close()
                        }.nodes,
                    stroke = null,
                    fill = SolidColor(CustomColors.addPlaylistIconBackground),
                )
                // There are two open strokes and no fill. The vertical stroke runs from y 100 to
                // 64 and the horizontal one from x 64 to 100, so each is 36 units long. Both cross
                // at (82, 82), the centre of the 164 viewport.
                addPath(
                    pathData =
                        PathBuilder().apply {
                            moveTo(82.0f, 100.0f)
                            lineTo(82.0f, 64.0f)
                            moveTo(64.0f, 82.0f)
                            lineTo(100.0f, 82.0f)
                        }.nodes,
                    stroke = SolidColor(CustomColors.addPlaylistIcon),
                    strokeLineWidth = 6.0f,
                )
            }.build()

        // Stored only after build() completes, so a half-built vector is never cached.
        cachedPlaylistsCreateNew = result
        return result
    }

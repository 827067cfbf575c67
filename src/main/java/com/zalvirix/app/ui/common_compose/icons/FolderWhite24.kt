/*
 * Builds the white folder icon, sized 24 by 20 dp at one unit per dp, on its first read and caches
 * it in the private variable below. Its even-odd path is identical to those of FolderGrey24 and
 * FolderGreen24, with only the color and name changed. Outline edits therefore belong in all three
 * files.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedFolderWhite: ImageVector? = null

val FolderWhite: ImageVector
    get() {
        cachedFolderWhite?.let { return it }

        val icon = ImageVector.Builder(
            name = "FolderWhite",
            defaultWidth = 24.dp,
            defaultHeight = 20.dp,

            viewportWidth = 24f,
            viewportHeight = 20f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFFFAFAFA)),
                pathFillType = PathFillType.EvenOdd
            ) {
                // The contour begins at (15.003, 4.119), where the tab slope joins the body top.
                // It then traces the body clockwise, and its lowest point is y 19.2 in the 20-unit
                // viewport.
                moveTo(15.003f, 4.119f)
                horizontalLineTo(21.973f)
                curveTo(23.093f, 4.119f, 24f, 5.03f, 24f, 6.145f)
                verticalLineTo(17.178f)
                curveTo(24f, 18.293f, 23.093f, 19.2f, 21.973f, 19.2f)
                horizontalLineTo(2.027f)
                curveTo(0.907f, 19.2f, 0f, 18.293f, 0f, 17.178f)
                verticalLineTo(9.594f)
                // The horizontal notch from the left edge, 2.17 units tall with a half-round end
                // at x 21.7, is traced out and back. This leaves it unfilled, so the lid reads as
                // separate from the body.
                horizontalLineTo(20.615f)
                curveTo(21.214f, 9.594f, 21.7f, 9.108f, 21.7f, 8.509f)
                curveTo(21.7f, 7.91f, 21.214f, 7.424f, 20.615f, 7.424f)
                horizontalLineTo(0f)
                verticalLineTo(2.022f)
                // The top-left corner leads into the tab edge at y 0, which ends at x 10.911
                // before sloping down to y 4.119.
                curveTo(0f, 0.907f, 0.907f, 0f, 2.027f, 0f)
                horizontalLineTo(10.911f)
                curveTo(11.666f, 0f, 12.351f, 0.412f, 12.703f, 1.081f)
                lineTo(13.979f, 3.502f)
                curveTo(14.179f, 3.884f, 14.569f, 4.119f, 15.003f, 4.119f)
                close()
            }
        }.build()

        cachedFolderWhite = icon
        return icon
    }

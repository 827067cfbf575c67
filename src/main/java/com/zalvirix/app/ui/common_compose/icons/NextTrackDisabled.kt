/*
 * Builds the same two shapes as NextTrack, a right-pointing rounded triangle and a pill bar on
 * identical coordinates, but fills both with CustomColors.disabled. It caches the result in its
 * own private nullable field. The two icons are separate instances with copied path data, so a
 * change to the geometry of one does not carry over, and both must be edited to stay matched.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

private var _NextTrackDisabled: ImageVector? = null
public val NextTrackDisabled: ImageVector
    get() {
        // The early return keeps the builder from running again once the vector exists.
        if (_NextTrackDisabled != null) {
            return _NextTrackDisabled!!
        }
        _NextTrackDisabled = ImageVector.Builder(
            name = "NextTrack",
            defaultWidth = 60.dp,
            defaultHeight = 60.dp,
            viewportWidth = 60f,
            viewportHeight = 60f
        ).apply {
            // The fill for both paths comes from CustomColors.disabled, read once when the vector
            // is first built and then kept in the cached instance.
            path(
                fill = SolidColor(CustomColors.disabled),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Draws a rounded triangle with its tip near x 35.5 between y 28.705 and 31.291;
                // verticalLineTo runs its base on x 20 from y 37.377 up to 22.622.
                moveTo(34.802f, 28.705f)
                curveTo(35.788f, 29.285f, 35.788f, 30.71f, 34.802f, 31.291f)
                lineTo(22.261f, 38.67f)
                curveTo(21.261f, 39.258f, 20f, 38.537f, 20f, 37.377f)
                verticalLineTo(22.622f)
                curveTo(20f, 21.462f, 21.26f, 20.741f, 22.26f, 21.329f)
                lineTo(34.802f, 28.705f)
                close()
            }
            path(
                fill = SolidColor(CustomColors.disabled),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Draws a bar 3 units wide and 18 tall; arcs of radius 1.5 meet at each end to
                // make semicircular caps.
                moveTo(38.5f, 21f)
                lineTo(38.5f, 21f)
                arcTo(1.5f, 1.5f, 0f, false, true, 40f, 22.5f)
                lineTo(40f, 37.5f)
                arcTo(1.5f, 1.5f, 0f, false, true, 38.5f, 39f)
                lineTo(38.5f, 39f)
                arcTo(1.5f, 1.5f, 0f, false, true, 37f, 37.5f)
                lineTo(37f, 22.5f)
                arcTo(1.5f, 1.5f, 0f, false, true, 38.5f, 21f)
                close()
            }
        }.build()

        return _NextTrackDisabled!!
    }

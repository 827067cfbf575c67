/*
 * Builds a 20 by 20 magnifier icon filled with CustomColors.mainActions on the first read of
 * Search24, caches it in _SearchIconSmall, and returns that one instance on later reads. The color
 * is read only during that first build.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

val Search24: ImageVector
    get() {
        if (_SearchIconSmall != null) {
            return _SearchIconSmall!!
        }
        // The vector's own name here is "SearchIconSmall", which differs from the property name
        // Search24.
        _SearchIconSmall = ImageVector.Builder(
            name = "SearchIconSmall",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            path(
                fill = SolidColor(CustomColors.mainActions),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                strokeLineWidth = 0f,
                pathFillType = DefaultFillType
            ) {
                // The outer subpath is a disc of radius 7.433 centered at (7.433,7.433), joined
                // near (12.6,12.6) to a diagonal handle. The handle's far end runs from
                // (18.296,20) to (20,18.296), which makes it about 2.4 units thick.
                moveTo(14.294f, 12.579f)
                horizontalLineTo(13.391f)
                lineTo(13.070f, 12.270f)
                curveTo(14.191f, 10.966f, 14.866f, 9.274f, 14.866f, 7.433f)
                curveTo(14.866f, 3.328f, 11.538f, 0.000f, 7.433f, 0.000f)
                curveTo(3.328f, 0.000f, 0.000f, 3.328f, 0.000f, 7.433f)
                curveTo(0.000f, 11.538f, 3.328f, 14.866f, 7.433f, 14.866f)
                curveTo(9.274f, 14.866f, 10.966f, 14.191f, 12.270f, 13.070f)
                lineTo(12.579f, 13.391f)
                verticalLineTo(14.294f)
                lineTo(18.296f, 20.000f)
                lineTo(20.000f, 18.296f)
                lineTo(14.294f, 12.579f)
                close()
                // The inner circle has radius 5.146 (12.579 minus 7.433) and is traced in the
                // opposite direction to the outer one. Under the default non-zero fill it stays
                // empty, leaving a rim 2.287 units thick. Tracing it the same way would fill the
                // lens solid.
                moveTo(7.433f, 12.579f)
                curveTo(4.585f, 12.579f, 2.287f, 10.280f, 2.287f, 7.433f)
                curveTo(2.287f, 4.585f, 4.585f, 2.287f, 7.433f, 2.287f)
                curveTo(10.280f, 2.287f, 12.579f, 4.585f, 12.579f, 7.433f)
                curveTo(12.579f, 10.280f, 10.280f, 12.579f, 7.433f, 12.579f)
                close()
            }
        }.build()
        return _SearchIconSmall!!
    }

private var _SearchIconSmall: ImageVector? = null

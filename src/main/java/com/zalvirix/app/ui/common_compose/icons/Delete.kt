/*
 * Lazily builds and caches a 40 by 40 vector of a filled circle with a trash-can figure on top.
 * The circle uses CustomColors.main and the can uses CustomColors.mainActions. The getter builds
 * the three paths once, in drawing order, so the can lies over the circle. It stores the result in
 * a private nullable field and returns that instance on every later read.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

public val delete: ImageVector
    get() {
        if (_Delete != null) {
            return _Delete!!
        }
        _Delete = Builder(name = "Delete", defaultWidth = 40.0.dp, defaultHeight = 40.0.dp,
                viewportWidth = 40.0f, viewportHeight = 40.0f).apply {
            path(fill = SolidColor(CustomColors.main), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The path starts at the centre and steps 20 left to (0, 20). Two relative
                // 180-degree arcs of radius 20, across to (40, 20) and back, then trace the full
                // circle.
                moveTo(20.0f, 20.0f)
                moveToRelative(-20.0f, 0.0f)
                arcToRelative(20.0f, 20.0f, 0.0f, true, true, 40.0f, 0.0f)
                arcToRelative(20.0f, 20.0f, 0.0f, true, true, -40.0f, 0.0f)
            }
            path(fill = SolidColor(CustomColors.mainActions), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // This is the can body. Its top edge is at y 19.05, and it narrows from x
                // 15.173–24.827 at the top to about 15.587–24.413 near the bottom, with rounded
                // lower corners ending at y 28.912.
                moveTo(16.264f, 19.05f)
                horizontalLineTo(15.173f)
                lineTo(15.587f, 27.351f)
                curveTo(15.631f, 28.227f, 16.346f, 28.912f, 17.218f, 28.912f)
                horizontalLineTo(22.782f)
                curveTo(23.655f, 28.912f, 24.369f, 28.227f, 24.413f, 27.351f)
                lineTo(24.827f, 19.05f)
                horizontalLineTo(23.736f)
                horizontalLineTo(16.264f)
                close()
                // Each rounded slot is traced up, across and down, which is opposite to the body
                // outline. The NonZero winding inside the slots therefore sums to zero, and they
                // show as holes in the body.
                moveTo(17.818f, 27.268f)
                verticalLineTo(20.694f)
                curveTo(17.818f, 20.392f, 18.064f, 20.146f, 18.364f, 20.146f)
                curveTo(18.664f, 20.146f, 18.909f, 20.392f, 18.909f, 20.694f)
                verticalLineTo(27.268f)
                curveTo(18.909f, 27.57f, 18.664f, 27.816f, 18.364f, 27.816f)
                curveTo(18.064f, 27.816f, 17.818f, 27.57f, 17.818f, 27.268f)
                close()
                moveTo(21.091f, 27.268f)
                verticalLineTo(20.694f)
                curveTo(21.091f, 20.392f, 21.337f, 20.146f, 21.636f, 20.146f)
                curveTo(21.937f, 20.146f, 22.182f, 20.392f, 22.182f, 20.694f)
                verticalLineTo(27.268f)
                curveTo(22.182f, 27.57f, 21.937f, 27.816f, 21.636f, 27.816f)
                curveTo(21.337f, 27.816f, 21.091f, 27.57f, 21.091f, 27.268f)
                close()
            }
            path(fill = SolidColor(CustomColors.mainActions), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // This is the lid: a bar from x 14 to 26 and y 14.667 to 17.954, with a raised
                // handle reaching up to y 12.475 between about x 16.8 and 23.2.
                moveTo(24.364f, 14.667f)
                horizontalLineTo(23.218f)
                curveTo(22.962f, 13.418f, 21.86f, 12.475f, 20.545f, 12.475f)
                horizontalLineTo(19.455f)
                curveTo(18.135f, 12.475f, 17.033f, 13.418f, 16.782f, 14.667f)
                horizontalLineTo(15.636f)
                curveTo(14.736f, 14.667f, 14.0f, 15.406f, 14.0f, 16.311f)
                verticalLineTo(17.406f)
                curveTo(14.0f, 17.708f, 14.245f, 17.954f, 14.545f, 17.954f)
                horizontalLineTo(15.118f)
                horizontalLineTo(24.882f)
                horizontalLineTo(25.455f)
                curveTo(25.754f, 17.954f, 26.0f, 17.708f, 26.0f, 17.406f)
                verticalLineTo(16.311f)
                curveTo(26.0f, 15.406f, 25.264f, 14.667f, 24.364f, 14.667f)
                close()
                // The handle opening runs left to right along its top, opposite to the lid
                // outline. It is cut out in the same way as the slots, which leaves a ring-shaped
                // handle.
                moveTo(19.455f, 13.571f)
                horizontalLineTo(20.545f)
                curveTo(21.254f, 13.571f, 21.865f, 14.031f, 22.089f, 14.667f)
                horizontalLineTo(17.911f)
                curveTo(18.135f, 14.031f, 18.746f, 13.571f, 19.455f, 13.571f)
                close()
            }
        }
            .build()
        return _Delete!!
    }

private var _Delete: ImageVector? = null

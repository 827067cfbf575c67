/*
 * Lazily builds and caches an 8 dp filled circle of radius 4, exposed as bubbleIcon, while its
 * cache field and vector name use EllipseRed.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val bubbleIcon: ImageVector
    get() {
        if (_ellipseRed != null) {
            return _ellipseRed!!
        }
        _ellipseRed = Builder(name = "EllipseRed", defaultWidth = 8.0.dp, defaultHeight =
                8.0.dp, viewportWidth = 8.0f, viewportHeight = 8.0f).apply {
            // The fill is a fixed ARGB literal rather than a CustomColors entry, so this dot keeps
            // the same color whatever the theme values are.
            path(fill = SolidColor(Color(0xFFFF3D3D)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                    DefaultFillType) {
                // Starts at the left edge (0, 4); two half arcs of radius 4 reach (8, 4) and
                // return, covering the whole 8-unit viewport.
                moveTo(4.0f, 4.0f)
                moveToRelative(-4.0f, 0.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
            }
        }
        .build()
        return _ellipseRed!!
    }

private var _ellipseRed: ImageVector? = null

/*
 * Lazily builds an 80 dp button: a disc in CustomColors.mainActions of radius 20 centred in the
 * viewport, with three dots in CustomColors.main stacked vertically over it. It is cached in a
 * file-private field after the first read.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

public val editPlaylistButton: ImageVector
    get() {
        // Reads after the first return the cached vector along with the colors read when it was
        // built.
        if (_editPlaylistButton != null) {
            return _editPlaylistButton!!
        }
        // The vector is named "Like album" here, unlike the property it is stored under.
        _editPlaylistButton = Builder(name = "Like album", defaultWidth = 80.0.dp, defaultHeight
        = 80.0.dp, viewportWidth = 80.0f, viewportHeight = 80.0f).apply {
            path(fill = SolidColor(CustomColors.mainActions), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                    DefaultFillType) {
                // Moves to the left edge (20, 40), then two half-circle arcs of radius 20 go to
                // (60, 40) and back. The path is never closed, but filling closes it, giving a
                // full disc.
                moveTo(40.0f, 40.0f)
                moveToRelative(-20.0f, 0.0f)
                arcToRelative(20.0f, 20.0f, 0.0f, true, true, 40.0f, 0.0f)
                arcToRelative(20.0f, 20.0f, 0.0f, true, true, -40.0f, 0.0f)
            }
            path(fill = SolidColor(CustomColors.main), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Three dots of radius 2.5 sit about x 40.5: the top one at y 33.5, then the
                // bottom at 46.5, then the middle at 40, drawn in that order and spaced 6.5 units
                // apart.
                moveTo(43.0f, 33.5f)
                curveTo(43.0f, 32.125f, 41.875f, 31.0f, 40.5f, 31.0f)
                curveTo(39.125f, 31.0f, 38.0f, 32.125f, 38.0f, 33.5f)
                curveTo(38.0f, 34.875f, 39.125f, 36.0f, 40.5f, 36.0f)
                curveTo(41.875f, 36.0f, 43.0f, 34.875f, 43.0f, 33.5f)
                close()
                moveTo(43.0f, 46.5f)
                curveTo(43.0f, 45.125f, 41.875f, 44.0f, 40.5f, 44.0f)
                curveTo(39.125f, 44.0f, 38.0f, 45.125f, 38.0f, 46.5f)
                curveTo(38.0f, 47.875f, 39.125f, 49.0f, 40.5f, 49.0f)
                curveTo(41.875f, 49.0f, 43.0f, 47.875f, 43.0f, 46.5f)
                close()
                moveTo(43.0f, 40.0f)
                curveTo(43.0f, 38.625f, 41.875f, 37.5f, 40.5f, 37.5f)
                curveTo(39.125f, 37.5f, 38.0f, 38.625f, 38.0f, 40.0f)
                curveTo(38.0f, 41.375f, 39.125f, 42.5f, 40.5f, 42.5f)
                curveTo(41.875f, 42.5f, 43.0f, 41.375f, 43.0f, 40.0f)
                close()
            }
        }
        .build()
        return _editPlaylistButton!!
    }

private var _editPlaylistButton: ImageVector? = null

/*
 * Lazily builds a 40 dp edit button: a full circle in CustomColors.main with a pencil in
 * CustomColors.mainActions painted over it, cached in a file-private field after the first read.
 * The second path draws the pencil as one filled outline with four smaller shapes cut out of it,
 * so the pencil appears as line work rather than a solid block.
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

public val edit: ImageVector
    get() {
        // A set cache skips the builder, and its colors stay those read at the first build.
        if (_edit != null) {
            return _edit!!
        }
        _edit = Builder(name = "Edit", defaultWidth = 40.0.dp, defaultHeight = 40.0.dp,
                viewportWidth = 40.0f, viewportHeight = 40.0f).apply {
            path(fill = SolidColor(CustomColors.main), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                    DefaultFillType) {
                // A circle of radius 20 about (20, 20) is made from four clockwise quarter arcs.
                // Each lineTo before an arc goes to the point already reached, so it adds no
                // length.
                moveTo(20.0f, 0.0f)
                lineTo(20.0f, 0.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 40.0f, 20.0f)
                lineTo(40.0f, 20.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 20.0f, 40.0f)
                lineTo(20.0f, 40.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 0.0f, 20.0f)
                lineTo(0.0f, 20.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 20.0f, 0.0f)
                close()
            }
            path(fill = SolidColor(CustomColors.mainActions), stroke = null, strokeLineWidth
                    = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                    DefaultFillType) {
                // The outer pencil outline runs from the point near (12.8, 28) up to the curved
                // end near (27.2, 13.3) and back down the other side.
                moveTo(12.766f, 28.0f)
                curveTo(12.833f, 28.0f, 12.901f, 27.991f, 12.97f, 27.973f)
                lineTo(17.522f, 26.711f)
                curveTo(17.826f, 26.629f, 18.107f, 26.465f, 18.329f, 26.242f)
                lineTo(27.153f, 17.379f)
                curveTo(28.277f, 16.249f, 28.277f, 14.414f, 27.153f, 13.284f)
                lineTo(26.717f, 12.847f)
                curveTo(25.593f, 11.718f, 23.766f, 11.718f, 22.641f, 12.847f)
                lineTo(13.813f, 21.719f)
                curveTo(13.6f, 21.933f, 13.441f, 22.202f, 13.355f, 22.498f)
                lineTo(12.031f, 27.007f)
                curveTo(11.954f, 27.276f, 12.022f, 27.567f, 12.221f, 27.768f)
                curveTo(12.362f, 27.918f, 12.561f, 28.0f, 12.766f, 28.0f)
                close()
                // This subpath and the three after it wind the other way from the outline, so the
                // default non-zero fill leaves them empty and the circle color shows through. They
                // form the tip triangle, the body, a narrow band, and the end piece, with thin
                // filled strips left between them.
                moveTo(14.557f, 23.869f)
                lineTo(16.162f, 25.481f)
                lineTo(13.899f, 26.11f)
                lineTo(14.557f, 23.869f)
                close()
                moveTo(17.622f, 24.757f)
                lineTo(15.296f, 22.421f)
                lineTo(20.238f, 17.456f)
                lineTo(22.564f, 19.793f)
                lineTo(17.622f, 24.757f)
                close()
                moveTo(21.326f, 16.363f)
                lineTo(22.029f, 15.657f)
                lineTo(24.355f, 17.994f)
                lineTo(23.652f, 18.7f)
                lineTo(21.326f, 16.363f)
                close()
                moveTo(24.681f, 13.549f)
                curveTo(25.04f, 13.549f, 25.375f, 13.69f, 25.629f, 13.945f)
                lineTo(26.064f, 14.382f)
                curveTo(26.586f, 14.906f, 26.586f, 15.762f, 26.064f, 16.286f)
                lineTo(25.448f, 16.905f)
                lineTo(23.122f, 14.569f)
                lineTo(23.738f, 13.949f)
                curveTo(23.988f, 13.69f, 24.323f, 13.549f, 24.681f, 13.549f)
                close()
            }
        }
        .build()
        return _edit!!
    }

private var _edit: ImageVector? = null

/*
 * Lazily builds and caches a 66 dp icon that is a single square, filled with CustomColors.drumIcon
 * and rotated so its corners come close to the viewport edges.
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

public val drumIcon: ImageVector
    get() {
        // Cached after the first read; later reads return that instance and its first-read color.
        if (_drumIcon != null) {
            return _drumIcon!!
        }
        _drumIcon = Builder(name = "DrumIcon", defaultWidth = 66.0.dp, defaultHeight =
                66.0.dp, viewportWidth = 66.0f, viewportHeight = 66.0f).apply {
            path(fill = SolidColor(CustomColors.drumIcon), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                    DefaultFillType) {
                // Each side is about 48 units long: from (23.058, 65.395) to (65.25, 42.509) is
                // 42.19 across and 22.89 up. The last lineTo returns to the start, so close() adds
                // no extra edge.
                moveTo(23.058f, 65.395f)
                lineTo(65.25f, 42.509f)
                lineTo(42.364f, 0.316f)
                lineTo(0.172f, 23.202f)
                lineTo(23.058f, 65.395f)
                close()
            }
        }
        .build()
        return _drumIcon!!
    }

private var _drumIcon: ImageVector? = null

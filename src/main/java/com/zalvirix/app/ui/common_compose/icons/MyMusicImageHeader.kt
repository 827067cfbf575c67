/*
 * Builds a 260 by 260 vector holding one filled rounded rectangle in CustomColors.myMusicImage. It
 * keeps the vector in a private nullable field, so only the first read of MyMusicImage runs the
 * builder, and later reads get the same instance with the color read at that time.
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

private var _MyMusicImage: ImageVector? = null

public val MyMusicImage: ImageVector
    get() {
        if (_MyMusicImage != null) {
            return _MyMusicImage!!
        }
        // The viewport equals the default size, so one path unit is one dp at that size.
        _MyMusicImage = ImageVector.Builder(
            name = "MyMusicImage",
            defaultWidth = 260.dp,
            defaultHeight = 260.dp,
            viewportWidth = 260f,
            viewportHeight = 260f
        ).apply {
            path(
                fill = SolidColor(CustomColors.myMusicImage),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // The outline is traced clockwise: each edge stops 10 units before a corner and an
                // arcTo of radius 10 with sweep true rounds it, e.g. from (250, 0) to (260, 10) at
                // the top right.
                moveTo(10f, 0f)
                lineTo(250f, 0f)
                arcTo(10f, 10f, 0f, false, true, 260f, 10f)
                lineTo(260f, 250f)
                arcTo(10f, 10f, 0f, false, true, 250f, 260f)
                lineTo(10f, 260f)
                arcTo(10f, 10f, 0f, false, true, 0f, 250f)
                lineTo(0f, 10f)
                arcTo(10f, 10f, 0f, false, true, 10f, 0f)
                close()
            }
        }.build()

        return _MyMusicImage!!
    }

/*
 * Supplies a 20 by 18 dp outlined icon filled in the theme's main colour. As with the other popup
 * icons, the getter builds the ImageVector once into a private backing variable and returns that
 * same instance on later reads.
 */
package com.zalvirix.app.ui.common_compose.icons.popup

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

private var _PopupLike: ImageVector? = null
val PopupLike: ImageVector
    get() {
        if (_PopupLike != null) {
            return _PopupLike!!
        }
        _PopupLike = ImageVector.Builder(
            name = "PopupLike",
            defaultWidth = 20.dp,
            defaultHeight = 18.dp,
            viewportWidth = 20f,
            viewportHeight = 18f
        ).apply {
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outer outline starts on the right lobe, dips to (10, 2.05) between the two
                // lobes, sweeps round the left lobe and comes down to the point at (10, 18).
                moveTo(14.5f, 0f)
                curveTo(12.76f, 0f, 11.09f, 0.795f, 10f, 2.050f)
                curveTo(8.91f, 0.795f, 7.24f, 0f, 5.5f, 0f)
                curveTo(2.42f, 0f, 0f, 2.374f, 0f, 5.395f)
                curveTo(0f, 9.103f, 3.4f, 12.124f, 8.55f, 16.715f)
                lineTo(10f, 18f)
                lineTo(11.45f, 16.705f)
                curveTo(16.6f, 12.124f, 20f, 9.103f, 20f, 5.395f)
                curveTo(20f, 2.374f, 17.58f, 0f, 14.5f, 0f)
                close()
                // The inner outline runs opposite to the outer one, so non-zero filling leaves it
                // empty. With the outer edge at x 0 and 20 and the inner edge at x 2 and 18, the
                // border is 2 units wide at the sides.
                moveTo(10.1f, 15.253f)
                lineTo(10f, 15.351f)
                lineTo(9.9f, 15.253f)
                curveTo(5.14f, 11.026f, 2f, 8.23f, 2f, 5.395f)
                curveTo(2f, 3.433f, 3.5f, 1.962f, 5.5f, 1.962f)
                curveTo(7.04f, 1.962f, 8.54f, 2.933f, 9.07f, 4.277f)
                lineTo(10.94f, 4.277f)
                curveTo(11.46f, 2.933f, 12.96f, 1.962f, 14.5f, 1.962f)
                curveTo(16.5f, 1.962f, 18f, 3.433f, 18f, 5.395f)
                curveTo(18f, 8.23f, 14.86f, 11.026f, 10.1f, 15.253f)
                close()
            }
        }.build()
        return _PopupLike!!
    }

/*
 * Supplies a 12 by 16.438 dp icon made of two filled paths in the theme's main colour. The first
 * is a tapering body with two vertical slots; the second is a full-width bar carrying a small
 * raised handle. The getter builds the icon on first read into _PoopupRemove and returns that
 * instance afterwards.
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

private var _PoopupRemove: ImageVector? = null
val PopupRemove: ImageVector
    get() {
        if (_PoopupRemove != null) {
            return _PoopupRemove!!
        }
        // The non-integer height 16.438 is used for both default height and viewport height, so
        // units still map one to one onto dp and the 12 to 16.438 aspect ratio is kept.
        _PoopupRemove = ImageVector.Builder(
            name = "PoopupRemove",
            defaultWidth = 12.dp,
            defaultHeight = 16.438f.dp,
            viewportWidth = 12f,
            viewportHeight = 16.438f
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
                // The body is 9.654 units wide along its top edge (1.173 to 10.827) and narrows to
                // 8.826 (1.587 to 10.413) before the rounded bottom corners at y 16.437.
                moveTo(2.264f, 6.575f)
                lineTo(1.173f, 6.575f)
                lineTo(1.587f, 14.876f)
                curveTo(1.631f, 15.752f, 2.346f, 16.437f, 3.218f, 16.437f)
                lineTo(8.782f, 16.437f)
                curveTo(9.655f, 16.437f, 10.369f, 15.752f, 10.413f, 14.876f)
                lineTo(10.827f, 6.575f)
                lineTo(9.736f, 6.575f)
                lineTo(2.264f, 6.575f)
                close()
                // Each slot is traced in the opposite direction to the body, so non-zero filling
                // cuts it out. The two slots are 1.091 units wide (3.818 to 4.909 and 7.091 to
                // 8.182) and run from about y 7.67 to 15.34.
                moveTo(3.818f, 14.794f)
                lineTo(3.818f, 8.219f)
                curveTo(3.818f, 7.918f, 4.064f, 7.671f, 4.364f, 7.671f)
                curveTo(4.664f, 7.671f, 4.909f, 7.918f, 4.909f, 8.219f)
                lineTo(4.909f, 14.794f)
                curveTo(4.909f, 15.095f, 4.664f, 15.342f, 4.364f, 15.342f)
                curveTo(4.064f, 15.342f, 3.818f, 15.095f, 3.818f, 14.794f)
                close()
                moveTo(7.091f, 14.794f)
                lineTo(7.091f, 8.219f)
                curveTo(7.091f, 7.918f, 7.336f, 7.671f, 7.636f, 7.671f)
                curveTo(7.936f, 7.671f, 8.182f, 7.918f, 8.182f, 8.219f)
                lineTo(8.182f, 14.794f)
                curveTo(8.182f, 15.095f, 7.936f, 15.342f, 7.636f, 15.342f)
                curveTo(7.336f, 15.342f, 7.091f, 15.095f, 7.091f, 14.794f)
                close()
            }
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // A bar from y 2.192 to 5.479 across the full width, whose top edge rises between
                // x 2.782 and 9.218 into the handle at y 0. Its bottom at 5.479 leaves a gap of
                // 1.096 (6.575 − 5.479) above the body.
                moveTo(10.364f, 2.192f)
                lineTo(9.218f, 2.192f)
                curveTo(8.962f, 0.942f, 7.86f, 0f, 6.545f, 0f)
                lineTo(5.455f, 0f)
                curveTo(4.135f, 0f, 3.033f, 0.942f, 2.782f, 2.192f)
                lineTo(1.636f, 2.192f)
                curveTo(0.736f, 2.192f, 0f, 2.931f, 0f, 3.835f)
                lineTo(0f, 4.931f)
                curveTo(0f, 5.232f, 0.245f, 5.479f, 0.545f, 5.479f)
                lineTo(1.118f, 5.479f)
                lineTo(10.882f, 5.479f)
                lineTo(11.455f, 5.479f)
                curveTo(11.755f, 5.479f, 12f, 5.232f, 12f, 4.931f)
                lineTo(12f, 3.835f)
                curveTo(12f, 2.931f, 11.264f, 2.192f, 10.364f, 2.192f)
                close()
                // A hole inside the handle spanning x 3.911 to 8.089 and y 1.096 to 2.192, traced
                // opposite to the outer outline so non-zero filling leaves it open.
                moveTo(5.455f, 1.096f)
                lineTo(6.545f, 1.096f)
                curveTo(7.255f, 1.096f, 7.865f, 1.556f, 8.089f, 2.192f)
                lineTo(3.911f, 2.192f)
                curveTo(4.135f, 1.556f, 4.745f, 1.096f, 5.455f, 1.096f)
                close()
            }
        }.build()
        return _PoopupRemove!!
    }

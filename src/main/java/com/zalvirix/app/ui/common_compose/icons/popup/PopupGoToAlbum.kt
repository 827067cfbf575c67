/*
 * Supplies an 18 by 18 dp icon made of three filled paths in the theme's main colour, built on the
 * first read of PopupGoToAlbum and reused after that. The getter checks the private backing
 * variable. It builds and stores the ImageVector only while that variable is null, and returns the
 * stored instance on every read. The fill colour is read once during that build, so a later change
 * to CustomColors.main does not reach the cached icon.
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

private var _PopupAlbum: ImageVector? = null
val PopupGoToAlbum: ImageVector
    get() {
        if (_PopupAlbum != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a
            // null check.
            return _PopupAlbum!!
        }
        // Viewport and default size are equal, so one path unit is one dp and the point (9, 9) is
        // the icon's centre.
        _PopupAlbum = ImageVector.Builder(
            name = "PopupAlbum",
            defaultWidth = 18.dp,
            defaultHeight = 18.dp,
            viewportWidth = 18f,
            viewportHeight = 18f
        ).apply {
            // A stem at x 9.019 to 10.554, running from y 4.748 down to about 12.56, with an arm
            // out to about (13.7, 8.5), all traced as one closed outline.
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(9.786f, 12.561f)
                curveTo(9.364f, 12.561f, 9.019f, 12.216f, 9.019f, 11.795f)
                lineTo(9.019f, 4.748f)
                curveTo(9.019f, 4.442f, 9.21f, 4.135f, 9.517f, 4.059f)
                curveTo(9.824f, 3.944f, 10.17f, 4.059f, 10.362f, 4.289f)
                lineTo(13.701f, 8.501f)
                curveTo(13.969f, 8.808f, 13.892f, 9.306f, 13.585f, 9.574f)
                curveTo(13.278f, 9.842f, 12.78f, 9.765f, 12.511f, 9.459f)
                lineTo(10.554f, 6.931f)
                lineTo(10.554f, 11.833f)
                curveTo(10.554f, 12.255f, 10.208f, 12.561f, 9.786f, 12.561f)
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
                moveTo(7.331f, 13.978f)
                curveTo(5.527f, 13.978f, 4.146f, 13.135f, 4.146f, 11.987f)
                curveTo(4.146f, 10.838f, 5.527f, 9.995f, 7.331f, 9.995f)
                curveTo(9.135f, 9.995f, 10.516f, 10.838f, 10.516f, 11.987f)
                curveTo(10.516f, 13.135f, 9.173f, 13.978f, 7.331f, 13.978f)
                close()
                // Traced in the opposite direction to the outer oval, so the default non-zero fill
                // leaves this oval empty. The result is a ring about 1.5 units thick at its sides
                // (4.146 to 5.681), whose right side overlaps the lower end of the stem.
                moveTo(5.681f, 11.987f)
                curveTo(5.796f, 12.14f, 6.41f, 12.484f, 7.369f, 12.484f)
                curveTo(8.329f, 12.484f, 8.904f, 12.178f, 9.058f, 11.987f)
                curveTo(8.943f, 11.833f, 8.329f, 11.489f, 7.369f, 11.489f)
                curveTo(6.41f, 11.489f, 5.796f, 11.833f, 5.681f, 11.987f)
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
                moveTo(15.811f, 18f)
                lineTo(2.226f, 18f)
                curveTo(0.998f, 18f, 0f, 17.004f, 0f, 15.779f)
                lineTo(0f, 2.221f)
                curveTo(0f, 0.996f, 0.998f, 0f, 2.226f, 0f)
                lineTo(15.773f, 0f)
                curveTo(17.001f, 0f, 17.999f, 0.996f, 17.999f, 2.221f)
                lineTo(17.999f, 15.74f)
                curveTo(18.037f, 17.004f, 17.039f, 18f, 15.811f, 18f)
                close()
                // The inner rounded square runs the other way round, so non-zero filling paints
                // only a frame about 1.5 units wide. If it were traced the same way, the whole
                // square would fill solid in the same colour as the shapes inside.
                moveTo(2.226f, 1.494f)
                curveTo(1.804f, 1.494f, 1.497f, 1.838f, 1.497f, 2.221f)
                lineTo(1.497f, 15.74f)
                curveTo(1.497f, 16.162f, 1.842f, 16.468f, 2.226f, 16.468f)
                lineTo(15.773f, 16.468f)
                curveTo(16.195f, 16.468f, 16.502f, 16.123f, 16.502f, 15.74f)
                lineTo(16.502f, 2.221f)
                curveTo(16.502f, 1.8f, 16.157f, 1.494f, 15.773f, 1.494f)
                lineTo(2.226f, 1.494f)
                close()
            }
        }.build()
        return _PopupAlbum!!
    }

/*
 * Builds a 20 by 20 dp icon, a ring around a downward arrow, from one filled path. It caches the
 * result in the file-private cachedVector, so only the first read runs the builder and reads
 * CustomColors.main.
 */
package com.zalvirix.app.ui.common_compose.icons.popup

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

// Built on first access, then reused.
private var cachedVector: ImageVector? = null

val PopupDownload: ImageVector
    get() {
        val current = cachedVector
        if (current != null) return current
        val built = ImageVector.Builder(
            name = "PopupDownload",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // With the builder's default non-zero fill, the inner circle (radius 8) runs opposite
            // to the outer one (radius 10), so their winding cancels and leaves a ring 2 units
            // wide.
            path(fill = SolidColor(CustomColors.main), stroke = null) {
                moveTo(10.0f, 2.0f)
                curveTo(14.41f, 2.0f, 18.0f, 5.59f, 18.0f, 10.0f)
                curveTo(18.0f, 14.41f, 14.41f, 18.0f, 10.0f, 18.0f)
                curveTo(5.59f, 18.0f, 2.0f, 14.41f, 2.0f, 10.0f)
                curveTo(2.0f, 5.59f, 5.59f, 2.0f, 10.0f, 2.0f)
                close()
                moveTo(10.0f, 0.0f)
                curveTo(4.48f, 0.0f, 0.0f, 4.48f, 0.0f, 10.0f)
                curveTo(0.0f, 15.52f, 4.48f, 20.0f, 10.0f, 20.0f)
                curveTo(15.52f, 20.0f, 20.0f, 15.52f, 20.0f, 10.0f)
                curveTo(20.0f, 4.48f, 15.52f, 0.0f, 10.0f, 0.0f)
                close()
                // The arrow lies where the winding is zero, so it is filled whichever way it runs.
                // Its shaft spans x 9 to 11 from y 6 to 10, and its head spans x 6 to 14 at y 10,
                // with the tip at (10, 14).
                moveTo(11.0f, 10.0f)
                lineTo(11.0f, 6.0f)
                lineTo(9.0f, 6.0f)
                lineTo(9.0f, 10.0f)
                lineTo(6.0f, 10.0f)
                lineTo(10.0f, 14.0f)
                lineTo(14.0f, 10.0f)
                lineTo(11.0f, 10.0f)
                close()
            }
        }.build()

        cachedVector = built
        return built
    }

/*
 * Builds a 16 by 16 dp icon from one path, an outline with four cut-outs, and caches it in the
 * file-private cachedVector so the builder runs only on the first read. Unlike the sibling icons,
 * it is filled with a fixed colour literal and does not follow CustomColors.main.
 */
package com.zalvirix.app.ui.common_compose.icons.popup

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp

// Built on first access, then reused.
private var cachedVector: ImageVector? = null

val PopupEditTrack: ImageVector
    get() {
        val current = cachedVector
        if (current != null) return current
        val built = ImageVector.Builder(
            name = "PopupEditTrack",
            defaultWidth = Dp(16f),
            defaultHeight = Dp(16f),
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // The outline starts at (0.767, 16) near the bottom-left corner, runs along the lower
            // long edge to a rounded end near the top-right, and comes back along the upper edge.
            path(fill = SolidColor(Color(0xFF33B840)), stroke = null) {
                moveTo(0.767f, 16.0f)
                curveTo(0.835f, 16.0f, 0.904f, 15.991f, 0.972f, 15.973f)
                lineTo(5.524f, 14.711f)
                curveTo(5.828f, 14.629f, 6.109f, 14.465f, 6.331f, 14.242f)
                lineTo(15.155f, 5.379f)
                curveTo(16.279f, 4.249f, 16.279f, 2.414f, 15.155f, 1.284f)
                lineTo(14.719f, 0.847f)
                curveTo(13.595f, -0.282f, 11.767f, -0.282f, 10.643f, 0.847f)
                lineTo(1.815f, 9.719f)
                curveTo(1.602f, 9.933f, 1.443f, 10.202f, 1.357f, 10.498f)
                lineTo(0.033f, 15.007f)
                curveTo(-0.044f, 15.276f, 0.024f, 15.567f, 0.223f, 15.768f)
                curveTo(0.364f, 15.918f, 0.563f, 16.0f, 0.767f, 16.0f)
                close()
                // Each subpath from here on winds opposite to the outline, so the default non-zero
                // fill leaves it as a hole, and reversing one subpath's point order would fill it.
                // This one is a triangle near the bottom-left point.
                moveTo(2.559f, 11.869f)
                lineTo(4.164f, 13.481f)
                lineTo(1.901f, 14.11f)
                lineTo(2.559f, 11.869f)
                close()
                // Four-sided cut-out across the middle, with corners (5.624, 12.757), (3.298,
                // 10.421), (8.24, 5.456) and (10.566, 7.793).
                moveTo(5.624f, 12.757f)
                lineTo(3.298f, 10.421f)
                lineTo(8.24f, 5.456f)
                lineTo(10.566f, 7.793f)
                lineTo(5.624f, 12.757f)
                close()
                moveTo(9.328f, 4.363f)
                lineTo(10.031f, 3.657f)
                lineTo(12.357f, 5.994f)
                lineTo(11.654f, 6.7f)
                lineTo(9.328f, 4.363f)
                close()
                // Cut-out under the rounded end: arcs near x 14.066 on one side, and the straight
                // edge from (13.45, 4.905) to (11.124, 2.569) on the other.
                moveTo(12.684f, 1.549f)
                curveTo(13.042f, 1.549f, 13.377f, 1.69f, 13.631f, 1.945f)
                lineTo(14.066f, 2.382f)
                curveTo(14.588f, 2.906f, 14.588f, 3.762f, 14.066f, 4.286f)
                lineTo(13.45f, 4.905f)
                lineTo(11.124f, 2.569f)
                lineTo(11.74f, 1.949f)
                curveTo(11.99f, 1.69f, 12.325f, 1.549f, 12.684f, 1.549f)
                close()
            }
        }.build()

        cachedVector = built
        return built
    }

/*
 * Provides a 20 by 20 dp icon of two beamed music notes, made of four filled paths that all share
 * one color and the default nonzero fill rule. The first path is the two stems joined by a slanted
 * beam. The second and third paths are hollow note heads at the foot of each stem, and the fourth
 * is a second, lower beam. The getter builds the ImageVector on first read and caches it in the
 * private variable, so repeated reads return one instance.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedGenreBloc: ImageVector? = null

val GenreBloc: ImageVector
    get() {
        cachedGenreBloc?.let { return it }

        val icon = ImageVector.Builder(
            name = "GenreBloc",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFFA1A1AA))
            ) {
                // This single contour draws both stems and the top beam. The left stem spans x
                // 5.741 to 7.442 and ends at y 17.364, near the centre of the left head. The right
                // stem spans x 18.286 to 19.987 and ends at y 13.664, near the right head's
                // centre. The beam climbs from the left stem's top, at about y 5.7, to the
                // top-right corner, at about y 0.
                moveTo(6.591f, 18.214f)
                curveTo(6.124f, 18.214f, 5.741f, 17.831f, 5.741f, 17.364f)
                verticalLineTo(5.712f)
                curveTo(5.741f, 5.371f, 5.953f, 5.074f, 6.294f, 4.946f)
                lineTo(18.838f, 0.056f)
                curveTo(19.094f, -0.029f, 19.391f, -0.029f, 19.604f, 0.141f)
                curveTo(19.817f, 0.311f, 19.987f, 0.566f, 19.987f, 0.821f)
                verticalLineTo(13.664f)
                curveTo(19.987f, 14.132f, 19.604f, 14.514f, 19.136f, 14.514f)
                curveTo(18.668f, 14.514f, 18.286f, 14.132f, 18.286f, 13.664f)
                verticalLineTo(2.055f)
                lineTo(7.442f, 6.264f)
                verticalLineTo(17.364f)
                curveTo(7.442f, 17.831f, 7.059f, 18.214f, 6.591f, 18.214f)
                close()
            }

            // Left note head: the outer ellipse is centred near (3.7, 17.533) and spans x 0 to 7.4
            // and y 15.067 to 20.
            path(
                fill = SolidColor(Color(0xFFA1A1AA))
            ) {
                moveTo(3.7f, 20f)
                curveTo(1.573f, 20f, 0f, 18.937f, 0f, 17.533f)
                curveTo(0f, 16.13f, 1.616f, 15.067f, 3.7f, 15.067f)
                curveTo(5.783f, 15.067f, 7.399f, 16.13f, 7.399f, 17.533f)
                curveTo(7.442f, 18.937f, 5.826f, 20f, 3.7f, 20f)
                close()

                // The inner ellipse is traced in the opposite direction from the outer one: top,
                // left, bottom, right, against bottom, left, top, right. Under the nonzero rule
                // this makes the inside wind to zero and leaves a hole. Tracing it the same way
                // would fill the head solid.
                moveTo(3.7f, 16.725f)
                curveTo(2.381f, 16.725f, 1.658f, 17.321f, 1.658f, 17.533f)
                curveTo(1.658f, 17.788f, 2.381f, 18.341f, 3.7f, 18.341f)
                curveTo(5.018f, 18.341f, 5.741f, 17.746f, 5.741f, 17.533f)
                curveTo(5.783f, 17.278f, 5.06f, 16.725f, 3.7f, 16.725f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFFA1A1AA))
            ) {
                // Right note head: the outer ellipse is centred near (16.287, 13.706) and spans x
                // 12.587 to 19.987. Its inner contour is again traced opposite to the outer one,
                // so the head is drawn as a ring.
                moveTo(16.287f, 16.173f)
                curveTo(14.161f, 16.173f, 12.587f, 15.109f, 12.587f, 13.706f)
                curveTo(12.587f, 12.303f, 14.203f, 11.24f, 16.287f, 11.24f)
                curveTo(18.413f, 11.24f, 19.987f, 12.303f, 19.987f, 13.706f)
                curveTo(19.987f, 15.109f, 18.371f, 16.173f, 16.287f, 16.173f)
                close()

                moveTo(16.287f, 12.898f)
                curveTo(14.969f, 12.898f, 14.246f, 13.494f, 14.246f, 13.706f)
                curveTo(14.246f, 13.919f, 14.969f, 14.514f, 16.287f, 14.514f)
                curveTo(17.605f, 14.514f, 18.328f, 13.919f, 18.328f, 13.706f)
                curveTo(18.328f, 13.494f, 17.605f, 12.898f, 16.287f, 12.898f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFFA1A1AA))
            ) {
                // Second beam: this thin slanted bar has rounded ends. It runs from near the left
                // stem at y 9.964 up to the right stem at about y 3.2, below the top beam.
                moveTo(6.591f, 9.964f)
                curveTo(6.251f, 9.964f, 5.954f, 9.752f, 5.826f, 9.454f)
                curveTo(5.656f, 9.029f, 5.868f, 8.561f, 6.294f, 8.348f)
                lineTo(18.838f, 3.245f)
                curveTo(19.264f, 3.075f, 19.732f, 3.288f, 19.944f, 3.713f)
                curveTo(20.114f, 4.138f, 19.902f, 4.606f, 19.476f, 4.819f)
                lineTo(6.932f, 9.922f)
                curveTo(6.804f, 9.922f, 6.719f, 9.964f, 6.591f, 9.964f)
                close()
            }
        }.build()

        // Caching here means the four paths are built only once.
        cachedGenreBloc = icon
        return icon
    }

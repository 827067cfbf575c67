/*
 * Builds a circular reload icon with two arrowed half-rings on its first read, caches it in a
 * private field and returns that same instance on every later read. The getter is the only code
 * that touches the field. The fill color is read from CustomColors.main only during that first
 * build.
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

/**
 * Each read after the first costs only a null check.
 */
val Reload24: ImageVector
    get() {
        // A non-null field means the vector is already built, so every caller shares one instance.
        if (_Reload24 != null) {
            return _Reload24!!
        }
        // The viewport is 20 by 20 and matches the 20.dp default size, so one path unit draws as
        // one dp.
        _Reload24 = ImageVector.Builder(
            name = "Reload24",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // The shape is fill only: the stroke width is 0 and no stroke brush is given. The icon
            // is the filled area of both subpaths.
            path(
                fill = SolidColor(CustomColors.main),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                strokeLineWidth = 0f,
                pathFillType = DefaultFillType
            ) {
                // The first subpath is the left half of a ring around (10,10), with outer radius
                // 10 and inner radius 7.5. An arrowhead with rounded corners caps its top-left
                // end, reaching from about (0.6,0) to (7.5,6.9).
                moveTo(0f, 10f)
                curveTo(0.001f, 7.348f, 1.056f, 4.806f, 2.931f, 2.931f)
                lineTo(0.752f, 0.752f)
                curveTo(0.690f, 0.691f, 0.648f, 0.612f, 0.630f, 0.527f)
                curveTo(0.613f, 0.441f, 0.622f, 0.353f, 0.655f, 0.272f)
                curveTo(0.688f, 0.191f, 0.745f, 0.122f, 0.817f, 0.074f)
                curveTo(0.890f, 0.025f, 0.975f, -0.000f, 1.063f, 0.000f)
                horizontalLineTo(6.875f)
                curveTo(7.041f, 0.000f, 7.200f, 0.066f, 7.317f, 0.183f)
                curveTo(7.434f,  0.300f, 7.500f, 0.459f, 7.500f, 0.625f)
                verticalLineTo(6.438f)
                curveTo(7.500f, 6.525f, 7.475f, 6.610f, 7.426f, 6.683f)
                curveTo(7.378f, 6.755f, 7.309f, 6.812f, 7.228f, 6.845f)
                curveTo(7.147f, 6.878f, 7.059f, 6.887f, 6.973f, 6.870f)
                curveTo(6.888f, 6.852f, 6.809f, 6.810f, 6.748f, 6.748f)
                // From the arrowhead, the outline steps onto the inner arc at (4.698,4.698) and
                // sweeps down to (10,17.5), which is 7.5 units below the center.
                lineTo(4.698f, 4.698f)
                curveTo(3.650f, 5.747f, 2.936f, 7.083f, 2.646f, 8.537f)
                curveTo(2.357f, 9.992f, 2.506f, 11.500f, 3.073f, 12.870f)
                curveTo(3.641f, 14.240f, 4.602f, 15.411f, 5.834f, 16.235f)
                curveTo(7.067f, 17.059f,8.517f, 17.500f, 10.000f, 17.500f)
                // The 2.5-unit drop to (10,20) is the ring's thickness, 10 minus 7.5. The outer
                // arc then returns to the start at (0,10).
                verticalLineTo(20.000f)
                curveTo(7.349f, 19.997f, 4.807f, 18.943f, 2.932f, 17.068f)
                curveTo(1.057f, 15.193f, 0.003f, 12.651f, 0.000f, 10.000f)
                close()
                // The second subpath mirrors the first through (10,10). This right half-ring
                // starts at the top, (10,0), and its arrowhead sits at the bottom right, reaching
                // (20,20).
                moveTo(10.000f, 0.000f)
                verticalLineTo(2.500f)
                curveTo(11.483f, 2.500f, 12.933f, 2.941f, 14.165f, 3.765f)
                curveTo(15.398f, 4.589f, 16.359f, 5.760f, 16.927f, 7.130f)
                curveTo(17.494f, 8.500f, 17.643f, 10.008f, 17.354f, 11.462f)
                curveTo(17.064f, 12.917f, 16.351f, 14.253f, 15.302f, 15.302f)
                lineTo(13.273f, 13.273f)
                curveTo(13.210f, 13.209f, 13.129f, 13.166f, 13.041f, 13.148f)
                curveTo(12.953f, 13.130f, 12.862f, 13.139f, 12.779f, 13.174f)
                curveTo(12.696f, 13.208f, 12.625f, 13.267f, 12.575f, 13.341f)
                curveTo(12.526f, 13.416f, 12.500f, 13.504f, 12.500f, 13.594f)
                verticalLineTo(19.375f)
                curveTo(12.500f, 19.541f, 12.566f, 19.700f, 12.683f, 19.817f)
                curveTo(12.800f, 19.934f, 12.959f, 20.000f, 13.125f, 20.000f)
                horizontalLineTo(18.906f)
                curveTo(18.996f, 20.000f, 19.084f, 19.974f, 19.159f, 19.925f)
                curveTo(19.233f, 19.875f, 19.292f, 19.804f, 19.326f, 19.721f)
                curveTo(19.361f, 19.638f, 19.369f, 19.547f, 19.352f, 19.459f)
                curveTo(19.334f, 19.371f, 19.291f, 19.290f, 19.227f, 19.227f)
                lineTo(17.069f, 17.069f)
                curveTo(18.466f, 15.670f, 19.418f, 13.889f, 19.803f, 11.950f)
                curveTo(20.189f, 10.010f, 19.991f, 8.000f, 19.234f, 6.174f)
                curveTo(18.478f, 4.347f, 17.197f, 2.786f, 15.553f, 1.687f)
                curveTo(13.910f, 0.588f, 11.977f, 0.001f, 10.000f, 0.000f)
                close()
            }
        }.build()
        return _Reload24!!
    }

/**
 * This field backs Reload24. It stays null until the first read, is set once there, and is never
 * cleared in this file.
 */
private var _Reload24: ImageVector? = null

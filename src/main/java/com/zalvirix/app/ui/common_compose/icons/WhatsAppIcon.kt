/*
 * Lazily builds and caches a 32 by 32 vector image from three filled paths inside a group clipped
 * to a 32 by 32 square. The layers are a green circle, a white outline on top of it, and a green
 * shape on top of the white. The green top layer is slightly smaller than the white one, so a
 * white border remains around it. The top layer also cuts out an inner figure through opposite
 * winding, which lets the white layer show through. The first read of `WhatsappIcon` stores the
 * result in `_WhatsappIcon`, and later reads return that same instance.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The builder runs only when `_WhatsappIcon` is null. After that, the getter returns the cached
 * image. The 32dp defaults over a 32-unit viewport give one unit per dp.
 */
public val WhatsappIcon: ImageVector
    get() {
        if (_WhatsappIcon != null) {
            return _WhatsappIcon!!
        }
        _WhatsappIcon = ImageVector.Builder(name = "WhatsappIcon", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // Clipped to the 32x32 viewport
            group(clipPathData = PathData {
                // Starts at the origin and uses relative moves of +32, +32 and −32 to trace the
                // square from (0,0) to (32,32) as the group's clip region.
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(32.0f)
                verticalLineToRelative(32.0f)
                horizontalLineToRelative(-32.0f)
                close()
            }) {
                path(fill = SolidColor(Color(0xFF00D757)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType) {
                    // Uses the same four-curve circle as a radius-16 disc at (16,16): control
                    // points sit 8.837 from each end point, which is 16 × 0.5523. This draws the
                    // green background that the later paths paint over.
                    moveTo(16.0f, 32.0f)
                    curveTo(24.837f, 32.0f, 32.0f, 24.837f, 32.0f, 16.0f)
                    curveTo(32.0f, 7.163f, 24.837f, 0.0f, 16.0f, 0.0f)
                    curveTo(7.163f, 0.0f, 0.0f, 7.163f, 0.0f, 16.0f)
                    curveTo(0.0f, 24.837f, 7.163f, 32.0f, 16.0f, 32.0f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType) {
                    // The white shape is an almost round outline spanning roughly x 7.07 to 24.995
                    // and y 7.0 to 24.845. Straight segments through (6.995,25.0) and
                    // (8.267,20.378) form a pointed tail at the lower left.
                    moveTo(16.033f, 24.845f)
                    horizontalLineTo(16.029f)
                    curveTo(14.529f, 24.845f, 13.055f, 24.47f, 11.746f, 23.76f)
                    lineTo(6.995f, 25.0f)
                    lineTo(8.267f, 20.378f)
                    curveTo(7.482f, 19.025f, 7.07f, 17.491f, 7.07f, 15.919f)
                    curveTo(7.072f, 11.001f, 11.093f, 7.0f, 16.033f, 7.0f)
                    curveTo(18.43f, 7.001f, 20.681f, 7.93f, 22.373f, 9.616f)
                    curveTo(24.065f, 11.302f, 24.996f, 13.543f, 24.995f, 15.926f)
                    curveTo(24.993f, 20.844f, 20.972f, 24.845f, 16.033f, 24.845f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF00D757)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType) {
                    // The green outer subpath spans y 8.507 to 23.339, while the white shape below
                    // it spans y 7.0 to 24.845. This leaves a white band about 1.5 units wide, for
                    // example 8.507 − 7.0 = 1.507 at the top. Its tail at (9.147,22.881) sits
                    // inside the white tail, so the white border follows the tail as well.
                    moveTo(16.035f, 8.507f)
                    curveTo(11.926f, 8.507f, 8.585f, 11.832f, 8.583f, 15.92f)
                    curveTo(8.583f, 17.321f, 8.977f, 18.685f, 9.722f, 19.865f)
                    lineTo(9.899f, 20.145f)
                    lineTo(9.147f, 22.881f)
                    lineTo(11.966f, 22.145f)
                    lineTo(12.238f, 22.306f)
                    curveTo(13.382f, 22.982f, 14.693f, 23.339f, 16.029f, 23.339f)
                    horizontalLineTo(16.032f)
                    curveTo(20.138f, 23.339f, 23.48f, 20.014f, 23.482f, 15.926f)
                    curveTo(23.483f, 13.945f, 22.708f, 12.082f, 21.302f, 10.681f)
                    curveTo(19.895f, 9.279f, 18.025f, 8.507f, 16.035f, 8.507f)
                    close()
                    // The outer subpath above runs top, left, bottom, right, which is
                    // counter-clockwise on screen. This subpath, starting at (20.417,19.107), runs
                    // clockwise: a shoelace sum over its end points comes out positive with y
                    // pointing down. The opposite winding makes the non-zero rule leave this
                    // figure unfilled, so the white path beneath shows through in its shape.
                    moveTo(20.417f, 19.107f)
                    curveTo(20.231f, 19.628f, 19.336f, 20.103f, 18.906f, 20.167f)
                    curveTo(18.52f, 20.224f, 18.032f, 20.248f, 17.496f, 20.078f)
                    curveTo(17.17f, 19.976f, 16.753f, 19.838f, 16.219f, 19.609f)
                    curveTo(13.972f, 18.644f, 12.505f, 16.392f, 12.393f, 16.244f)
                    curveTo(12.281f, 16.095f, 11.478f, 15.035f, 11.478f, 13.939f)
                    curveTo(11.478f, 12.841f, 12.057f, 12.302f, 12.262f, 12.079f)
                    curveTo(12.467f, 11.856f, 12.71f, 11.8f, 12.859f, 11.8f)
                    curveTo(13.009f, 11.8f, 13.158f, 11.802f, 13.289f, 11.808f)
                    curveTo(13.426f, 11.815f, 13.611f, 11.756f, 13.792f, 12.191f)
                    curveTo(13.979f, 12.637f, 14.427f, 13.734f, 14.483f, 13.845f)
                    curveTo(14.539f, 13.957f, 14.576f, 14.087f, 14.502f, 14.236f)
                    curveTo(14.427f, 14.384f, 14.39f, 14.477f, 14.278f, 14.608f)
                    curveTo(14.165f, 14.738f, 14.043f, 14.898f, 13.942f, 14.998f)
                    curveTo(13.83f, 15.109f, 13.713f, 15.23f, 13.844f, 15.453f)
                    curveTo(13.974f, 15.676f, 14.424f, 16.406f, 15.09f, 16.997f)
                    curveTo(15.945f, 17.756f, 16.667f, 17.991f, 16.89f, 18.103f)
                    curveTo(17.115f, 18.214f, 17.245f, 18.196f, 17.376f, 18.047f)
                    curveTo(17.506f, 17.898f, 17.935f, 17.396f, 18.085f, 17.173f)
                    curveTo(18.234f, 16.95f, 18.383f, 16.987f, 18.588f, 17.062f)
                    curveTo(18.794f, 17.136f, 19.895f, 17.675f, 20.119f, 17.787f)
                    curveTo(20.343f, 17.898f, 20.492f, 17.954f, 20.548f, 18.047f)
                    curveTo(20.604f, 18.14f, 20.604f, 18.587f, 20.417f, 19.107f)
                    close()
                }
            }
        }
        .build()
        return _WhatsappIcon!!
    }

private var _WhatsappIcon: ImageVector? = null

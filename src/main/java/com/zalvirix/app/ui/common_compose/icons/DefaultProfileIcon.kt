/*
 * Lazily builds and caches a 60 by 60 profile placeholder: a filled circle with an outlined person
 * drawn over it. Both colours are fixed Color literals and are not read from CustomColors. The
 * getter builds the vector on its first read, stores it in the private field and returns that same
 * instance afterwards.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val defaultProfileImage: ImageVector
    get() {
        if (_DefaultProfileImage != null) {
            return _DefaultProfileImage!!
        }
        _DefaultProfileImage = Builder(name = "DefaultProfileImage", defaultWidth = 60.0.dp,
                defaultHeight = 60.0.dp, viewportWidth = 60.0f, viewportHeight = 60.0f).apply {
            path(fill = SolidColor(Color(0xFF33B840)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Four cubic curves, each covering a quarter turn, approximate a circle of radius
                // 14 centred at (30, 30), spanning 16 to 44 on both axes.
                moveTo(30.0f, 44.0f)
                curveTo(37.732f, 44.0f, 44.0f, 37.732f, 44.0f, 30.0f)
                curveTo(44.0f, 22.268f, 37.732f, 16.0f, 30.0f, 16.0f)
                curveTo(22.268f, 16.0f, 16.0f, 22.268f, 16.0f, 30.0f)
                curveTo(16.0f, 37.732f, 22.268f, 44.0f, 30.0f, 44.0f)
                close()
            }
            // This path has four subpaths in two nested pairs. Under NonZero filling, the inner
            // shape of each pair cancels the outer one because the two wind in opposite
            // directions, so only outlines are filled.
            path(fill = SolidColor(Color(0xFF18181B)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(30.0f, 23.0f)
                curveTo(31.1f, 23.0f, 32.0f, 23.9f, 32.0f, 25.0f)
                curveTo(32.0f, 26.1f, 31.1f, 27.0f, 30.0f, 27.0f)
                curveTo(28.9f, 27.0f, 28.0f, 26.1f, 28.0f, 25.0f)
                curveTo(28.0f, 23.9f, 28.9f, 23.0f, 30.0f, 23.0f)
                close()
                moveTo(30.0f, 32.0f)
                curveTo(32.7f, 32.0f, 35.8f, 33.29f, 36.0f, 34.0f)
                verticalLineTo(35.0f)
                horizontalLineTo(24.0f)
                verticalLineTo(34.01f)
                curveTo(24.2f, 33.29f, 27.3f, 32.0f, 30.0f, 32.0f)
                close()
                // This circle has radius 4 around the same centre (30, 25) as the radius 2 circle
                // above, but it is wound the other way. Only a 2-unit ring is filled, which forms
                // the head.
                moveTo(30.0f, 21.0f)
                curveTo(27.79f, 21.0f, 26.0f, 22.79f, 26.0f, 25.0f)
                curveTo(26.0f, 27.21f, 27.79f, 29.0f, 30.0f, 29.0f)
                curveTo(32.21f, 29.0f, 34.0f, 27.21f, 34.0f, 25.0f)
                curveTo(34.0f, 22.79f, 32.21f, 21.0f, 30.0f, 21.0f)
                close()
                // The outer shoulder shape covers x 22 to 38 and y 30 to 37. It winds opposite to
                // the inner shape at 24 to 36 and 32 to 35, which leaves a 2-unit outline.
                moveTo(30.0f, 30.0f)
                curveTo(27.33f, 30.0f, 22.0f, 31.34f, 22.0f, 34.0f)
                verticalLineTo(37.0f)
                horizontalLineTo(38.0f)
                verticalLineTo(34.0f)
                curveTo(38.0f, 31.34f, 32.67f, 30.0f, 30.0f, 30.0f)
                close()
            }
        }
            .build()
        return _DefaultProfileImage!!
    }

private var _DefaultProfileImage: ImageVector? = null

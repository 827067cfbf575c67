/*
 * Defines the disabled variant of the loop icon. It is a lazily built, cached 50 by 50 ImageVector
 * whose outline matches the Loop icon point for point, but it is filled with
 * CustomColors.disabled. Because the geometry is identical, showing this in place of Loop changes
 * only the color.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

public val LoopDisabled: ImageVector
    get() {
        // The first access builds and stores the vector, and later accesses reuse it.
        if (_LoopDisabled != null) {
            return _LoopDisabled!!
        }
        _LoopDisabled = Builder(
            name = "Loop", 
            defaultWidth = 50.0.dp, 
            defaultHeight = 50.0.dp, 
            viewportWidth = 50.0f, 
            viewportHeight = 50.0f,
        ).apply {
            // CustomColors.disabled is read once, when the vector is built, and the cached
            // instance keeps that color.
            path(
                fill = SolidColor(CustomColors.disabled),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Left band: a 6.5 outer radius and a 4.5 inner radius around (22.5, 24.5), with
                // slanted ends at x 23 to 25.
                moveTo(x = 25.0f, y = 18.0f)
                horizontalLineTo(22.5f)
                curveTo(18.91f, 18.0f, 16.0f, 20.91f, 16.0f, 24.5f)
                curveTo(16.0f, 27.928f, 18.653f, 30.736f, 22.018f, 30.982f)
                lineTo(24.0f, 29.0f)
                horizontalLineTo(22.5f)
                curveTo(20.015f, 29.0f, 18.0f, 26.985f, 18.0f, 24.5f)
                curveTo(18.0f, 22.015f, 20.015f, 20.0f, 22.5f, 20.0f)
                horizontalLineTo(23.0f)
                lineTo(25.0f, 18.0f)
                close()
                // Right band, centred at (27.5, 24.5), with the same radii as the left band.
                moveTo(25.828f, 20.0f)
                lineTo(27.821f, 18.008f)
                curveTo(31.262f, 18.175f, 34.0f, 21.018f, 34.0f, 24.5f)
                curveTo(34.0f, 28.09f, 31.09f, 31.0f, 27.5f, 31.0f)
                horizontalLineTo(24.828f)
                lineTo(26.828f, 29.0f)
                horizontalLineTo(27.5f)
                curveTo(29.985f, 29.0f, 32.0f, 26.985f, 32.0f, 24.5f)
                curveTo(32.0f, 22.015f, 29.985f, 20.0f, 27.5f, 20.0f)
                horizontalLineTo(25.828f)
                close()
            }
        }
            .build()
        // Returns the cached instance that was just assigned.
        return _LoopDisabled!!
    }

/**
 * Null until the first read of LoopDisabled.
 */
private var _LoopDisabled: ImageVector? = null

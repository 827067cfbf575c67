/*
 * Builds a 50 by 50 vector of three small dots stacked in a column, stores it in a private field,
 * and returns that stored instance on every later read. Both paths take their fill from
 * CustomColors.mainActions, which is read only while the vector is first built. The stored
 * instance therefore keeps whatever color that value had at that moment.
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
 * Null until More is first read, then holds the built vector for all later reads.
 */
private var _More: ImageVector? = null

val More: ImageVector
    get() {
        if (_More != null) {
            return _More!!
        }
        _More = ImageVector.Builder(
            name = "More",
            defaultWidth = 50.0.dp,
            defaultHeight = 50.0.dp,
            viewportWidth = 50f,
            viewportHeight = 50f
        ).apply {
            // A full-viewport square traced with relative moves: from (50, 0) down 50 to (50, 50),
            // left 50 to (0, 50), up 50 to (0, 0), then closed. fillAlpha 0 makes it invisible, so
            // it spans the whole 50 by 50 area without painting anything.
            path(
                fill = SolidColor(CustomColors.mainActions),
                fillAlpha = 0.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(50.0f, 0.0f)
                lineToRelative(- 0.0f, 50.0f)
                lineToRelative(- 50.0f, - 0.0f)
                lineToRelative(0.0f, - 50.0f)
                close()
            }
            path(
                fill = SolidColor(CustomColors.mainActions),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Three circles of radius 2.5 (28 - 25.5), all centred at x 25.5, at y 18.5, 31.5
                // and 25 in that order. Centres are 6.5 apart, so a 1.5 gap separates neighbouring
                // dots. Since the circles never overlap, their order and winding do not change
                // what is filled.
                moveTo(28.0f, 18.5f)
                curveTo(28.0f, 17.125f, 26.875f, 16.0f, 25.5f, 16.0f)
                curveTo(24.125f, 16.0f, 23.0f, 17.125f, 23.0f, 18.5f)
                curveTo(23.0f, 19.875f, 24.125f, 21.0f, 25.5f, 21.0f)
                curveTo(26.875f, 21.0f, 28.0f, 19.875f, 28.0f, 18.5f)
                close()

                moveTo(28.0f, 31.5f)
                curveTo(28.0f, 30.125f, 26.875f, 29.0f, 25.5f, 29.0f)
                curveTo(24.125f, 29.0f, 23.0f, 30.125f, 23.0f, 31.5f)
                curveTo(23.0f, 32.875f, 24.125f, 34.0f, 25.5f, 34.0f)
                curveTo(26.875f, 34.0f, 28.0f, 32.875f, 28.0f, 31.5f)
                close()

                moveTo(28.0f, 25.0f)
                curveTo(28.0f, 23.625f, 26.875f, 22.5f, 25.5f, 22.5f)
                curveTo(24.125f, 22.5f, 23.0f, 23.625f, 23.0f, 25.0f)
                curveTo(23.0f, 26.375f, 24.125f, 27.5f, 25.5f, 27.5f)
                curveTo(26.875f, 27.5f, 28.0f, 26.375f, 28.0f, 25.0f)
                close()
            }
        }.build()

        return _More!!
    }

/*
 * Draws the same geometry as OfflineIcon with other colors: the disc is filled with
 * CustomColors.background, and both strokes use CustomColors.main. The vector is built on the
 * first read of OnlineIcon and kept in the private field. Every later read returns that stored
 * vector, so the two colors are read only once.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

/**
 * Null until the first read of OnlineIcon, then holds the built vector.
 */
private var cachedOnline: ImageVector? = null

val OnlineIcon: ImageVector
    get() {
        // Because let is inline, this return exits the getter, so later reads skip the builder.
        cachedOnline?.let { return it }
        cachedOnline = ImageVector.Builder(
            name = "Online",
            defaultWidth = 80.dp,
            defaultHeight = 80.dp,
            viewportWidth = 80f,
            viewportHeight = 80f,
        ).apply {
            // Background circle
            path(
                fill = SolidColor(CustomColors.background),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
            ) {
                // A full circle of radius 40 filling the viewport, split into two half arcs
                // because an arc that ends where it starts draws nothing.
                moveTo(40f, 40f)
                moveToRelative(-40f, 0f)
                arcToRelative(40f, 40f, 0f, true, true, 80f, 0f)
                arcToRelative(40f, 40f, 0f, true, true, -80f, 0f)
            }
            // Arc
            path(
                fill = null,
                stroke = SolidColor(CustomColors.main),
                strokeLineWidth = 4f,
                strokeLineCap = StrokeCap.Round,
                strokeLineMiter = 4f,
            ) {
                // Gapped curve of radius about 20 around (40, 40), open between x 31.09 and x
                // 48.854 at the top.
                moveTo(31.09f, 22.094f)
                curveTo(27.051f, 24.104f, 23.81f, 27.42f, 21.894f, 31.504f)
                curveTo(19.978f, 35.588f, 19.499f, 40.2f, 20.534f, 44.591f)
                curveTo(21.57f, 48.982f, 24.06f, 52.894f, 27.599f, 55.691f)
                curveTo(31.139f, 58.488f, 35.52f, 60.007f, 40.031f, 60f)
                curveTo(44.542f, 59.993f, 48.919f, 58.46f, 52.45f, 55.652f)
                curveTo(55.98f, 52.844f, 58.458f, 48.925f, 59.48f, 44.531f)
                curveTo(60.502f, 40.137f, 60.008f, 35.526f, 58.08f, 31.448f)
                curveTo(56.151f, 27.37f, 52.9f, 24.064f, 48.854f, 22.066f)
            }
            // Stem
            path(
                fill = null,
                stroke = SolidColor(CustomColors.main),
                strokeLineWidth = 4f,
                strokeLineCap = StrokeCap.Round,
                strokeLineMiter = 4f,
            ) {
                moveTo(40f, 18f)
                verticalLineTo(45f)
            }
        }.build()
        return cachedOnline!!
    }

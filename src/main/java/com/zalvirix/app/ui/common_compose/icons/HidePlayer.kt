/*
 * Builds a 50 by 50 dp downward-pointing chevron the first time it is read, then keeps it in a
 * private field so later reads get the same ImageVector. The chevron is made of two filled paths,
 * one for each arm. Each path traces a bar with rounded ends, and the two bars overlap where the
 * arms meet near the bottom.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

/**
 * Cache for the built icon. It is null until the getter first runs, and nothing in this file
 * resets it. CustomColors.hidePlayerIcon is therefore read only once, at that first build.
 */
private var _HidePlayer: ImageVector? = null

val HidePlayer: ImageVector
    get() {
        val current = _HidePlayer
        if (current != null) return current
        // This value sets both the dp size and, through .value, the viewport, so one path unit
        // equals one dp. The path coordinates are fixed, so shrinking this to 30 would clip the
        // right arm, which reaches x = 33.293.
        val coreIconsSize = 50.0.dp
        // Builds the vector, and the also call stores it in the cache before it is returned. The
        // builder runs again only while the cache is still null.
        return ImageVector.Builder(
            name = "HidePlayer",
            defaultWidth = coreIconsSize,
            defaultHeight = coreIconsSize,
            viewportWidth = coreIconsSize.value,
            viewportHeight = coreIconsSize.value,
        ).apply {
            // Left arm: a bar from its upper end near (17.7, 21.3) down to the point near (26.2,
            // 29.8). Each end is rounded by a 90-degree arc of radius 1, and 26.222 - 24.808 =
            // 1.414 is the chord of such an arc.
            path(
                fill = SolidColor(CustomColors.hidePlayerIcon),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(26.222f, 29.778f)
                lineTo(26.222f, 29.778f)
                // Both radii are 1, so the arc is circular and its theta rotation does not change
                // the shape. Only the end point and the two flags choose the curve.
                arcTo(
                    horizontalEllipseRadius = 1.0f,
                    verticalEllipseRadius = 1.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 24.808f,
                    y1 = 29.778f,
                )
                lineTo(17.737f, 22.707f)
                arcTo(
                    horizontalEllipseRadius = 1.0f,
                    verticalEllipseRadius = 1.0f,
                    theta = 90.056f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 17.737f,
                    y1 = 21.293f,
                )
                lineTo(17.737f, 21.293f)
                arcTo(
                    horizontalEllipseRadius = 1.0f,
                    verticalEllipseRadius = 1.0f,
                    theta = 90.056f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 19.151f,
                    y1 = 21.293f,
                )
                lineTo(26.222f, 28.364f)
                arcTo(
                    horizontalEllipseRadius = 1.0f,
                    verticalEllipseRadius = 1.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 26.222f,
                    y1 = 29.778f,
                )
                close()
            }
            // Right arm, the mirror of the left one. It rises from near (24.8, 29.8) to its upper
            // end near (33.3, 21.3) and starts where the left arm's closing arc ends, so the two
            // bars overlap at the tip.
            path(
                fill = SolidColor(CustomColors.hidePlayerIcon),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(24.808f, 29.778f)
                lineTo(24.808f, 29.778f)
                arcTo(
                    horizontalEllipseRadius = 1.0f,
                    verticalEllipseRadius = 1.0f,
                    theta = 111.576f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 24.808f,
                    y1 = 28.364f,
                )
                lineTo(31.879f, 21.293f)
                arcTo(
                    horizontalEllipseRadius = 1.0f,
                    verticalEllipseRadius = 1.0f,
                    theta = 60.945f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 33.293f,
                    y1 = 21.293f,
                )
                lineTo(33.293f, 21.293f)
                arcTo(
                    horizontalEllipseRadius = 1.0f,
                    verticalEllipseRadius = 1.0f,
                    theta = 60.945f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 33.293f,
                    y1 = 22.707f,
                )
                lineTo(26.222f, 29.778f)
                arcTo(
                    horizontalEllipseRadius = 1.0f,
                    verticalEllipseRadius = 1.0f,
                    theta = 111.576f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 24.808f,
                    y1 = 29.778f,
                )
                close()
            }
        }.build()
            .also { _HidePlayer = it }
    }

/*
 * Builds a 21 by 18 vector icon on the first read of ListDisabled and caches it in
 * cachedListDisabled. It paints six paths, all in CustomColors.listDisabled with identical fill
 * settings: three bars with fully rounded ends at y 0, 7 and 14 on the right, then three radius-2
 * dots on the left at the same 7-unit pitch. Each shape is its own path, so a change of color or
 * spacing has to be made in every copy.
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
 * Null until the first read; the theme color is read only at that build, and the cached vector
 * keeps it afterwards.
 */
private var cachedListDisabled: ImageVector? = null

val ListDisabled: ImageVector
    get() = cachedListDisabled ?: ImageVector.Builder(
        name = "ListDisabled",
        defaultWidth = 21.dp,
        defaultHeight = 18.dp,
        viewportWidth = 21f,
        viewportHeight = 18f
    ).apply {

        // First bar: a 15 by 3.955 rounded rectangle from x 6 to 21 and y 0 to 3.955; its corner
        // radius 1.977 is half its height, so each end is a semicircle.
        path(
            fill = SolidColor(CustomColors.listDisabled),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = DefaultFillType
        ) {
            moveTo(x = 7.977f, y = 0f)
            lineTo(x = 19.023f, y = 0f)
            // Each arc turns a quarter circle with the small-arc, positive-sweep flags; this one
            // goes clockwise about (19.023, 1.977) from the top edge to the right edge.
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 21f, y1 = 1.977f)
            // Zero-length: the arc already ends at (21, 1.977), so the pen stays put and the next
            // arc finishes the right semicircle at (19.023, 3.955).
            lineTo(x = 21f, y = 1.977f)
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 19.023f, y1 = 3.955f)
            // The bottom edge runs back left along y 3.955 to where the left semicircle begins.
            lineTo(x = 7.977f, y = 3.955f)
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 6f, y1 = 1.977f)
            lineTo(x = 6f, y = 1.977f)
            // The second quarter of the left end returns to the start (7.977, 0), so close() adds
            // no length.
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 7.977f, y1 = 0f)
            close()
        }

        // Second bar: the first bar shifted down by 7, spanning y 7 to 10.955.
        path(
            fill = SolidColor(CustomColors.listDisabled),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = DefaultFillType
        ) {
            moveTo(x = 7.977f, y = 7f)
            lineTo(x = 19.023f, y = 7f)
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 21f, y1 = 8.977f)
            lineTo(x = 21f, y = 8.977f)
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 19.023f, y1 = 10.955f)
            lineTo(x = 7.977f, y = 10.955f)
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 6f, y1 = 8.977f)
            lineTo(x = 6f, y = 8.977f)
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 7.977f, y1 = 7f)
            close()
        }

        // Third bar: shifted down by 14; its bottom at 17.955 stays inside the 18-unit viewport.
        path(
            fill = SolidColor(CustomColors.listDisabled),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = DefaultFillType
        ) {
            moveTo(x = 7.977f, y = 14f)
            lineTo(x = 19.023f, y = 14f)
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 21f, y1 = 15.977f)
            lineTo(x = 21f, y = 15.977f)
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 19.023f, y1 = 17.955f)
            lineTo(x = 7.977f, y = 17.955f)
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 6f, y1 = 15.977f)
            lineTo(x = 6f, y = 15.977f)
            arcTo(horizontalEllipseRadius = 1.977f, verticalEllipseRadius = 1.977f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 7.977f, y1 = 14f)
            close()
        }

        // First dot: a circle of radius 2 about (2, 2), spanning x 0 to 4, which leaves a 2-unit
        // gap before the bars start at x 6.
        path(
            fill = SolidColor(CustomColors.listDisabled),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = DefaultFillType
        ) {
            // M2,0h0a2,2,0,0,1,2,2v0a2,2,0,0,1,-2,2h0a2,2,0,0,1,-2,-2v0a2,2,0,0,1,2,-2
            moveTo(x = 2f, y = 0f)
            // Repeats the start point, matching the h0 of the path string, so it adds no length;
            // the same holds for each lineTo between the arcs.
            lineTo(x = 2f, y = 0f)
            // Four clockwise quarter arcs about (2, 2) pass through (4, 2), (2, 4) and (0, 2) and
            // end back at (2, 0).
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 4f, y1 = 2f)
            lineTo(x = 4f, y = 2f)
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 2f, y1 = 4f)
            lineTo(x = 2f, y = 4f)
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 0f, y1 = 2f)
            lineTo(x = 0f, y = 2f)
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 2f, y1 = 0f)
            close()
        }

        path(
            fill = SolidColor(CustomColors.listDisabled),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = DefaultFillType
        ) {
            // M2,7h0a2,2,0,0,1,2,2v0a2,2,0,0,1,-2,2h0a2,2,0,0,1,-2,-2v0a2,2,0,0,1,2,-2
            moveTo(x = 2f, y = 7f)
            lineTo(x = 2f, y = 7f)
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 4f, y1 = 9f)
            lineTo(x = 4f, y = 9f)
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 2f, y1 = 11f)
            lineTo(x = 2f, y = 11f)
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 0f, y1 = 9f)
            lineTo(x = 0f, y = 9f)
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 2f, y1 = 7f)
            close()
        }

        // Third dot, centered at (2, 16) beside the third bar; its bottom at y 18 meets the
        // viewport edge exactly.
        path(
            fill = SolidColor(CustomColors.listDisabled),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = DefaultFillType
        ) {
            // M2,14h0a2,2,0,0,1,2,2v0a2,2,0,0,1,-2,2h0a2,2,0,0,1,-2,-2v0a2,2,0,0,1,2,-2
            moveTo(x = 2f, y = 14f)
            lineTo(x = 2f, y = 14f)
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 4f, y1 = 16f)
            lineTo(x = 4f, y = 16f)
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 2f, y1 = 18f)
            lineTo(x = 2f, y = 18f)
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 0f, y1 = 16f)
            lineTo(x = 0f, y = 16f)
            arcTo(horizontalEllipseRadius = 2f, verticalEllipseRadius = 2f, theta = 0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 2f, y1 = 14f)
            close()
        }
    }.build().also {
        // Stores the built vector so later reads return it without running the builder again.
        cachedListDisabled = it
    }

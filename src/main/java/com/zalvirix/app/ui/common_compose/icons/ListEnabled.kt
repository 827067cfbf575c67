/*
 * Defines a 21 by 18 list icon as a lazily built, cached Compose ImageVector. It has three rows,
 * and each row is a round dot on the left with a rounded bar to its right. The getter builds the
 * vector once on first access, stores it in the private backing field, and returns that same
 * instance on every later access. All six shapes are filled with CustomColors.main, which is read
 * only while the vector is being built.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.zalvirix.app.ui.theme.CustomColors

/**
 * Each read of this property goes through the getter below, so the Builder work runs only when the
 * backing field is still null.
 */
public val ListEnabled: ImageVector
    get() {
        // The first access finds null and falls through to build the vector. Later accesses return
        // the stored instance here.
        if (_ListEnabledT != null) {
            // Only this getter writes the backing field, and it never sets it back to null, so the
            // non-null assertion holds on this branch.
            return _ListEnabledT!!
        }
        // The default size equals the viewport size (21 dp by 18 dp against 21 by 18 units), so at
        // default size one path unit draws as exactly 1 dp. The color inside each SolidColor is
        // taken from CustomColors.main at this moment, and the cached vector keeps that value
        // afterwards.
        _ListEnabledT = Builder(
            name = "ListEnabledT", 
            defaultWidth = 21.0.dp, 
            defaultHeight = 18.0.dp, 
            viewportWidth = 21.0f, 
            viewportHeight = 18.0f,
        ).apply {
            // Top bar, a stadium shape spanning x 6 to 21 and y 0 to 3.955. Stroke is null, so the
            // stroke width, cap, join and miter values paint nothing and only the fill is drawn.
            path(
                fill = SolidColor(CustomColors.main),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Starts at the left end of the straight top edge: 7.977 = 6 + 1.977, where the
                // left cap's radius ends.
                moveTo(x = 7.977f, y = 0.0f)
                // The straight top edge stops at 19.023 = 21 - 1.977, leaving room for the right
                // cap's radius.
                lineTo(x = 19.023f, y = 0.0f)
                // Quarter arc of radius 1.977 centred at (19.023, 1.977), running from the top
                // edge down to the bar's right edge at x 21. With isPositiveArc true it turns
                // clockwise on screen, so the corner bulges outward.
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 21.0f,
                    y1 = 1.977f,
                )
                // Targets the point the previous arc already ended on, so this adds a segment of
                // zero length, and the next arc starts from the same place.
                lineTo(x = 21.0f, y = 1.977f)
                // Second quarter arc of the right cap, ending on the bottom edge at y 3.955, about
                // 2 × 1.977. The two quarters therefore make a half-circle end.
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 19.023f,
                    y1 = 3.955f,
                )
                // Bottom edge, traced right to left, which keeps the whole outline moving
                // clockwise.
                lineTo(x = 7.977f, y = 3.955f)
                // Lower quarter of the left cap, ending at the bar's left edge x 6, halfway down
                // at y 1.977.
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 6.0f,
                    y1 = 1.977f,
                )
                // Zero-length segment again, so the left cap's two arcs join at (6, 1.977).
                lineTo(x = 6.0f, y = 1.977f)
                // Upper quarter of the left cap, which returns to the starting point (7.977, 0).
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 7.977f,
                    y1 = 0.0f,
                )
                // The arcs already end on the start point, so close() adds no visible edge and
                // only marks the contour as closed for the fill.
                close()
            }
            // Middle bar, the same stadium shifted down by 7 units, so it spans y 7 to 10.955 and
            // keeps a 3-unit gap below the top bar.
            path(
                fill = SolidColor(CustomColors.main),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // The shift is applied to every y value: 0 becomes 7, 1.977 becomes 8.977, and
                // 3.955 becomes 10.955.
                moveTo(x = 7.977f, y = 7.0f)
                lineTo(x = 19.023f, y = 7.0f)
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 21.0f,
                    y1 = 8.977f,
                )
                lineTo(x = 21.0f, y = 8.977f)
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 19.023f,
                    y1 = 10.955f,
                )
                lineTo(x = 7.977f, y = 10.955f)
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 6.0f,
                    y1 = 8.977f,
                )
                lineTo(x = 6.0f, y = 8.977f)
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 7.977f,
                    y1 = 7.0f,
                )
                close()
            }
            // Bottom bar, shifted down by 14 units. It spans y 14 to 17.955, just inside the
            // 18-unit viewport height.
            path(
                fill = SolidColor(CustomColors.main),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Same start point as the other bars, 7.977 units in from the left, now at y 14.
                moveTo(x = 7.977f, y = 14.0f)
                lineTo(x = 19.023f, y = 14.0f)
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 21.0f,
                    y1 = 15.977f,
                )
                lineTo(x = 21.0f, y = 15.977f)
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 19.023f,
                    y1 = 17.955f,
                )
                lineTo(x = 7.977f, y = 17.955f)
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 6.0f,
                    y1 = 15.977f,
                )
                lineTo(x = 6.0f, y = 15.977f)
                arcTo(
                    horizontalEllipseRadius = 1.977f,
                    verticalEllipseRadius = 1.977f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 7.977f,
                    y1 = 14.0f,
                )
                close()
            }
            // Top dot, a circle of radius 2 centred at (2, 2), built from four quarter arcs. It
            // spans x 0 to 4, which leaves a 2-unit gap before the bars begin at x 6.
            path(
                fill = SolidColor(CustomColors.main),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Starts at the top of the circle. The lineTo on the next line has zero length,
                // because it names the same point.
                moveTo(x = 2.0f, y = 0.0f)
                lineTo(x = 2.0f, y = 0.0f)
                // Quarter arc to the rightmost point (4, 2). The remaining three arcs continue
                // clockwise through the bottom (2, 4) and the left (0, 2), then back to the top.
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 4.0f,
                    y1 = 2.0f,
                )
                lineTo(x = 4.0f, y = 2.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 2.0f,
                    y1 = 4.0f,
                )
                lineTo(x = 2.0f, y = 4.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 0.0f,
                    y1 = 2.0f,
                )
                lineTo(x = 0.0f, y = 2.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 2.0f,
                    y1 = 0.0f,
                )
                close()
            }
            // Middle dot, centred at (2, 9) and lined up with the middle bar's rows, y 7 to
            // 10.955.
            path(
                fill = SolidColor(CustomColors.main),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Every y value of the top dot is raised by 7 units, the same step used for the
                // bars.
                moveTo(x = 2.0f, y = 7.0f)
                lineTo(x = 2.0f, y = 7.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 4.0f,
                    y1 = 9.0f,
                )
                lineTo(x = 4.0f, y = 9.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 2.0f,
                    y1 = 11.0f,
                )
                lineTo(x = 2.0f, y = 11.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 0.0f,
                    y1 = 9.0f,
                )
                lineTo(x = 0.0f, y = 9.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 2.0f,
                    y1 = 7.0f,
                )
                close()
            }
            // Bottom dot, centred at (2, 16). Its lowest point, y 18, touches the bottom edge of
            // the viewport.
            path(
                fill = SolidColor(CustomColors.main),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(x = 2.0f, y = 14.0f)
                lineTo(x = 2.0f, y = 14.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 4.0f,
                    y1 = 16.0f,
                )
                lineTo(x = 4.0f, y = 16.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 2.0f,
                    y1 = 18.0f,
                )
                // Bottom of this circle, at y 18.
                lineTo(x = 2.0f, y = 18.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 0.0f,
                    y1 = 16.0f,
                )
                lineTo(x = 0.0f, y = 16.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 2.0f,
                    y1 = 14.0f,
                )
                close()
            }
        }
            .build()
        // The backing field was assigned on the line above, so the assertion holds and the newly
        // built instance is returned.
        return _ListEnabledT!!
    }

/**
 * Backing cache for the getter. It stays null until the first read, and because it is private to
 * this file nothing else can replace it.
 */
private var _ListEnabledT: ImageVector? = null

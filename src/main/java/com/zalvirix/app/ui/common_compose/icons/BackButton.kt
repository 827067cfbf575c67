/*
 * Builds a 50 by 50 dp left-pointing chevron on the first read of backButtonIcon and caches it in
 * a private nullable var for every later read. The chevron is two filled paths, each a straight
 * bar with rounded ends. The bars share one end point, which forms the tip.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

/**
 * Cache for backButtonIcon; null until the first read.
 */
private var _BackButton: ImageVector? = null

val backButtonIcon: ImageVector
    get() {
        if (_BackButton != null) {
            return _BackButton!!
        }
        _BackButton = ImageVector.Builder(
            name = "BackButton",
            defaultWidth = 50.0.dp,
            defaultHeight = 50.0.dp,
            viewportWidth = 50.0f,
            viewportHeight = 50.0f
        ).apply {
            // This is the upper arm. Its long edges run along (1, -1) and lie 2.0 apart, because
            // the offset (1.414, 1.414) divided by √2 is 2.0. Two radius-1 quarter arcs therefore
            // make each half-round end. The centre line runs from (20.929, 25.515) to (28.0,
            // 18.444), which is 7.071·√2 = 10 units long.
            path(
                fill = SolidColor(CustomColors.onBackground),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.222f, 26.222f)
                lineTo(20.222f, 26.222f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 20.222f, 24.808f)
                lineTo(27.293f, 17.737f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 28.707f, 17.737f)
                lineTo(28.707f, 17.737f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 28.707f, 19.151f)
                lineTo(21.636f, 26.222f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 20.222f, 26.222f)
                close()
            }
            // This lower arm mirrors the upper one and shares the tip centre (20.929, 25.515). The
            // figure spans x 20.222 to 28.707 and y 17.737 to 33.293, leaving wide blank margins
            // in the 50-unit box.
            path(
                fill = SolidColor(CustomColors.onBackground),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.222f, 24.808f)
                lineTo(20.222f, 24.808f)
                // With equal x and y radii, the rotation argument does not change the arc's shape.
                arcTo(1.0f, 1.0f, 80.876f, false, true, 21.636f, 24.808f)
                lineTo(28.707f, 31.879f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 28.707f, 33.293f)
                lineTo(28.707f, 33.293f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 27.293f, 33.293f)
                lineTo(20.222f, 26.222f)
                arcTo(1.0f, 1.0f, 80.876f, false, true, 20.222f, 24.808f)
                close()
            }
        }.build()
        // The !! is needed because a mutable top-level var cannot be smart-cast after the null
        // check.
        return _BackButton!!
    }

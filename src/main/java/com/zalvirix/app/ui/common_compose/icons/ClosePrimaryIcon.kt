/*
 * Builds a 40 by 40 dp cross of two rounded diagonal bars and caches it in `_close` on the first
 * read of `ClosePrimaryIcon`. Both bars are centred on (20, 20), the middle of the viewport.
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

val ClosePrimaryIcon: ImageVector
    get() {
        if (_close != null) {
            return _close!!
        }
        _close = Builder(name = "ClosePrimary", defaultWidth = 40.0.dp, defaultHeight = 40.0.dp,
                viewportWidth = 40.0f, viewportHeight = 40.0f).apply {
            // The fill is a fixed ARGB literal, not a `CustomColors` value. Fill and stroke alphas
            // are left at the builder defaults.
            path(fill = SolidColor(Color(0xFF33B840)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The long edges lie on x + y = 38.115 and x + y = 41.886, which are 2.666 apart,
                // twice the arc radius of 1.333. Each end takes two 90° arcs, whose chords are
                // 1.886 = 1.333 × √2. Together they make a semicircular cap, so the bar has fully
                // round ends, and its centreline x + y = 40 passes through (20, 20).
                moveTo(12.929f, 25.186f)
                lineTo(25.185f, 12.929f)
                arcTo(1.333f, 1.333f, 0.0f, false, true, 27.071f, 12.929f)
                lineTo(27.071f, 12.929f)
                arcTo(1.333f, 1.333f, 0.0f, false, true, 27.071f, 14.815f)
                lineTo(14.815f, 27.071f)
                arcTo(1.333f, 1.333f, 90.0f, false, true, 12.929f, 27.071f)
                lineTo(12.929f, 27.071f)
                arcTo(1.333f, 1.333f, 90.0f, false, true, 12.929f, 25.186f)
                close()
            }
            // This bar mirrors the first across the other diagonal, with its edges parallel to x −
            // y = 0. It uses the same 1.333 radius caps, so the two bars cross at the centre.
            path(fill = SolidColor(Color(0xFF33B840)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(14.815f, 12.929f)
                lineTo(27.071f, 25.186f)
                arcTo(1.333f, 1.333f, 90.0f, false, true, 27.071f, 27.071f)
                lineTo(27.071f, 27.071f)
                arcTo(1.333f, 1.333f, 0.0f, false, true, 25.186f, 27.071f)
                lineTo(12.929f, 14.815f)
                arcTo(1.333f, 1.333f, 90.0f, false, true, 12.929f, 12.929f)
                lineTo(12.929f, 12.929f)
                arcTo(1.333f, 1.333f, 90.0f, false, true, 14.815f, 12.929f)
                close()
            }
        }
        .build()
        return _close!!
    }

/**
 * Cache for the built cross, null until the first read.
 */
private var _close: ImageVector? = null

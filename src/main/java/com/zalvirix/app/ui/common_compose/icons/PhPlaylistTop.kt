/*
 * Builds a 164 by 164 tile once, on first read: a rounded square filled with a top-to-bottom
 * gradient, with a single-colour ten-point star drawn over it. The gradient and star colours are
 * read from CustomColors only during that first build, and then stay fixed in the ImageVector
 * cached in _PhPlaylistTop.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

public val PhPlaylistTop: ImageVector
    get() {
        if (_PhPlaylistTop != null) {
            return _PhPlaylistTop!!
        }
        _PhPlaylistTop = Builder(name = "PhPlaylistTop", defaultWidth = 164.0.dp, defaultHeight =
                164.0.dp, viewportWidth = 164.0f, viewportHeight = 164.0f).apply {
            // The gradient runs from (82, 0) to (82, 164), down the tile's vertical centre line,
            // so colour changes only with y: the first stop sits at the top edge and the second at
            // the bottom.
            path(fill = Brush.linearGradient(0.0f to CustomColors.playlistTopGradientFirst, 1.0f to
                    CustomColors.playlistTopGradientSecond, start = Offset(82.0f, 0.0f), end =
                    Offset(82.0f, 164.0f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Four straight edges are joined by 10-unit arcs; each arcTo takes the small arc
                // with positive sweep, so every corner bends outward, running clockwise in y-down
                // space.
                moveTo(10.0f, 0.0f)
                lineTo(154.0f, 0.0f)
                arcTo(10.0f, 10.0f, 0.0f, false, true, 164.0f, 10.0f)
                lineTo(164.0f, 154.0f)
                arcTo(10.0f, 10.0f, 0.0f, false, true, 154.0f, 164.0f)
                lineTo(10.0f, 164.0f)
                arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 154.0f)
                lineTo(0.0f, 10.0f)
                arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f)
                close()
            }
            group {
                // The group adds no transform or clip, so the star uses the same 164-unit space
                // and, being declared after the tile, paints on top of it.
                path(fill = SolidColor(CustomColors.playlistTopGradientThird), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    // Ten vertices alternate between outer tips and inner corners, starting at the
                    // top tip (82, 54); the side tips at x 52.517 and 111.483 each lie 29.483 from
                    // the centre line x = 82.
                    moveTo(82.0f, 54.0f)
                    lineTo(90.582f, 73.188f)
                    lineTo(111.483f, 75.42f)
                    lineTo(95.886f, 89.512f)
                    lineTo(100.221f, 110.079f)
                    lineTo(82.0f, 99.601f)
                    lineTo(64.779f, 110.079f)
                    lineTo(68.114f, 89.512f)
                    lineTo(52.517f, 75.42f)
                    lineTo(73.418f, 73.188f)
                    lineTo(82.0f, 54.0f)
                    close()
                }
            }
        }
        .build()
        return _PhPlaylistTop!!
    }

// Built once on first access, then reused.
private var _PhPlaylistTop: ImageVector? = null

/*
 * Lazily builds a 164 by 164 vector of a filled rounded square with a stroked plus sign on top,
 * and keeps it in a private nullable field. The getter returns the stored vector when there is
 * one; otherwise it builds, stores and returns it. Colours are read from CustomColors only at that
 * first build.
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

public val createNewAndAddTrackToPlaylist: ImageVector
    get() {
        if (_PlaylistsCreateNew != null) {
            // The !! is needed even after the null check because a top-level var cannot be
            // smart-cast.
            return _PlaylistsCreateNew!!
        }
        _PlaylistsCreateNew = Builder(name = "PlaylistsCreateNew", defaultWidth = 164.0.dp,
                defaultHeight = 164.0.dp, viewportWidth = 164.0f, viewportHeight = 164.0f).apply {
            // Each corner is a clockwise quarter arc of radius 10 joining one straight edge to the
            // next, for example from (154, 0) to (164, 10).
            path(fill = SolidColor(CustomColors.createNewAndAddTrackToPlaylistIcon), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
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
            // This path is stroked, not filled. Two separate 36-unit lines, from 64 to 100 on each
            // axis, cross at the centre (82, 82) and are 6 units wide.
            path(fill = null, stroke = SolidColor(CustomColors.main), strokeLineWidth = 6.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(82.0f, 100.0f)
                lineTo(82.0f, 64.0f)
                moveTo(64.0f, 82.0f)
                lineTo(100.0f, 82.0f)
            }
        }
            .build()
        return _PlaylistsCreateNew!!
    }

private var _PlaylistsCreateNew: ImageVector? = null

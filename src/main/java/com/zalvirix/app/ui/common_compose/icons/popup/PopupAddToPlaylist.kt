/*
 * Builds a vector icon 16.517 wide and 16 high from five filled shapes, and keeps the result in
 * the file-private cachedVector. Each read of the getter checks that cache and only runs
 * ImageVector.Builder while it is still null. Every shape is filled with CustomColors.main as read
 * during that build, so if that value changes later the cached icon keeps the old colour.
 */
package com.zalvirix.app.ui.common_compose.icons.popup

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import com.zalvirix.app.ui.theme.CustomColors

// Built on first access, then reused.
private var cachedVector: ImageVector? = null

val PopupAddToPlaylist: ImageVector
    get() {
        // The cache is read into a local first because a mutable top-level var cannot be
        // smart-cast after the null check.
        val current = cachedVector
        if (current != null) return current
        // The default size equals the viewport, so one path unit draws as one dp.
        val built = ImageVector.Builder(
            name = "PopupAddToPlaylist",
            defaultWidth = Dp(16.517f),
            defaultHeight = Dp(16f),
            viewportWidth = 16.517f,
            viewportHeight = 16f
        ).apply {
            // Full-width bar from x 1.549 to 16.517 and y 9.549 to 11.613, so it is 2.064 high.
            // Each end is two quarter-curves of radius 1.032, for example from (2.581, 9.549)
            // round through (1.549, 10.581) to (2.581, 11.613).
            path(fill = SolidColor(CustomColors.main), stroke = null) {
                moveTo(15.485f, 9.549f)
                lineTo(2.581f, 9.549f)
                curveTo(2.307f, 9.549f, 2.045f, 9.658f, 1.851f, 9.851f)
                curveTo(1.658f, 10.045f, 1.549f, 10.307f, 1.549f, 10.581f)
                curveTo(1.549f, 10.855f, 1.658f, 11.117f, 1.851f, 11.311f)
                curveTo(2.045f, 11.505f, 2.307f, 11.613f, 2.581f, 11.613f)
                lineTo(15.485f, 11.613f)
                curveTo(15.758f, 11.613f, 16.021f, 11.505f, 16.215f, 11.311f)
                curveTo(16.408f, 11.117f, 16.517f, 10.855f, 16.517f, 10.581f)
                curveTo(16.517f, 10.307f, 16.408f, 10.045f, 16.215f, 9.851f)
                curveTo(16.021f, 9.658f, 15.758f, 9.549f, 15.485f, 9.549f)
                close()
            }
            // Same bar moved down by 4.387 (13.936 - 9.549), so its lower edge lands on y 16, the
            // bottom of the viewport.
            path(fill = SolidColor(CustomColors.main), stroke = null) {
                moveTo(15.485f, 13.936f)
                lineTo(2.581f, 13.936f)
                curveTo(2.307f, 13.936f, 2.045f, 14.044f, 1.851f, 14.238f)
                curveTo(1.658f, 14.432f, 1.549f, 14.694f, 1.549f, 14.968f)
                curveTo(1.549f, 15.242f, 1.658f, 15.504f, 1.851f, 15.698f)
                curveTo(2.045f, 15.891f, 2.307f, 16.0f, 2.581f, 16.0f)
                lineTo(15.485f, 16.0f)
                curveTo(15.758f, 16.0f, 16.021f, 15.891f, 16.215f, 15.698f)
                curveTo(16.408f, 15.504f, 16.517f, 15.242f, 16.517f, 14.968f)
                curveTo(16.517f, 14.694f, 16.408f, 14.432f, 16.215f, 14.238f)
                curveTo(16.021f, 14.044f, 15.758f, 13.936f, 15.485f, 13.936f)
                close()
            }
            // The two shorter bars start at x 9.29, clear of the plus shape, which ends at x
            // 7.226. This one spans y 0.774 to 2.839.
            path(fill = SolidColor(CustomColors.main), stroke = null) {
                moveTo(10.322f, 2.839f)
                lineTo(15.484f, 2.839f)
                curveTo(15.757f, 2.839f, 16.02f, 2.73f, 16.214f, 2.537f)
                curveTo(16.407f, 2.343f, 16.516f, 2.08f, 16.516f, 1.807f)
                curveTo(16.516f, 1.533f, 16.407f, 1.27f, 16.214f, 1.077f)
                curveTo(16.02f, 0.883f, 15.757f, 0.774f, 15.484f, 0.774f)
                lineTo(10.322f, 0.774f)
                curveTo(10.049f, 0.774f, 9.786f, 0.883f, 9.592f, 1.077f)
                curveTo(9.399f, 1.27f, 9.29f, 1.533f, 9.29f, 1.807f)
                curveTo(9.29f, 2.08f, 9.399f, 2.343f, 9.592f, 2.537f)
                curveTo(9.786f, 2.73f, 10.049f, 2.839f, 10.322f, 2.839f)
                close()
            }
            // Second short bar, y 5.161 to 7.226, so its lower edge lines up with the bottom tip
            // of the plus.
            path(fill = SolidColor(CustomColors.main), stroke = null) {
                moveTo(15.484f, 5.161f)
                lineTo(10.322f, 5.161f)
                curveTo(10.049f, 5.161f, 9.786f, 5.27f, 9.592f, 5.463f)
                curveTo(9.399f, 5.657f, 9.29f, 5.92f, 9.29f, 6.193f)
                curveTo(9.29f, 6.467f, 9.399f, 6.73f, 9.592f, 6.923f)
                curveTo(9.786f, 7.117f, 10.049f, 7.226f, 10.322f, 7.226f)
                lineTo(15.484f, 7.226f)
                curveTo(15.757f, 7.226f, 16.02f, 7.117f, 16.214f, 6.923f)
                curveTo(16.407f, 6.73f, 16.516f, 6.467f, 16.516f, 6.193f)
                curveTo(16.516f, 5.92f, 16.407f, 5.657f, 16.214f, 5.463f)
                curveTo(16.02f, 5.27f, 15.757f, 5.161f, 15.484f, 5.161f)
                close()
            }
            // Plus centred on (3.613, 3.613), traced as one outline: two arms 2.064 wide and 7.226
            // long, with tips of radius 1.032. The outline starts above the bottom tip and turns
            // at the inner corners (4.645, 4.645), (4.645, 2.581), (2.581, 2.581) and (2.581,
            // 4.645) in that order.
            path(fill = SolidColor(CustomColors.main), stroke = null) {
                moveTo(2.581f, 6.194f)
                curveTo(2.581f, 6.467f, 2.689f, 6.73f, 2.883f, 6.923f)
                curveTo(3.077f, 7.117f, 3.339f, 7.226f, 3.613f, 7.226f)
                curveTo(3.887f, 7.226f, 4.149f, 7.117f, 4.343f, 6.923f)
                curveTo(4.537f, 6.73f, 4.645f, 6.467f, 4.645f, 6.194f)
                lineTo(4.645f, 4.645f)
                lineTo(6.194f, 4.645f)
                curveTo(6.467f, 4.645f, 6.73f, 4.536f, 6.924f, 4.343f)
                curveTo(7.117f, 4.149f, 7.226f, 3.887f, 7.226f, 3.613f)
                curveTo(7.226f, 3.339f, 7.117f, 3.077f, 6.924f, 2.883f)
                curveTo(6.73f, 2.689f, 6.467f, 2.581f, 6.194f, 2.581f)
                lineTo(4.645f, 2.581f)
                lineTo(4.645f, 1.032f)
                curveTo(4.645f, 0.758f, 4.537f, 0.496f, 4.343f, 0.302f)
                curveTo(4.149f, 0.109f, 3.887f, 0.0f, 3.613f, 0.0f)
                curveTo(3.339f, 0.0f, 3.077f, 0.109f, 2.883f, 0.302f)
                curveTo(2.689f, 0.496f, 2.581f, 0.758f, 2.581f, 1.032f)
                lineTo(2.581f, 2.581f)
                lineTo(1.032f, 2.581f)
                curveTo(0.759f, 2.581f, 0.496f, 2.689f, 0.302f, 2.883f)
                curveTo(0.109f, 3.077f, 0.0f, 3.339f, 0.0f, 3.613f)
                curveTo(0.0f, 3.887f, 0.109f, 4.149f, 0.302f, 4.343f)
                curveTo(0.496f, 4.536f, 0.759f, 4.645f, 1.032f, 4.645f)
                lineTo(2.581f, 4.645f)
                lineTo(2.581f, 6.194f)
                close()
            }
        }.build()

        // The cache is set only after build() returns, so if building throws the cache stays null
        // and the next read tries again.
        cachedVector = built
        return built
    }

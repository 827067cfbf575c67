/*
 * Supplies a 30 by 30 dp vector icon drawn in one fill of CustomColors.main, and builds it lazily.
 * The getter constructs the ImageVector on first access and stores it in the private nullable
 * backing field. Every later access hands back that same instance. The single path holds four
 * closed subpaths, all centered on (15, 15): a toothed outer outline, a matching inner outline, a
 * circle of radius 5 and a circle of radius 2.5. Under the non-zero fill rule, their winding
 * directions decide which of them become holes.
 */
package com.zalvirix.app.ui.common_compose.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

val ProfileSettings: ImageVector
    get() {
        // After the first build every call takes this branch, so the path commands below run only
        // once and callers share one ImageVector instance.
        if (_ProfileSettings != null) {
            return _ProfileSettings!!
        }
        // Viewport and default size are both 30, so one viewport unit is one dp at default size;
        // the outline reaches from y 2.5 to y 27.5, leaving a 2.5-unit margin above and below.
        _ProfileSettings = ImageVector.Builder(
            name = "ProfileSettings",
            defaultWidth = 30.0.dp,
            defaultHeight = 30.0.dp,
            viewportWidth = 30.0f,
            viewportHeight = 30.0f
        ).apply {
            // The fill color is read from CustomColors.main only when the vector is first built,
            // and the cached instance keeps that SolidColor afterwards. With NonZero, a point is
            // filled unless the windings of the subpaths around it cancel to zero.
            path(
                fill = SolidColor(CustomColors.main),
                pathFillType = PathFillType.NonZero
            ) {
                // Outer outline: it starts on the right edge at (24.288, 16.225) and climbs the
                // right side toward y 13.775. That makes it wind counterclockwise in the y-down
                // viewport, and the horizontal runs at y 2.5 and y 27.5 are its top and bottom
                // edges.
                moveTo(24.288f, 16.225f)
                curveTo(24.337f, 15.825f, 24.375f, 15.425f, 24.375f, 15.0f)
                curveTo(24.375f, 14.575f, 24.337f, 14.175f, 24.288f, 13.775f)
                lineTo(26.925f, 11.712f)
                curveTo(27.163f, 11.525f, 27.225f, 11.188f, 27.075f, 10.913f)
                lineTo(24.575f, 6.588f)
                curveTo(24.462f, 6.387f, 24.25f, 6.275f, 24.025f, 6.275f)
                curveTo(23.95f, 6.275f, 23.875f, 6.287f, 23.813f, 6.313f)
                lineTo(20.7f, 7.563f)
                curveTo(20.05f, 7.063f, 19.35f, 6.65f, 18.587f, 6.338f)
                lineTo(18.112f, 3.025f)
                curveTo(18.075f, 2.725f, 17.813f, 2.5f, 17.5f, 2.5f)
                horizontalLineTo(12.5f)
                curveTo(12.188f, 2.5f, 11.925f, 2.725f, 11.887f, 3.025f)
                lineTo(11.413f, 6.338f)
                curveTo(10.65f, 6.65f, 9.95f, 7.075f, 9.3f, 7.563f)
                lineTo(6.188f, 6.313f)
                curveTo(6.113f, 6.287f, 6.038f, 6.275f, 5.963f, 6.275f)
                curveTo(5.75f, 6.275f, 5.538f, 6.387f, 5.425f, 6.588f)
                lineTo(2.925f, 10.913f)
                curveTo(2.763f, 11.188f, 2.838f, 11.525f, 3.075f, 11.712f)
                lineTo(5.713f, 13.775f)
                curveTo(5.663f, 14.175f, 5.625f, 14.587f, 5.625f, 15.0f)
                curveTo(5.625f, 15.413f, 5.663f, 15.825f, 5.713f, 16.225f)
                lineTo(3.075f, 18.288f)
                curveTo(2.838f, 18.475f, 2.775f, 18.813f, 2.925f, 19.087f)
                lineTo(5.425f, 23.413f)
                curveTo(5.538f, 23.612f, 5.75f, 23.725f, 5.975f, 23.725f)
                curveTo(6.05f, 23.725f, 6.125f, 23.712f, 6.188f, 23.688f)
                lineTo(9.3f, 22.438f)
                curveTo(9.95f, 22.938f, 10.65f, 23.35f, 11.413f, 23.663f)
                lineTo(11.887f, 26.975f)
                curveTo(11.925f, 27.275f, 12.188f, 27.5f, 12.5f, 27.5f)
                horizontalLineTo(17.5f)
                curveTo(17.813f, 27.5f, 18.075f, 27.275f, 18.112f, 26.975f)
                lineTo(18.587f, 23.663f)
                curveTo(19.35f, 23.35f, 20.05f, 22.925f, 20.7f, 22.438f)
                lineTo(23.813f, 23.688f)
                curveTo(23.888f, 23.712f, 23.962f, 23.725f, 24.038f, 23.725f)
                curveTo(24.25f, 23.725f, 24.462f, 23.612f, 24.575f, 23.413f)
                lineTo(27.075f, 19.087f)
                curveTo(27.225f, 18.813f, 27.163f, 18.475f, 26.925f, 18.288f)
                lineTo(24.288f, 16.225f)
                close()
                // Inner outline: it starts at (21.813, 14.087) and moves down the right side to y
                // 15.913, the opposite direction to the outer outline. Inside it the winding
                // totals zero, so only the band between the two outlines is filled.
                moveTo(21.813f, 14.087f)
                curveTo(21.862f, 14.475f, 21.875f, 14.738f, 21.875f, 15.0f)
                curveTo(21.875f, 15.262f, 21.85f, 15.538f, 21.813f, 15.913f)
                lineTo(21.638f, 17.325f)
                lineTo(22.75f, 18.2f)
                lineTo(24.1f, 19.25f)
                lineTo(23.225f, 20.763f)
                lineTo(21.638f, 20.125f)
                lineTo(20.337f, 19.6f)
                lineTo(19.212f, 20.45f)
                curveTo(18.675f, 20.85f, 18.163f, 21.15f, 17.65f, 21.362f)
                lineTo(16.325f, 21.9f)
                lineTo(16.125f, 23.313f)
                lineTo(15.875f, 25.0f)
                horizontalLineTo(14.125f)
                lineTo(13.887f, 23.313f)
                lineTo(13.688f, 21.9f)
                lineTo(12.363f, 21.362f)
                curveTo(11.825f, 21.138f, 11.325f, 20.85f, 10.825f, 20.475f)
                lineTo(9.688f, 19.6f)
                lineTo(8.363f, 20.138f)
                lineTo(6.775f, 20.775f)
                lineTo(5.9f, 19.263f)
                lineTo(7.25f, 18.212f)
                lineTo(8.363f, 17.337f)
                lineTo(8.188f, 15.925f)
                curveTo(8.15f, 15.538f, 8.125f, 15.25f, 8.125f, 15.0f)
                curveTo(8.125f, 14.75f, 8.15f, 14.462f, 8.188f, 14.087f)
                lineTo(8.363f, 12.675f)
                lineTo(7.25f, 11.8f)
                lineTo(5.9f, 10.75f)
                lineTo(6.775f, 9.238f)
                lineTo(8.363f, 9.875f)
                lineTo(9.663f, 10.4f)
                lineTo(10.788f, 9.55f)
                curveTo(11.325f, 9.15f, 11.837f, 8.85f, 12.35f, 8.637f)
                lineTo(13.675f, 8.1f)
                lineTo(13.875f, 6.688f)
                lineTo(14.125f, 5.0f)
                horizontalLineTo(15.863f)
                lineTo(16.1f, 6.688f)
                lineTo(16.3f, 8.1f)
                lineTo(17.625f, 8.637f)
                curveTo(18.163f, 8.863f, 18.663f, 9.15f, 19.163f, 9.525f)
                lineTo(20.3f, 10.4f)
                lineTo(21.625f, 9.863f)
                lineTo(23.212f, 9.225f)
                lineTo(24.087f, 10.738f)
                lineTo(22.75f, 11.8f)
                lineTo(21.638f, 12.675f)
                lineTo(21.813f, 14.087f)
                close()
                // Circle of radius 5 at (15, 15), traced top, left, bottom, right, the same
                // direction as the outer outline. It adds one to the zero winding inside the inner
                // outline, so this disc is filled again.
                moveTo(15.0f, 10.0f)
                curveTo(12.238f, 10.0f, 10.0f, 12.238f, 10.0f, 15.0f)
                curveTo(10.0f, 17.763f, 12.238f, 20.0f, 15.0f, 20.0f)
                curveTo(17.763f, 20.0f, 20.0f, 17.763f, 20.0f, 15.0f)
                curveTo(20.0f, 12.238f, 17.763f, 10.0f, 15.0f, 10.0f)
                close()
                // Circle of radius 2.5 at the same center, traced bottom, left, top, right, the
                // reverse direction, which brings the winding back to zero and cuts a round hole.
                // Reversing any subpath's direction would change which areas end up as holes.
                moveTo(15.0f, 17.5f)
                curveTo(13.625f, 17.5f, 12.5f, 16.375f, 12.5f, 15.0f)
                curveTo(12.5f, 13.625f, 13.625f, 12.5f, 15.0f, 12.5f)
                curveTo(16.375f, 12.5f, 17.5f, 13.625f, 17.5f, 15.0f)
                curveTo(17.5f, 16.375f, 16.375f, 17.5f, 15.0f, 17.5f)
                close()
            }
        }.build()

        // The field was assigned just above, so the non-null assertion holds on this path.
        return _ProfileSettings!!
    }

/**
 * Backing cache for the getter above; null until the first access and not reset by any code here.
 */
private var _ProfileSettings: ImageVector? = null

/*
 * Builds a 27 by 20 vector icon from four separately filled paths, all in CustomColors.main, and
 * caches it in a private nullable field so only the first read of OfflineGreen24 runs the builder.
 * The paths are a ring with two arc bands joined on its left, a wider arc band across the top, a
 * small dot below, and an X inside the ring. Later paths paint over earlier ones. Every path uses
 * the nonzero default fill, so whether an inner contour becomes a hole depends on its direction.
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
 * This field is null until OfflineGreen24 is first read; the getter fills it once and returns it
 * from then on.
 */
private var _OfflineGreen24: ImageVector? = null

val OfflineGreen24: ImageVector
    get() {
        if (_OfflineGreen24 != null) {
            return _OfflineGreen24!!
        }
        // The 27 by 20 viewport matches the default dp size, so the icon is wider than tall,
        // unlike the square icons.
        _OfflineGreen24 = ImageVector.Builder(
            name = "OfflineGreen24",
            defaultWidth = 27.dp,
            defaultHeight = 20.dp,
            viewportWidth = 27f,
            viewportHeight = 20f
        ).apply {
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outer contour starts at the ring's bottom (20.52, 20) and runs up its right
                // side, radius about 6.7, to the top at (20.52, 7.213).
                moveTo(20.52f, 20f)
                curveTo(22.229f, 20f, 23.836f, 19.335f, 25.042f, 18.127f)
                curveTo(26.25f, 16.921f, 26.915f, 15.314f, 26.915f, 13.605f)
                curveTo(26.915f, 11.896f, 26.25f, 10.292f, 25.042f, 9.086f)
                curveTo(23.836f, 7.878f, 22.229f, 7.213f, 20.52f, 7.213f)
                curveTo(20.151f, 7.213f, 19.785f, 7.245f, 19.43f, 7.307f)
                // Leaves the ring to trace the middle arc band: the outer edge runs through
                // (13.075, 5.563) to a rounded end near (4.28, 10). The inner edge comes back
                // through (13.075, 7.926) and rejoins the ring at (16.001, 9.086).
                curveTo(17.511f, 6.166f, 15.325f, 5.563f, 13.075f, 5.563f)
                curveTo(11.396f, 5.563f, 9.768f, 5.891f, 8.234f, 6.543f)
                curveTo(6.751f, 7.167f, 5.421f, 8.066f, 4.28f, 9.207f)
                curveTo(3.817f, 9.668f, 3.817f, 10.416f, 4.28f, 10.879f)
                curveTo(4.509f, 11.108f, 4.813f, 11.223f, 5.114f, 11.223f)
                curveTo(5.416f, 11.223f, 5.72f, 11.108f, 5.949f, 10.879f)
                curveTo(7.854f, 8.973f, 10.384f, 7.926f, 13.075f, 7.926f)
                curveTo(14.287f, 7.926f, 15.476f, 8.142f, 16.596f, 8.561f)
                curveTo(16.389f, 8.72f, 16.19f, 8.898f, 16.001f, 9.086f)
                curveTo(15.344f, 9.743f, 14.846f, 10.515f, 14.534f, 11.361f)
                // Traces the smallest arc band the same way: out through (13.075, 11.202) to a
                // rounded end near (8.27, 14), then back through (13.075, 13.565). The outline
                // then follows the ring's left side down to the start point (20.52, 20).
                curveTo(14.061f, 11.253f, 13.573f, 11.202f, 13.075f, 11.202f)
                curveTo(11.259f, 11.202f, 9.55f, 11.91f, 8.266f, 13.193f)
                curveTo(7.803f, 13.656f, 7.803f, 14.402f, 8.266f, 14.865f)
                curveTo(8.495f, 15.096f, 8.799f, 15.209f, 9.1f, 15.209f)
                curveTo(9.402f, 15.209f, 9.706f, 15.096f, 9.935f, 14.865f)
                curveTo(10.774f, 14.025f, 11.889f, 13.565f, 13.075f, 13.565f)
                curveTo(13.436f, 13.565f, 13.789f, 13.608f, 14.13f, 13.694f)
                curveTo(14.152f, 15.371f, 14.814f, 16.943f, 16.001f, 18.127f)
                curveTo(17.207f, 19.335f, 18.814f, 20f, 20.52f, 20f)
                close()
                // This second contour is a circle of radius about 4 around (20.52, 13.6), traced
                // left, top, right, bottom. That is the opposite turn to the outer outline, so the
                // nonzero fill leaves it as a hole and the shape reads as a ring.
                moveTo(16.537f, 12.994f)
                verticalLineTo(12.989f)
                curveTo(16.784f, 11.398f, 17.96f, 10.114f, 19.492f, 9.708f)
                curveTo(19.5f, 9.708f, 19.505f, 9.708f, 19.513f, 9.703f)
                curveTo(19.836f, 9.619f, 20.173f, 9.576f, 20.52f, 9.576f)
                curveTo(22.743f, 9.576f, 24.552f, 11.385f, 24.552f, 13.605f)
                curveTo(24.552f, 15.826f, 22.743f, 17.637f, 20.52f, 17.637f)
                curveTo(18.297f, 17.637f, 16.491f, 15.828f, 16.491f, 13.605f)
                curveTo(16.491f, 13.398f, 16.507f, 13.193f, 16.537f, 12.994f)
                close()
            }
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Draws the top band from its lower left end (1.182, 7.291). The inner edge runs
                // through (13.076, 2.363) to the right end near (24.97, 7.29), the path rounds
                // that end, returns along the outer edge through (13.076, 0), and rounds the left
                // end.
                moveTo(1.182f, 7.291f)
                curveTo(1.484f, 7.291f, 1.788f, 7.175f, 2.017f, 6.944f)
                curveTo(4.969f, 3.989f, 8.896f, 2.363f, 13.076f, 2.363f)
                curveTo(17.256f, 2.363f, 21.18f, 3.989f, 24.135f, 6.944f)
                curveTo(24.356f, 7.165f, 24.657f, 7.291f, 24.969f, 7.291f)
                curveTo(25.621f, 7.291f, 26.151f, 6.761f, 26.151f, 6.11f)
                curveTo(26.151f, 5.779f, 26.014f, 5.48f, 25.795f, 5.264f)
                curveTo(24.146f, 3.615f, 22.224f, 2.32f, 20.082f, 1.416f)
                curveTo(17.861f, 0.476f, 15.503f, 0f, 13.076f, 0f)
                curveTo(10.648f, 0f, 8.288f, 0.476f, 6.067f, 1.416f)
                curveTo(3.925f, 2.323f, 1.998f, 3.62f, 0.345f, 5.273f)
                curveTo(-0.115f, 5.733f, -0.115f, 6.481f, 0.345f, 6.944f)
                curveTo(0.577f, 7.175f, 0.878f, 7.291f, 1.18f, 7.291f)
                // This closes the 0.002-unit gap between the last curve's end at x 1.18 and the
                // start at x 1.182 before close().
                horizontalLineTo(1.182f)
                close()
            }
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Four curves around (13.076, 18.003) with radius about 1.18 make a small dot
                // below the bands.
                moveTo(13.076f, 16.824f)
                curveTo(12.425f, 16.824f, 11.897f, 17.352f, 11.897f, 18.003f)
                curveTo(11.897f, 18.654f, 12.425f, 19.182f, 13.076f, 19.182f)
                curveTo(13.727f, 19.182f, 14.255f, 18.654f, 14.255f, 18.003f)
                curveTo(14.255f, 17.352f, 13.727f, 16.824f, 13.076f, 16.824f)
                close()
            }
            path(
                fill = SolidColor(CustomColors.main),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Draws an X of two crossed bars centred near (20.52, 13.71), inside the ring's
                // hole, with each arm ending in a rounded cap. The inner corners (20.523, 15.384),
                // (22.191, 13.713), (20.523, 12.042) and (18.851, 13.713) lie where the arms meet.
                moveTo(18.222f, 16.012f)
                curveTo(18.453f, 16.243f, 18.754f, 16.356f, 19.059f, 16.356f)
                curveTo(19.363f, 16.356f, 19.662f, 16.243f, 19.893f, 16.012f)
                lineTo(20.523f, 15.384f)
                lineTo(21.15f, 16.012f)
                curveTo(21.381f, 16.243f, 21.683f, 16.356f, 21.984f, 16.356f)
                curveTo(22.286f, 16.356f, 22.59f, 16.243f, 22.821f, 16.012f)
                curveTo(23.282f, 15.549f, 23.282f, 14.803f, 22.821f, 14.34f)
                lineTo(22.191f, 13.713f)
                lineTo(22.821f, 13.083f)
                curveTo(23.282f, 12.623f, 23.282f, 11.875f, 22.821f, 11.415f)
                curveTo(22.358f, 10.952f, 21.61f, 10.952f, 21.15f, 11.415f)
                lineTo(20.523f, 12.042f)
                lineTo(19.893f, 11.415f)
                curveTo(19.433f, 10.952f, 18.685f, 10.952f, 18.222f, 11.415f)
                curveTo(17.761f, 11.875f, 17.761f, 12.623f, 18.222f, 13.083f)
                lineTo(18.851f, 13.713f)
                lineTo(18.222f, 14.34f)
                curveTo(17.761f, 14.803f, 17.761f, 15.549f, 18.222f, 16.012f)
                close()
            }
        }.build()
        // Every later read returns this same instance, whose CustomColors.main fill was fixed at
        // the first build.
        return _OfflineGreen24!!
    }

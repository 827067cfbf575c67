/*
 * Lazily builds and caches a 20 by 21 vector image from three paths, all filled with
 * `CustomColors.onBackground`. The shapes are a vertical stem with a diagonal arm, an oval ring at
 * the stem's foot, and a rounded square frame around both. The ring and the frame each cut their
 * hole by pairing an outer and an inner subpath that wind in opposite directions under the default
 * non-zero fill. The first read of `TrackBloc` stores the result in `_TracBlock`. Every later read
 * returns that same instance.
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
 * The builder runs only while `_TracBlock` is null. The fill colour is read from
 * `CustomColors.onBackground` at that moment and kept inside the cached `SolidColor`, so later
 * reads keep whatever colour was current on first access. The defaults are 20dp by 21dp over a 20
 * by 21 viewport, giving one unit per dp.
 */
public val TrackBloc: ImageVector
    get() {
        if (_TracBlock != null) {
            return _TracBlock!!
        }
        _TracBlock = ImageVector.Builder(name = "TracBlock", defaultWidth = 20.0.dp, defaultHeight =
                21.0.dp, viewportWidth = 20.0f, viewportHeight = 21.0f).apply {
            path(fill = SolidColor(CustomColors.onBackground), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Traces the stem from its foot near (10.87,13.99) up to y = 5.288. It then runs
                // diagonally down to (15.22,9.47) and returns along a second edge to x = 11.726,
                // so the arm and the stem form a single filled outline.
                moveTo(10.874f, 13.986f)
                curveTo(10.405f, 13.986f, 10.021f, 13.603f, 10.021f, 13.134f)
                verticalLineTo(5.288f)
                curveTo(10.021f, 4.946f, 10.234f, 4.605f, 10.575f, 4.52f)
                curveTo(10.916f, 4.392f, 11.3f, 4.52f, 11.513f, 4.776f)
                lineTo(15.223f, 9.466f)
                curveTo(15.521f, 9.808f, 15.436f, 10.362f, 15.095f, 10.66f)
                curveTo(14.754f, 10.959f, 14.2f, 10.874f, 13.901f, 10.533f)
                lineTo(11.726f, 7.718f)
                verticalLineTo(13.176f)
                curveTo(11.726f, 13.645f, 11.343f, 13.986f, 10.874f, 13.986f)
                close()
            }
            path(fill = SolidColor(CustomColors.onBackground), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The outer oval runs bottom, left, top, right, which is clockwise on screen with
                // y pointing down. The inner subpath starting at (6.311,13.347) runs left, bottom,
                // right, top, which is counter-clockwise. Because they wind in opposite
                // directions, the non-zero rule leaves the inner oval empty, producing a ring
                // roughly 1.7 units thick at the sides.
                moveTo(8.144f, 15.564f)
                curveTo(6.14f, 15.564f, 4.605f, 14.626f, 4.605f, 13.347f)
                curveTo(4.605f, 12.068f, 6.14f, 11.13f, 8.144f, 11.13f)
                curveTo(10.149f, 11.13f, 11.684f, 12.068f, 11.684f, 13.347f)
                curveTo(11.684f, 14.626f, 10.191f, 15.564f, 8.144f, 15.564f)
                close()
                moveTo(6.311f, 13.347f)
                curveTo(6.439f, 13.517f, 7.121f, 13.901f, 8.187f, 13.901f)
                curveTo(9.253f, 13.901f, 9.893f, 13.56f, 10.063f, 13.347f)
                curveTo(9.935f, 13.176f, 9.253f, 12.792f, 8.187f, 12.792f)
                curveTo(7.121f, 12.792f, 6.439f, 13.176f, 6.311f, 13.347f)
                close()
            }
            path(fill = SolidColor(CustomColors.onBackground), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The outer rounded square is traced clockwise from its bottom-right corner. The
                // inner one starting at (2.473,1.663) is traced counter-clockwise. Under the
                // non-zero rule, this leaves a frame about 1.66 units wide, for example 1.663 on
                // the left and 20.0 − 18.336 ≈ 1.66 on the right.
                moveTo(17.568f, 20.041f)
                horizontalLineTo(2.473f)
                curveTo(1.109f, 20.041f, 0.0f, 18.933f, 0.0f, 17.568f)
                verticalLineTo(2.473f)
                curveTo(0.0f, 1.109f, 1.109f, 0.0f, 2.473f, 0.0f)
                horizontalLineTo(17.526f)
                curveTo(18.89f, 0.0f, 19.999f, 1.109f, 19.999f, 2.473f)
                verticalLineTo(17.526f)
                curveTo(20.042f, 18.933f, 18.933f, 20.041f, 17.568f, 20.041f)
                close()
                moveTo(2.473f, 1.663f)
                curveTo(2.004f, 1.663f, 1.663f, 2.047f, 1.663f, 2.473f)
                verticalLineTo(17.526f)
                curveTo(1.663f, 17.995f, 2.047f, 18.336f, 2.473f, 18.336f)
                horizontalLineTo(17.526f)
                curveTo(17.995f, 18.336f, 18.336f, 17.952f, 18.336f, 17.526f)
                verticalLineTo(2.473f)
                curveTo(18.336f, 2.004f, 17.952f, 1.663f, 17.526f, 1.663f)
                horizontalLineTo(2.473f)
                close()
            }
        }
        .build()
        return _TracBlock!!
    }

private var _TracBlock: ImageVector? = null

/*
 * Builds a filled heart-shaped vector icon on first read and caches it in a private nullable
 * field, so every later read of PopupUnlike returns the same ImageVector.
 */
package com.zalvirix.app.ui.common_compose.icons.popup

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.theme.CustomColors

val PopupUnlike: ImageVector
	get() {
		if (_PopupUnlike != null) {
			return _PopupUnlike!!
		}
		// The viewport is 20 by 18 units, the same as the default 20 by 18 dp size, so one path
		// unit draws as one dp at the default size.
		_PopupUnlike = Builder(name = "PopupUnlike", defaultWidth = 20.0.dp, defaultHeight =
				18.0.dp, viewportWidth = 20.0f, viewportHeight = 18.0f).apply {
			// The fill colour is read from CustomColors.main only when the icon is first built,
			// and the cached vector keeps that colour afterwards.
			path(fill = SolidColor(CustomColors.main), stroke = null, strokeLineWidth = 0.0f,
					strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
					pathFillType = DefaultFillType) {
				// The outline starts at the top of the right lobe, dips to the centre notch at
				// (10, 2.05), runs round the left lobe down to the point at (10, 18), then climbs
				// the right side back to the start.
				moveTo(14.5f, 0.0f)
				curveTo(12.76f, 0.0f, 11.09f, 0.795f, 10.0f, 2.05f)
				curveTo(8.91f, 0.795f, 7.24f, 0.0f, 5.5f, 0.0f)
				curveTo(2.42f, 0.0f, 0.0f, 2.374f, 0.0f, 5.395f)
				curveTo(0.0f, 9.103f, 3.4f, 12.124f, 8.55f, 16.715f)
				lineTo(10.0f, 18.0f)
				lineTo(11.45f, 16.705f)
				curveTo(16.6f, 12.124f, 20.0f, 9.103f, 20.0f, 5.395f)
				curveTo(20.0f, 2.374f, 17.58f, 0.0f, 14.5f, 0.0f)
				close()
			}
		}.build()
		return _PopupUnlike!!
	}

/**
 * Stays null until the first read of PopupUnlike fills it.
 */
private var _PopupUnlike: ImageVector? = null

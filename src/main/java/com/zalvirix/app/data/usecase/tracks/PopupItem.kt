/*
 * Holds one popup menu entry: an integer type, a title and an icon.
 */
package com.zalvirix.app.data.usecase.tracks

import androidx.compose.ui.graphics.vector.ImageVector

data class PopupItem(val type: Int, val title: String, val image: ImageVector)

/*
 * Draws a popup item's image and uses the same item's title as the content description for
 * accessibility.
 */
package com.zalvirix.app.ui.search.ui.tracks

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable

import com.zalvirix.app.data.usecase.tracks.PopupItem

internal class CommonItemTrackImage(
    private val popupItem: PopupItem
) {
    @Composable
    operator fun invoke() {
        Image(
            popupItem.image,
            contentDescription = popupItem.title
        )
    }
}

/*
 * Shows a popup item's image and passes the item's title as the image's content description.
 */
package com.zalvirix.app.ui.player.full_player

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable

import com.zalvirix.app.data.usecase.tracks.PopupItem

internal class PopupItemIcon(
    private val popupItem: PopupItem,
) {
    @Composable
    operator fun invoke() {
        Image(
            popupItem.image,
            popupItem.title,
        )
    }
}

/*
 * Draws a popup item's image and passes the item's title as the second argument to Image.
 */
package com.zalvirix.app.ui.player.player_preview

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import com.zalvirix.app.data.usecase.tracks.PopupItem

@Composable
internal fun PopupItemImage(titlePopUp: PopupItem) {
    Image(
        titlePopUp.image,
        titlePopUp.title
    )
}

/*
 * Renders a popup item's title as small body text, in the caller's color for one entry and in
 * white for the rest.
 */
package com.zalvirix.app.ui.search.ui.tracks

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.zalvirix.app.R
import com.zalvirix.app.data.usecase.tracks.PopupItem

internal class CommonItemTrackTitle(
    private val popupItem: PopupItem,
    private val colorPopUpItem: Color
) {
    @Composable
    operator fun invoke() {
        Text(
            text = popupItem.title,
            color = if (popupItem.title == stringResource(R.string.download_to_device)) {
                colorPopUpItem
            } else
                Color.White,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

package com.zalvirix.app.ui.player.player_preview

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R
import com.zalvirix.app.data.usecase.tracks.PopupItem

// The "download to device" entry is drawn in the accent color, all others in white
@Composable
internal fun PopupItemTitle(titlePopUp: PopupItem, colorPopUpItem: Color) {
    // The highlight is chosen by comparing the title with a localized string, so it follows the
    // current locale's text exactly.
    Text(
        text = titlePopUp.title,
        style = MaterialTheme.typography.bodySmall,
        color = if (titlePopUp.title == stringResource(R.string.download_to_device))
            colorPopUpItem
        else Color.White
    )
}

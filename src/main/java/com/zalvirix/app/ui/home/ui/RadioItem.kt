/*
 * Lays out one radio as a row: square artwork sized by the row's height, a play control centred on
 * it, and the title beside it. Taps are split between two handlers: the control calls
 * clickPlayButton, and the rest of the row calls clickToItem. The three State values are read
 * during composition, so the card recomposes when the player's item, play status or buffering
 * changes.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.common_compose.icons.Pause
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.common_compose.icons.Play
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * One radio card: artwork with its play button, and the title. The radio counts as current when
 * the player's media item has its id; only then do the play status and buffering states show on
 * it.
 */
@Composable
fun RadioItem(
    modifier: Modifier,
    radio: Radio,
    currentMediaItem: State<Track?>,
    playStatus: State<Boolean?>,
    clickPlayButton: () -> Unit,
    clickToItem: () -> Unit,
    bufferingState: State<Boolean?>,
) {
    // The player states reach the card only through this flag. A radio whose id differs from the
    // current item's shows a plain Play icon, whatever the player is doing.
    val isCurrent = currentMediaItem.value?.id == radio.id
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(localThemeValues.current.smallRounded))
            .clickable { clickToItem() },
        horizontalArrangement = Arrangement.spacedBy(localThemeValues.current.normalSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The play button lies on the artwork, so the title keeps the rest of the row even in
        // Home's narrow cards.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            // The same playlist icon stands in while loading and on error, so the square is never
            // empty.
            AsyncImage(
                model = radio.imageInfo.imageUrl,
                placeholder = rememberVectorPainter(PhPlaylistRegular),
                error = rememberVectorPainter(PhPlaylistRegular),
                contentDescription = stringResource(R.string.cd_radio_image),
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(localThemeValues.current.smallRounded))
            )
            // The states are nullable, and comparing with true treats null as false, so an unknown
            // buffering state shows the icon and not the spinner. While the spinner shows, there
            // is no play control to tap.
            if (isCurrent && bufferingState.value == true) {
                CircularProgressIndicator(modifier = Modifier.size(localThemeValues.current.mediumIconSize))
            } else {
                // This inner clickable takes the tap on the icon. Playing or pausing therefore
                // does not also open the radio through the row's clickToItem.
                Icon(
                    imageVector = if (isCurrent && playStatus.value == true) Pause else Play,
                    contentDescription = stringResource(R.string.cd_play_icon),
                    modifier = Modifier
                        .size(localThemeValues.current.mediumIconSize)
                        .clickable { clickPlayButton() },
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }
        }
        // weight(1f) gives the title all the width the square artwork leaves. A long title wraps
        // to two lines and then ends in an ellipsis instead of pushing the artwork aside.
        Text(
            text = radio.title,
            modifier = Modifier.weight(1f),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/*
 * Draws a dismissable rounded card that invites the user to a poll: a title, a description and an
 * action button stacked in a column, with a close icon laid over the top-right corner. The card
 * appears only while the poll state reads false. The caller owns that state and both callbacks, so
 * hiding the card after a close or a poll click is up to the caller.
 */
package com.zalvirix.app.ui.my_music.poll

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.icons.ClosePrimaryIcon
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * The poll card of My Music, shown while the poll is not completed: the close icon calls onClose,
 * the button calls onClickToPoll.
 */
@Composable
fun MoveToPollContent(
    isPollCompletedState: State<Boolean?>,
    onClose: () -> Unit,
    onClickToPoll: () -> Unit
) {
    // Only an explicit false shows the card; both true and null leave the composable empty.
    if (isPollCompletedState.value != false) return
    val theme = localThemeValues.current
    // Modifier order matters here. The first padding is a margin outside the clip, the background
    // fills only the clipped rounded shape, and the last padding insets the content inside the
    // coloured area.
    Box(
        modifier = Modifier
            .padding(horizontal = theme.mediumPadding, vertical = theme.normalPadding)
            .clip(RoundedCornerShape(theme.smallRounded))
            .background(MaterialTheme.colorScheme.primaryContainer)
            .fillMaxWidth()
            .padding(theme.mediumPadding)
    ) {
        Column {
            Text(text = stringResource(R.string.title_poll_my_music), style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(theme.smallSpacing))
            Text(text = stringResource(R.string.description_poll_my_music), style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(theme.normalSpacing))
            Button(onClick = onClickToPoll) {
                Text(text = stringResource(R.string.text_button_poll_my_music))
            }
        }
        // Declared after the Column inside the Box, so it is drawn on top of the text at TopEnd.
        // Because clickable comes after padding, taps count only inside the area left after
        // smallPadding within mediumIconSize.
        Image(
            imageVector = ClosePrimaryIcon,
            contentDescription = stringResource(R.string.cd_close_poll_message),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(theme.mediumIconSize)
                .padding(theme.smallPadding)
                .clickable { onClose() }
        )
    }
}

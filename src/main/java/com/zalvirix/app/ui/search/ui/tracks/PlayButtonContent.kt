/*
 * Draws the inside of a play button: a play icon followed by the play label, laid out in the
 * caller's Row. As a RowScope extension it can only be called from a Row-like scope, such as a
 * Button's content lambda. The icon size and the label's horizontal padding come from the current
 * theme values.
 */
package com.zalvirix.app.ui.search.ui.tracks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.icons.PlayNoOffset
import com.zalvirix.app.ui.theme.localThemeValues

@Composable
fun RowScope.PlayButtonContent() {
    Icon(
        imageVector = PlayNoOffset,
        contentDescription = stringResource(R.string.cd_play_icon),
        modifier = Modifier.size(localThemeValues.current.searchPlayingButtonIconSize)
    )
    Text(
        text = stringResource(R.string.playlist_info_b_play),
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.padding(horizontal = localThemeValues.current.smallPadding)
    )
}

/*
 * Draws a gray back-arrow icon at the theme's medium icon size, in two forms. BackButton runs the
 * event callback and then pops the navigation stack. HeaderTitleWithBackButton lays a one-line
 * title over a full-width row with the icon at its start, and leaves the click action to the
 * caller.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.ui.common_compose.icons.backButtonIcon
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * The caller's modifier is applied to the icon, not to the wrapping Row, so sizing or padding
 * passed in affects only the clickable area.
 */
@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    navigator: NavigationState,
    currentTracksDataType: State<TracksDataType> = remember {
        mutableStateOf(TracksDataType.None)
    },
    sendEventToAmplitude: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = backButtonIcon,
            contentDescription = stringResource(id = R.string.cd_back),
            modifier = modifier
                .size(
                    size = LocalThemeValues.current.mediumIconSize,
                )
                .clickable {
                    // The event callback runs before navigation, so it fires even when navigateUp
                    // has nothing to pop; the Boolean result of navigateUp is ignored.
                    sendEventToAmplitude()
                    navigator.navHostController.navigateUp()
                },
            tint = Color.Gray,
        )
    }
}

/**
 * As in BackButton, the modifier styles only the icon; the Box always fills the width on its own.
 */
@Composable
fun HeaderTitleWithBackButton(
    modifier: Modifier = Modifier,
    title:String,
    onClickBack:()->Unit,
){
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Icon(
            imageVector = backButtonIcon,
            contentDescription = stringResource(id = R.string.cd_back),
            modifier = modifier
                .align(
                    alignment = Alignment.CenterStart
                )
                .size(
                    size = LocalThemeValues.current.mediumIconSize,
                )
                .clickable {
                    onClickBack()
                },
            tint = Color.Gray,
        )

        // The title is centered against the whole Box width rather than the space after the icon,
        // so it stays centered on screen whatever the icon's size.
        Text(
            text = title,
            modifier = Modifier.align(alignment = Alignment.Center),
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )
    }

}

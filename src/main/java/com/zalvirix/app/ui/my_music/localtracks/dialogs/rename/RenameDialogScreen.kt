/*
 * Shows a bottom-anchored rename sheet over a dimmed, click-absorbing backdrop, where the user
 * edits a track's title and artist. The edits live in local Compose state seeded from the track.
 * Pressing the button sends them to the Hilt view model's rename call. Back presses go to the
 * model's dismiss call. Whenever the model's result LiveData emits a value, that Boolean is handed
 * to the caller through onResult.
 */
package com.zalvirix.app.ui.my_music.localtracks.dialogs.rename

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.theme.LocalThemeValues

@Composable
fun RenameDialogScreen(track: Track, onResult: (Boolean) -> Unit) {
    // The view model comes from Hilt and is scoped to the current navigation destination or owner,
    // not to this call. Its result and dismiss state are therefore shared with anything else that
    // resolves the same owner.
    val model = hiltViewModel<RenameTrackDialogViewModel>()
    // observeAsState starts as null until the LiveData holds a value, so nothing is reported on
    // first composition.
    val result by model.result.observeAsState()
    // The effect is keyed on result, so it re-runs only when the emitted value changes. The let
    // skips the null initial state, so onResult sees only real true or false outcomes.
    LaunchedEffect(result) {
        result?.let(onResult)
    }
    // remember has no key on track, so these fields keep the user's edits across recompositions.
    // They are seeded from track only when this composable first enters composition.
    var artist by remember { mutableStateOf(track.artist) }
    var title by remember { mutableStateOf(track.title) }
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background.copy(0.1f))
            // Swallows clicks so they don't reach the content behind the dialog
            .clickable {

            }, Arrangement.Top, Alignment.Start
    ) {
        // The weighted spacer takes all leftover height, which pushes the inner sheet to the
        // bottom of the screen.
        Spacer(Modifier.weight(1f))
        // Only the top corners are rounded because the sheet sits flush against the bottom edge.
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(
                    RoundedCornerShape(
                        topStart = LocalThemeValues.current.mediumLargeRounded,
                        topEnd = LocalThemeValues.current.mediumLargeRounded
                    )
                )
                .background(MaterialTheme.colorScheme.background)
                .padding(
                    start = LocalThemeValues.current.renameDialogLargePadding,
                    end = LocalThemeValues.current.renameDialogLargePadding,
                    top = LocalThemeValues.current.mediumLargePadding
                ), Arrangement.Top, Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.track_popup_rename_tv_title),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(top = LocalThemeValues.current.renameDialogNormalPadding)
            )
            // A null title is shown as an empty field. Typing replaces the null with the typed
            // string.
            BasicTextField(
                value = title ?: "",
                onValueChange = { title = it },
                modifier = Modifier
                    .padding(
                        vertical = LocalThemeValues.current.renameDialogNormalPadding
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(LocalThemeValues.current.mediumRounded))
                    .background(MaterialTheme.colorScheme.tertiary)
                    .padding(
                        horizontal = LocalThemeValues.current.renameDialogMediumPadding,
                        vertical = LocalThemeValues.current.renameDialogNormalPadding
                    ),
                textStyle = MaterialTheme.typography.titleMedium,
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                decorationBox = { innerTextField ->
                    if (title?.isEmpty() == true)
                        Text(
                            text = stringResource(R.string.track_popup_rename_tv_title),
                            style = MaterialTheme.typography.titleMedium
                        )
                    innerTextField()
                }
            )
            Text(
                text = stringResource(id = R.string.track_popup_rename_tv_artist),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(top = LocalThemeValues.current.renameDialogMediumPadding)
            )
            // This mirrors the title field but reads and writes the artist state.
            BasicTextField(
                value = artist ?: "",
                onValueChange = { artist = it },
                modifier = Modifier
                    .padding(
                        vertical = LocalThemeValues.current.renameDialogNormalPadding
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(LocalThemeValues.current.mediumRounded))
                    .background(MaterialTheme.colorScheme.tertiary)
                    .padding(
                        horizontal = LocalThemeValues.current.renameDialogMediumPadding,
                        vertical = LocalThemeValues.current.renameDialogNormalPadding
                    ),
                textStyle = MaterialTheme.typography.titleMedium,
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                decorationBox = { innerTextField ->
                    if (artist?.isEmpty() == true)
                        Text(
                            text = stringResource(R.string.track_popup_rename_tv_artist),
                            style = MaterialTheme.typography.titleMedium
                        )
                    innerTextField()
                }
            )
            // enabled is left at its default, so the button can always be pressed, even while both
            // fields are empty.
            Button(
                modifier = Modifier.padding(vertical = LocalThemeValues.current.renameDialogNormalPadding),
                shape = RoundedCornerShape(LocalThemeValues.current.renameDialogButtonRounded),
                onClick = {
                    model.rename(track, title ?: "", artist ?: "")
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = Color.White,
                    disabledContainerColor = MaterialTheme.colorScheme.secondary,
                    disabledContentColor = Color.Gray
                ),
                contentPadding = PaddingValues(
                    horizontal = LocalThemeValues.current.mediumPadding,
                    vertical = LocalThemeValues.current.tinyPadding
                )
            ) {
                Text(
                    text = stringResource(id = R.string.track_popup_rename_button_rename_label)
                )
            }
        }
    }

    // This takes over the system back press while the dialog is composed. The press goes to the
    // model's dismiss call instead of popping the navigation stack directly.
    BackHandler {
        model.dismissRenameDialog()
    }
}

package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.common_compose.icons.Pause
import com.zalvirix.app.ui.common_compose.icons.PlayNoOffset
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel
import com.zalvirix.app.ui.tracks_list.models.TrackItem

// Play button of the music header; on click it plays the screen's track list
// (or the radio), and it is disabled on editable screens.
@Composable
fun PlayingButton(
    dataType: TracksDataType,
    currentMediaState: State<Track?>,
    playButtonState: State<PlaylistViewModel.PlayButtonState>,
) {
    val isEditable = dataType is TracksDataType.Editable
    // The view model type is picked from dataType, and every later cast relies on this pairing:
    // Editable gets EditPlaylistViewModel, all other types get TracksListViewModel.
    val viewModel =
        if (isEditable) hiltViewModel<EditPlaylistViewModel>() else hiltViewModel<TracksListViewModel>()
    val trackList =
        when (dataType) {
            is TracksDataType.Editable -> {
                val items = (viewModel as EditPlaylistViewModel).searchTrackList.collectAsLazyPagingItems()
                // itemSnapshotList.items holds only pages loaded so far, without placeholders, so
                // playback gets just the tracks already fetched.
                items.itemSnapshotList.items
            }

            else -> {
                val items = (viewModel as TracksListViewModel).trackList.collectAsLazyPagingItems()
                items.itemSnapshotList.items
            }
        }
    val dimens = localThemeValues.current
    val paddingValues = PaddingValues(horizontal = dimens.normalPadding)
    val shape = RoundedCornerShape(dimens.headerMusicPlayingButtonRounded)
    val buttonColors =
        ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = Color.White,
            disabledContainerColor = MaterialTheme.colorScheme.secondary,
            disabledContentColor = Color.Gray,
        )

    // The State objects are keys by reference, so their .value is read at click time. trackList is
    // a key because a new snapshot must rebuild the lambda.
    val onPlayButtonClick =
        remember(viewModel, dataType, playButtonState, currentMediaState, trackList) {
            {
                val isRadio = dataType is TracksDataType.RadioScreen
                // Radio screens only call playButtonRadio, and the later block is skipped, so
                // playButtonClick is not called for them.
                if (dataType is TracksDataType.RadioScreen) {
                    (viewModel as TracksListViewModel).playButtonRadio(dataType.id)
                }

                if (dataType !is TracksDataType.Editable && !isRadio) {
                    viewModel as TracksListViewModel
                    when (playButtonState.value) {
                        // Pause and Resume do the same thing. With no current track nothing is
                        // played, but playButtonClick still runs.
                        PlaylistViewModel.PlayButtonState.Pause -> {
                            // filterIsInstance keeps only TrackItem rows. Other list entries are
                            // dropped before playback.
                            val list =
                                trackList.filterIsInstance<TrackItem>()
                                    .map { it.track }
                            currentMediaState.value?.let { currentTrack ->
                                viewModel.playTrack(
                                    currentTrack,
                                    list,
                                )
                            }
                        }

                        PlaylistViewModel.PlayButtonState.Resume -> {
                            val list =
                                trackList.filterIsInstance<TrackItem>()
                                    .map { it.track }
                            currentMediaState.value?.let { selectedItem ->
                                viewModel.playTrack(
                                    selectedItem,
                                    list,
                                )
                            }
                        }

                        PlaylistViewModel.PlayButtonState.PlayFromBeginning -> {
                            val tracks =
                                trackList.filterIsInstance<TrackItem>()
                                    .map { it.track }
                            // Starts from the first loaded track and ignores the current one.
                            viewModel.playFromBeginning(tracks)
                        }

                        // Loading and Disabled start nothing, yet playButtonClick below still runs
                        // for them.
                        PlaylistViewModel.PlayButtonState.Loading -> Unit

                        PlaylistViewModel.PlayButtonState.Disabled -> Unit
                    }

                    viewModel.playButtonClick(dataType)
                }
            }
        }

    // Editable screens disable the button, so the click lambda never runs for them.
    Button(
        onClick = onPlayButtonClick,
        enabled = !isEditable,
        shape = shape,
        colors = buttonColors,
        contentPadding = paddingValues,
    ) {
        val (icon, progress) =
            when (playButtonState.value) {
                PlaylistViewModel.PlayButtonState.Pause -> Pause to false
                PlaylistViewModel.PlayButtonState.Resume -> PlayNoOffset to false
                PlaylistViewModel.PlayButtonState.Disabled -> PlayNoOffset to false
                PlaylistViewModel.PlayButtonState.PlayFromBeginning -> PlayNoOffset to false
                PlaylistViewModel.PlayButtonState.Loading -> PlayNoOffset to true
            }

        // Editable screens use the label style for the button text.
        val textStyle =
            if (dataType is TracksDataType.Editable) {
                MaterialTheme.typography.labelMedium
            } else {
                MaterialTheme.typography.bodyMedium
            }

        // The Box matches the icon size, so the button keeps its size while Loading shows the
        // spinner.
        if (progress) {
            Box(
                modifier = Modifier.size(dimens.headerMusicPlayingImageButtonSize),
                contentAlignment = Alignment.Center,
            ) {
                // With fillMaxSize(0.4f), the spinner takes 40% of that box.
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(0.4f),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = dimens.progressStrokeWidth,
                    trackColor = MaterialTheme.colorScheme.primary,
                    strokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
                )
            }
        } else {
            Icon(
                imageVector = icon,
                contentDescription = stringResource(R.string.cd_play_icon),
                modifier = Modifier.size(dimens.headerMusicPlayingImageButtonSize),
            )
        }
        Text(
            text = stringResource(R.string.playlist_info_b_play),
            style = textStyle,
            modifier = Modifier.padding(end = dimens.normalPadding),
        )
    }
}

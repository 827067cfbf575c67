package com.zalvirix.app.ui.tracks_list.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.common_compose.ui.ShowAppDialog
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.theme.localThemeValues
import java.io.Serializable

/**
 * Every edit is written straight into state. The divider underneath serves as the field's
 * underline.
 */
@Composable
fun CommonTextField(state: MutableState<String>) {
    BasicTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.titleMedium,
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
    )

    HorizontalDivider(
        thickness = localThemeValues.current.horizontalDividerThickness,
        color = MaterialTheme.colorScheme.primary
    )
}

// Tracks of the playlist without the checked ones; for a new playlist, the checked tracks themselves.
fun getActualizedList(
    dataType: TracksDataType,
    viewModel: EditPlaylistViewModel
): List<Track> {
    val actualizedList = when (dataType) {
        is TracksDataType.Playlist.Create -> viewModel.checkedTracks
        else -> {
            // A null playlistTracks gives an empty list.
            viewModel.playlistTracks.value?.toMutableList()?.apply {
                // Tracks are matched by fileId, not by object equality, so a checked track removes
                // every playlist entry with the same fileId.
                removeAll { viewModel.checkedTracks.map { it.fileId }.contains(it.track.fileId) }
            }?.map {
                it.track
            } ?: emptyList()
        }
    }
    return actualizedList
}

@Composable
fun ShowDeletingDialog(
    currentStateShowDeletingDialog: State<Boolean?>,
    playlistViewModel: PlaylistViewModel,
    state: NavigationState = rememberNavigationState(),
) {
    // Both null and false keep the dialog hidden.
    if (currentStateShowDeletingDialog.value == true) {
        // The action is remembered per viewModel and navigation state, so recomposition keeps the
        // same lambda while those are unchanged.
        ShowAppDialog(
            message = R.string.dialog_msg_confirm_playlist_deletion,
            okBtn = R.string.dialog_b_yes,
            cancelBtn = R.string.dialog_b_no,
            action = remember(playlistViewModel, state) {
                { confirmed: Boolean ->
                    if (confirmed) {
                        // Deletion is requested before navigating up, while this screen's view
                        // model is still in use.
                        playlistViewModel.deletionConfirmed()
                        state.navHostController.navigateUp()
                    } else {
                        playlistViewModel.cancelDeletingPlaylist()
                    }
                }
            }
        )
    }
}

/**
 * Editable types are always visible and Playlist.Read depends on setVisibilityEditMode. Every
 * other type is hidden.
 */
@Composable
private fun getIsVisible(
    type: TracksDataType,
    title: String,
    context: Context
) = when (type) {
    is TracksDataType.Editable -> true
    is TracksDataType.Playlist.Read -> {
        setVisibilityEditMode(title, context)
    }

    else -> false
}

@Composable
private fun getImage(
    type: TracksDataType,
    repositoryImage: String
): Serializable? {
    // The when has no else branch, so a new TracksDataType subtype fails to compile until it is
    // handled here. Radio and SearchResultsTracks yield null; Playlist and RadioScreen types
    // return their own value.
    val image = when (type) {
        is TracksDataType.From.Album -> type.slug
        is TracksDataType.From.Artist -> type.slug
        is TracksDataType.From.ArtistTracks -> type.slug
        is TracksDataType.From.CompilationTracks -> type.slug
        is TracksDataType.From.AlbumTracks -> type.slug
        is TracksDataType.From.GenreTracks -> type.slug
        is TracksDataType.From.Compilation -> type.slug
        is TracksDataType.From.Genre -> type.slug
        TracksDataType.NewTracks -> repositoryImage
        TracksDataType.None -> repositoryImage
        TracksDataType.RecommendationTracks -> repositoryImage
        is TracksDataType.Playlist.Create -> repositoryImage
        is TracksDataType.Playlist.Modify -> type.playlist
        is TracksDataType.Playlist.Read -> type.playlist
        TracksDataType.TopTracks -> repositoryImage
        is TracksDataType.LocalTracks -> repositoryImage
        is TracksDataType.FavouriteTracks -> repositoryImage
        is TracksDataType.Radio -> null
        is TracksDataType.RadioScreen -> type.image
        is TracksDataType.SearchResultsTracks -> null
    }
    return image
}

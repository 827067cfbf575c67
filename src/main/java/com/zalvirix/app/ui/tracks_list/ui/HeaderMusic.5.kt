package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.tracks_list.TracksListViewModel

// Editable types apply the edit; other types open the rename popup.
private fun onShowToEditModeClick(
    dataType: TracksDataType,
    playlistViewModel: PlaylistViewModel,
    playlistState: State<Playlist>,
    isPopupShown: MutableState<Boolean>,
    playlistNameState: State<String>,
    editPlaylistViewModel: EditPlaylistViewModel,
    tracksListViewModel: TracksListViewModel
) {
    if (dataType is TracksDataType.Editable) {
        handleClickToEditPlaylist(
            dataType = dataType,
            playlistViewModel = playlistViewModel,
            playlistNameState = playlistNameState,
            editPlaylistViewModel = editPlaylistViewModel,
            tracksListViewModel = tracksListViewModel,
            initialPlaylistState = playlistState
        )
    } else {
        // The rename popup is pre-filled with the playlist's current title.
        playlistViewModel.openPopupChangePlaylist(playlistState.value.title)
        isPopupShown.value = true
    }
}

/**
 * Returns null for types without a header label, such as playlists, so callers must handle null.
 */
@Composable
private fun nameForPlaylistType(type: TracksDataType) = when (type) {
    is TracksDataType.From.GenreTracks, is TracksDataType.From.Genre -> {
        stringResource(R.string.genre_title)
    }
    is TracksDataType.From.AlbumTracks, is TracksDataType.From.Album -> {
        stringResource(R.string.album_title)
    }
    is TracksDataType.From.CompilationTracks, is TracksDataType.From.Compilation -> {
        stringResource(R.string.collection_title)
    }
    is TracksDataType.From.ArtistTracks, is TracksDataType.From.Artist -> {
        stringResource(R.string.artist_title)
    }
    is TracksDataType.RadioScreen -> {
        stringResource(R.string.radio_title)
    }
    else -> {
        null
    }
}

private fun handleClickToEditPlaylist(
    dataType: TracksDataType,
    playlistViewModel: PlaylistViewModel,
    playlistNameState: State<String>,
    editPlaylistViewModel: EditPlaylistViewModel,
    tracksListViewModel: TracksListViewModel,
    initialPlaylistState: State<Playlist>
) {
    // Any Editable type other than Read or Create falls to the last branch and is saved as a
    // modification.
    when (dataType) {
        is TracksDataType.Playlist.Read -> {
            // Read saves nothing; it only switches the screen into Modify mode, seeded with the
            // current playlist.
            playlistViewModel.setDataType(TracksDataType.Playlist.Modify(initialPlaylistState.value, null))
        }
        is TracksDataType.Playlist.Create -> {
            // The current name is pushed to the view model before the done call, which also
            // receives it.
            playlistViewModel.onPlaylistNameModified(playlistNameState.value)
            // The list is computed once so the saved ids and the submitted tracks come from the
            // same snapshot.
            val actualizedList = getActualizedList(dataType, editPlaylistViewModel)
            playlistViewModel.doneIconClick(
                playlistNameState.value,
                actualizedList.map { it.id }
            )
            playlistViewModel.submitChanges(actualizedList)
            // After creation the checked-track selection is cleared; the modify branch resets the
            // track list instead.
            editPlaylistViewModel.clearTotalChecked()
        }
        else -> { //modify playlist
            playlistViewModel.onPlaylistNameModified(playlistNameState.value)
            val actualizedList = getActualizedList(dataType, editPlaylistViewModel)
            playlistViewModel.doneIconModifyClick(
                playlistNameState.value,
                actualizedList.map { it.id }
            )
            playlistViewModel.submitChanges(actualizedList)
            tracksListViewModel.resetTrackList()
        }
    }
}

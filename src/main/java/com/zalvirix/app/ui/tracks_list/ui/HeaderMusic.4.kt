package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.ui.common_compose.icons.editPlaylistButton
import com.zalvirix.app.ui.common_compose.icons.done
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel
import kotlin.collections.listOf

// Edit or done button of the playlist header, together with the popup menu it opens.
@Composable
private fun ShowToEditModeButton(model: PlaylistViewModel, type: TracksDataType, inputText: State<String>) {
    // True while the type is not Editable: the edit icon shows and a tap opens the menu. Otherwise
    // the done icon shows and a tap saves.
    val editMode = type !is TracksDataType.Editable
    val context = LocalContext.current
    val editPlaylistModel: EditPlaylistViewModel = hiltViewModel()
    val trackListViewModel: TracksListViewModel = hiltViewModel()
    // This placeholder is shown until the playlist LiveData delivers a value.
    val playlist = model.playlist.observeAsState(Playlist("", "", 0L))
    val list = listOf(stringResource(R.string.cd_playlist_info_b_delete), stringResource(R.string.b_edit))
    val onClick = remember { mutableStateOf(false) }
    Box(modifier = Modifier.size(localThemeValues.current.headerMusicEditPlaylistButtonSize),
        contentAlignment = Alignment.Center) {
        Image(
            imageVector = if (editMode) editPlaylistButton else done,
            contentDescription = stringResource(R.string.cd_delete_icon),
            modifier = Modifier
                .size(
                    if (editMode) localThemeValues.current.headerMusicEditPlaylistButtonSize
                    else localThemeValues.current.headerMusicDonePlaylistButtonSize
                )
                .clickable(onClick = {
                    if (type is TracksDataType.Editable) {
                        // Saving is skipped while the observed playlist has no id, for example
                        // before the LiveData emits.
                        playlist.value.idPlaylist?.let {
                            // The save uses the typed title and current track list before the view
                            // state changes.
                            editPlaylistModel.updatePlaylist(playlist.value, inputText.value, trackListViewModel.trackList.value)
                            model.changePlaylist(title = inputText.value)
                            // Switching to View leaves the Editable type, so the button returns to
                            // the edit icon.
                            model.dataType = TracksDataType.Playlist.View(playlist.value)
                        }
                    } else {
                        onClick.value = true
                    }
                }),
        )
        DropdownMenu(expanded = onClick.value, onDismissRequest = {
            onClick.value = false
        }, containerColor = Color.Black) {
            list.forEach { s ->
                DropdownMenuItem(text = { Text(s) }, onClick = {
                    when (s) {
                        // Items are matched by their localized label, so the delete and edit
                        // strings must stay different or both taps would run the first branch.
                        context.getString(R.string.cd_playlist_info_b_delete) -> {
                            // The menu is closed before acting, so it does not stay open over the
                            // next state.
                            onClick.value = false
                            model.delete()
                        }

                        context.getString(R.string.b_edit) -> {
                            onClick.value = false
                            model.changePlaylist(playlist.value.title)
                            model.dataType = TracksDataType.Playlist.Modify(playlist.value, null)
                        }
                    }
                })
            }
        }
    }
}

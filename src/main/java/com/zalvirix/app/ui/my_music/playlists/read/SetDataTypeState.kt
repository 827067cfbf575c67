/*
 * Shows metadata for a playlist data type, then copies the resulting title into newName and
 * publishes the type.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import com.zalvirix.app.data.datasources.model.TracksDataType

suspend fun PlaylistViewModel.setDataTypeState(value: TracksDataType.Playlist) {
    when (value) {
        is TracksDataType.Playlist.Create -> {
            displayPlaylistMetadata()
        }

        is TracksDataType.Playlist.Modify -> {
            displayPlaylistMetadata(value.playlist)
        }

        is TracksDataType.Playlist.Read -> {
            displayPlaylistMetadata(value.playlist)
        }
    }

    // This runs after the metadata call, and when no playlist is loaded the name is left empty.
    newName = _playlist.value?.title ?: ""
    _dataType.value = value
}

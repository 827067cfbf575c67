/*
 * Chooses the play button's state for the screen's data type, given what the player is currently
 * doing. Most playable types follow one rule. If the screen's source matches the current source, a
 * loading queue gives Loading, playback gives Pause, and anything else gives Resume. A different
 * source gives PlayFromBeginning. None, Create, Modify, Radio and any unmatched type give
 * Disabled. Radio screens compare against the current track's id instead.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Track

fun PlaylistViewModel.playButtonStateFor(
    isQueueLoading: Boolean?,
    currentTrack: Track?,
    dataType: TracksDataType,
    currentDataType: TracksDataType,
    isPlaying: Boolean
): PlaylistViewModel.PlayButtonState {
    // Object types are matched with == and class types with is, and the first matching branch
    // decides the result.
    return when {
        dataType is TracksDataType.FavouriteTracks -> {
            if (dataType == currentDataType) {
                when {
                    // Comparing with true treats a null isQueueLoading as not loading. Loading is
                    // checked before isPlaying, so a loading queue shows Loading even while
                    // playback is running.
                    isQueueLoading == true -> PlaylistViewModel.PlayButtonState.Loading
                    isPlaying -> PlaylistViewModel.PlayButtonState.Pause
                    else -> PlaylistViewModel.PlayButtonState.Resume
                }
            } else PlaylistViewModel.PlayButtonState.PlayFromBeginning
        }

        dataType is TracksDataType.From -> {
            // From sources count as the same when their ids are equal. A current type of any other
            // kind gives PlayFromBeginning.
            if (currentDataType is TracksDataType.From && dataType.id == currentDataType.id) {
                when {
                    isQueueLoading == true -> PlaylistViewModel.PlayButtonState.Loading
                    isPlaying -> PlaylistViewModel.PlayButtonState.Pause
                    else -> PlaylistViewModel.PlayButtonState.Resume
                }
            } else PlaylistViewModel.PlayButtonState.PlayFromBeginning
        }

        dataType is TracksDataType.LocalTracks -> {
            // Local tracks match only when both the folder flag and the path are equal. For
            // example, the same path with a different withFolders starts from the beginning.
            if (currentDataType is TracksDataType.LocalTracks && dataType.withFolders == currentDataType.withFolders && dataType.path == currentDataType.path) {
                when {
                    isQueueLoading == true -> PlaylistViewModel.PlayButtonState.Loading
                    isPlaying -> PlaylistViewModel.PlayButtonState.Pause
                    else -> PlaylistViewModel.PlayButtonState.Resume
                }
            } else PlaylistViewModel.PlayButtonState.PlayFromBeginning
        }

        dataType == TracksDataType.NewTracks -> {
            if (dataType == currentDataType) {
                when {
                    isQueueLoading == true -> PlaylistViewModel.PlayButtonState.Loading
                    isPlaying -> PlaylistViewModel.PlayButtonState.Pause
                    else -> PlaylistViewModel.PlayButtonState.Resume
                }
            } else PlaylistViewModel.PlayButtonState.PlayFromBeginning
        }

        // None, Create, Modify and Radio are always Disabled, whatever the player state.
        dataType == TracksDataType.None -> {
            PlaylistViewModel.PlayButtonState.Disabled
        }

        dataType is TracksDataType.Playlist.Create -> {
            PlaylistViewModel.PlayButtonState.Disabled
        }

        dataType is TracksDataType.Playlist.Modify -> {
            PlaylistViewModel.PlayButtonState.Disabled
        }

        dataType is TracksDataType.Playlist.Read -> {
            // Playlists are matched by the playlist's creation timestamp, not by comparing the
            // playlist objects.
            if (currentDataType is TracksDataType.Playlist.Read && dataType.playlist.creationTimestamp == currentDataType.playlist.creationTimestamp) {
                when {
                    isQueueLoading == true -> PlaylistViewModel.PlayButtonState.Loading
                    isPlaying -> PlaylistViewModel.PlayButtonState.Pause
                    else -> PlaylistViewModel.PlayButtonState.Resume
                }
            } else PlaylistViewModel.PlayButtonState.PlayFromBeginning
        }

        dataType == TracksDataType.Radio -> {
            PlaylistViewModel.PlayButtonState.Disabled
        }

        dataType is TracksDataType.RadioScreen -> {
            when {
                // Radio screens ignore currentDataType. Loading and Pause both require the current
                // track's id to equal the screen's id. Every other case gives Resume, never
                // PlayFromBeginning.
                isQueueLoading == true && dataType.id == currentTrack?.id -> PlaylistViewModel.PlayButtonState.Loading
                isPlaying && currentTrack?.id == dataType.id -> PlaylistViewModel.PlayButtonState.Pause
                else -> PlaylistViewModel.PlayButtonState.Resume
            }
        }

        dataType == TracksDataType.RecommendationTracks -> {
            if (dataType == currentDataType) {
                when {
                    isQueueLoading == true -> PlaylistViewModel.PlayButtonState.Loading
                    isPlaying -> PlaylistViewModel.PlayButtonState.Pause
                    else -> PlaylistViewModel.PlayButtonState.Resume
                }
            } else PlaylistViewModel.PlayButtonState.PlayFromBeginning
        }

        dataType == TracksDataType.TopTracks -> {
            if (dataType == currentDataType) {
                when {
                    isQueueLoading == true -> PlaylistViewModel.PlayButtonState.Loading
                    isPlaying -> PlaylistViewModel.PlayButtonState.Pause
                    else -> PlaylistViewModel.PlayButtonState.Resume
                }
            } else PlaylistViewModel.PlayButtonState.PlayFromBeginning
        }

        else -> PlaylistViewModel.PlayButtonState.Disabled
    }
}

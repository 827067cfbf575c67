/*
 * Gets a playlist's tracks by its type: regular playlists load their own tracks, and each special
 * type reads from its own repository.
 */
package com.zalvirix.app.data.repository

import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track

internal suspend fun PlaylistRepository.getTracksForPlaylistBody(playlist: Playlist): List<Track> =
    when (playlist.type) {
        Playlist.Type.Regular -> getTracksForRegularPlaylist(playlist)
        Playlist.Type.Special.Fav -> myMusicRepository.getAll()
        Playlist.Type.Special.New -> cachedNewTrackRepository.getCache()
        Playlist.Type.Special.History -> playbackHistoryRepository.getHistory()
        Playlist.Type.Special.Top -> playbackStatsRepository.getTopTracks()
    }

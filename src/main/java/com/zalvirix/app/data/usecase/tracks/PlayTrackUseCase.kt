/*
 * Starts playback of a track list at a given position. It first sets the media handler's paged
 * playlist and lazy flag according to whether paging data is supplied, and only then adds the
 * mapped media items.
 */
package com.zalvirix.app.data.usecase.tracks

import androidx.paging.PagingData

import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.service.MediaServiceHandler

import javax.inject.Inject

class PlayTrackUseCase @Inject constructor(
    private val mediaServiceHandler: MediaServiceHandler
) {
    suspend fun play(
        tracks: List<Track>,
        position: Int,
        type: String,
        lazyTracks: PagingData<Track>? = null,
        dataType: TracksDataType,
        startPlaying: Boolean = true,
    ) {
        if (lazyTracks != null) {
            mediaServiceHandler.setLazyPlaylist(lazyTracks)
            mediaServiceHandler.setIsLazyPlaylist(true)
        } else {
            // Without paging data the handler gets an empty PagingData and the lazy flag off, so
            // any earlier paged source is replaced.
            mediaServiceHandler.setLazyPlaylist(PagingData.empty())
            mediaServiceHandler.setIsLazyPlaylist(false)
        }
        val mediaItems = MediaServiceHandler.mapTrackListToMediaPlaylist(tracks)
        // The tracks are passed alongside their media items, and position indexes into them.
        mediaServiceHandler.addMediaItemList(mediaItems, position, tracks, startPlaying, type, dataType)
    }
}

/*
 * Maps tracks to media items and hands both to the media handler with a start position. Unlike the
 * play use cases, it leaves the lazy playlist state untouched.
 */
package com.zalvirix.app.data.usecase.tracks

import com.zalvirix.app.data.model.Track
import com.zalvirix.app.service.MediaServiceHandler

import javax.inject.Inject

class SetMediaItemUseCase @Inject constructor(
    private val mediaServiceHandler: MediaServiceHandler
) {
    suspend operator fun invoke(tracks: List<Track>, position: Int) {
        val mediaItems = MediaServiceHandler.mapTrackListToMediaPlaylist(tracks)
        mediaServiceHandler.setMediaItem(mediaItems, position, tracks)
    }
}

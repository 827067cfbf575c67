/*
 * Plays one file given by URI. It builds a bare Track from the URI path and lets the MP3 metadata
 * loader fill it in. It then hands that single item to the media handler at position 0. The paged
 * playlist is cleared and the lazy flag turned off first, so the queue is treated as a plain list.
 */
package com.zalvirix.app.data.usecase.tracks

import android.net.Uri

import androidx.media3.common.MediaItem
import androidx.paging.PagingData

import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.metadata.Mp3MetadataLoader
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.service.MediaServiceHandler

import java.io.File

import javax.inject.Inject

class PlayTrackFromUriUseCase @Inject constructor(
    private val mediaServiceHandler: MediaServiceHandler,
    private val mp3MetadataLoader: Mp3MetadataLoader
) {
    suspend operator fun invoke(uri: Uri, autoPlay: Boolean) {
        // A URI without a path leads to no playback; the call just returns.
        val path: String = uri.path ?: return

        val mediaItem = MediaItem.fromUri(uri)
        mp3MetadataLoader.checkCacheDir()

        // The path is passed as both the first and ninth argument, and the file name as the third,
        // so /music/a.mp3 gives a.mp3. Every other field starts empty or null until the loader
        // processes the track.
        val track = mp3MetadataLoader.processTrackMetadata(
            Track(
                path,
                null,
                File(path).name,
                null,
                ImageInfo("", ""),
                null,
                null,
                null,
                path,
                "",
                "",
                emptyList(),
                null
            )
        )

        val mediaItems = listOf(mediaItem)
        val trackList = listOf(track)
        // As PlayTrackUseCase does without paging data: no earlier paged queue stays attached.
        mediaServiceHandler.setLazyPlaylist(PagingData.empty())
        mediaServiceHandler.setIsLazyPlaylist(false)
        // The one-element lists put this track at index 0, and autoPlay decides whether playback
        // starts at once.
        mediaServiceHandler.addMediaItemList(
            mediaItemList = mediaItems,
            position = 0,
            playlist = trackList,
            startPlaying = autoPlay,
            dataType = TracksDataType.None
        )
    }
}

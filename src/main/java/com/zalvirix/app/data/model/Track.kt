/*
 * Holds one track as a Serializable value and maps it into two database entity types and a radio
 * model. Its hashCode comes from id alone, while the generated equals compares every constructor
 * field. The image getters turn empty strings into null, but the converters pass the raw image
 * strings through unchanged.
 */
package com.zalvirix.app.data.model

import com.zalvirix.app.data.db.entity.mymusic.DbMyMusicTrack
import com.zalvirix.app.data.db.entity.playlists.DbPlaylistTrack
import java.io.Serializable

data class Track(
    val id: String,
    val artist: String?,
    val title: String?,
    val fileId: Int?,
    val imageInfo: ImageInfo,
    private val image_big: String?,
    private val image_large: String?,
    val duration: Int?,
    val play: String,
    val download: String,
    val chart_position: String?,
    val albumsList: List<Compilation>,
    val artistCollection: ArtistCollection?
) : Serializable {
    /**
     * Declared in the body, so the generated equals, copy and toString ignore these flags.
     */
    var isLocalFile = false
    var isDownloading = false
    val imageBig: String? get() = image_big?.takeIf { it.isNotEmpty() }
    val imageLarge: String? get() = image_large?.takeIf { it.isNotEmpty() }
    override fun hashCode(): Int = id.hashCode()
    fun toDbMyMusicTrack(): DbMyMusicTrack = DbMyMusicTrack(null, id, artist, title, fileId, imageInfo.imageUrl ?: "", image_big, image_large, duration, play, download, chart_position ?: "")
    fun toDbPlaylistTrack(): DbPlaylistTrack = DbPlaylistTrack(null, id, artist, title, fileId, imageInfo.imageUrl ?: "", image_big, image_large, duration, play, download, chart_position ?: "")
    fun toRadioModel(): Radio = Radio(id, title ?: "", play, imageInfo)
}

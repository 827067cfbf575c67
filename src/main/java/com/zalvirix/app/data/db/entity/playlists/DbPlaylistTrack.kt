package com.zalvirix.app.data.db.entity.playlists

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Track

/**
 * Same crossed column mapping as the my-music table: image goes to imageLarge, imageBig to
 * imageMid, imageLarge to imageBig.
 */
@Entity(tableName = "playlists_tracks")
data class DbPlaylistTrack(
    @PrimaryKey(autoGenerate = true) val uid: Int?,
    @ColumnInfo(name = "musicItemId") val id: String,
    val artist: String?,
    val title: String?,
    val fileId: Int?,
    @ColumnInfo(name = "imageLarge") val image: String,
    @ColumnInfo(name = "imageMid") val imageBig: String?,
    @ColumnInfo(name = "imageBig") val imageLarge: String?,
    val duration: Int?,
    val play: String,
    val download: String,
    val chartPosition: String,
) {

    /**
     * The model's big image is always empty and mid takes image; a non-null fileName overrides
     * play and sets isLocalFile.
     */
    fun toModelTrack(fileName: String?): Track = Track(
        id = id,
        artist = artist,
        title = title,
        fileId = fileId,
        imageInfo = ImageInfo("", image),
        image_big = imageBig,
        image_large = imageLarge,
        duration = duration,
        play = fileName ?: play,
        download = download,
        chart_position = chartPosition,
        emptyList(),
        null,
    ).also { it.isLocalFile = fileName != null }
}

package com.zalvirix.app.data.db.entity.mymusic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Track

/**
 * Column names are crossed with property names: image is stored in imageLarge, imageBig in
 * imageMid, imageLarge in imageBig, so renaming either side changes the schema.
 */
@Entity(tableName = "my_music_tracks")
data class DbMyMusicTrack(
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
     * A non-null fileName replaces the remote play value and marks the track as a local file; null
     * keeps play and leaves isLocalFile false.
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

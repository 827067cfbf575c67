package com.zalvirix.app.data.db.entity.mymusic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Track

/**
 * Each property is stored in its own column (image, image_big, image_large); id is unique.
 */
@Entity(tableName = "tracks_from_my_music", indices = [Index(value = ["id"], unique = true)])
data class DbMyMusicTrack(
    @PrimaryKey(autoGenerate = true) val uid: Int?,
    @ColumnInfo(name = "id") val id: String,
    val artist: String?,
    val title: String?,
    @ColumnInfo(name = "file_id") val fileId: Int?,
    @ColumnInfo(name = "image") val image: String,
    @ColumnInfo(name = "image_big") val imageBig: String?,
    @ColumnInfo(name = "image_large") val imageLarge: String?,
    val duration: Int?,
    val play: String,
    val download: String,
    @ColumnInfo(name = "chart_position") val chartPosition: String,
) {
    /**
     * A non-null fileName replaces the stored play value and marks the track local. For example,
     * fileName "a.mp3" gives play "a.mp3" and isLocalFile true, while null keeps the stored play
     * and sets isLocalFile false. The last two positional arguments are fixed values and are not
     * read from the row.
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

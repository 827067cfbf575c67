/*
 * Room entity caching track metadata, converted to and from the Track domain model. A null file
 * name on the way out means the track plays from its stored play value.
 */
package com.zalvirix.app.data.db.entity.cachedtracks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Track

/**
 * Room generates uid, while the unique index keeps one row per track id.
 */
@Entity(indices = [Index(value = ["id"], unique = true)])
data class DbCachedTrack(
    @PrimaryKey(autoGenerate = true) val uid: Int?,
    val id: String,
    val artist: String?,
    val title: String?,
    @ColumnInfo(name = "file_id") val fileId: Int?,
    val image: String,
    @ColumnInfo(name = "image_big") val imageBig: String?,
    @ColumnInfo(name = "image_large") val imageLarge: String?,
    val duration: Int?,

    val play: String,
    val download: String,
    @ColumnInfo(name = "chart_position") val chartPosition: String
) {
    /**
     * A file name overrides play and marks the track local: "a.mp3" gives play "a.mp3" and
     * isLocalFile true, while null keeps the stored play and sets false.
     */
    fun toDomainModel(fileName: String?) = Track(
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
        null
    ).also { it.isLocalFile = fileName != null }

    companion object {
        /**
         * uid is null so Room assigns one. A missing image URL or chart position is stored as an
         * empty string.
         */
        fun Track.toDbCachedTrack() = DbCachedTrack(
            uid = null,
            id = id,
            artist = artist,
            title = title,
            fileId = fileId,
            image = imageInfo.imageUrl ?: "",
            imageBig = imageBig,
            imageLarge = imageLarge,
            duration = duration,
            play = play,
            download = download,
            chartPosition = chart_position ?: ""
        )

    }
}

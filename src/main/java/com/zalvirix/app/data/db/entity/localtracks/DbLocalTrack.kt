/*
 * Maps a local track between the Room table local_tracks and the domain Track; reading marks the
 * result as local, writing keeps only the main image.
 */
package com.zalvirix.app.data.db.entity.localtracks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Track

/**
 * The unique index on id allows one row per track id, so inserting a duplicate id conflicts.
 */
@Entity(tableName = "local_tracks", indices = [Index(value = ["id"], unique = true)])
data class DbLocalTrack(
  @PrimaryKey(autoGenerate = true) val uid: Int?,
  @ColumnInfo(name = "id") val id: String,
  @ColumnInfo(name = "artist") val artist: String?,
  @ColumnInfo(name = "title") val title: String?,
  @ColumnInfo(name = "file_id") val fileId: Int?,
  @ColumnInfo(name = "image") val image: String,
  @ColumnInfo(name = "image_big") val imageBig: String?,
  @ColumnInfo(name = "image_large") val imageLarge: String?,
  @ColumnInfo(name = "duration") val duration: Int?,
  @ColumnInfo(name = "play") val play: String,
  @ColumnInfo(name = "download") val download: String,
  @ColumnInfo(name = "chart_position") val chartPosition: String,
) {
  /**
   * The stored image fills ImageInfo's second argument and the first is left empty; the last two
   * positional arguments are an empty list and null.
   */
  fun toDomainModel(): Track =
    Track(
      id = id,
      artist = artist,
      title = title,
      fileId = fileId,
      imageInfo = ImageInfo("", image),
      image_big = imageBig,
      image_large = imageLarge,
      duration = duration,
      play = play,
      download = download,
      chart_position = chartPosition,
      emptyList(),
      null
    ).apply {
      // This is set after construction, so every Track read from this table is flagged as local.
      isLocalFile = true
    }

  companion object {
    /**
     * A null uid lets Room assign a key; imageBig and imageLarge are always stored as null, so a
     * round trip loses them.
     */
    fun Track.toDbLocalTrack(): DbLocalTrack =
      DbLocalTrack(
        uid = null,
        id = id,
        artist = artist,
        title = title,
        fileId = fileId,
        image = imageInfo.imageUrl ?: "",
        imageBig = null,
        imageLarge = null,
        duration = duration,
        play = play,
        download = download,
        chartPosition = chart_position ?: ""

      )
  }
}

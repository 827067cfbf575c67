/*
 * Room row recording a track's download: its saved file name, downloadId and a completion flag
 * that can be changed in place.
 */
package com.zalvirix.app.data.db.entity.downloads

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows one row per id; a null uid lets Room generate the key on insert.
 */
@Entity(indices = [Index(value = ["id"], unique = true)])
data class DbDownloadTrack(
  @PrimaryKey(autoGenerate = true) val uid: Int?,
  @ColumnInfo(name = "id") val id: String,
  @ColumnInfo(name = "fileName") val fileName: String,
  @ColumnInfo(name = "downloadId") val downloadId: Long,
  @ColumnInfo(name = "downloadComplete") var downloadComplete: Boolean
)

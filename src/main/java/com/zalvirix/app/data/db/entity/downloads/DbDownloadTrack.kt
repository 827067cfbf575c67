package com.zalvirix.app.data.db.entity.downloads

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * Row of a track download; uid is null until the database assigns one, and downloadComplete is
 * mutable so the flag can be flipped.
 */
data class DbDownloadTrack(
  @PrimaryKey(autoGenerate = true) val uid: Int?,
  @ColumnInfo(name = "id") val id: String,
  @ColumnInfo(name = "file_name") val fileName: String,
  @ColumnInfo(name = "download_id") val downloadId: Long,
  @ColumnInfo(name = "download_complete") var downloadComplete: Boolean
)

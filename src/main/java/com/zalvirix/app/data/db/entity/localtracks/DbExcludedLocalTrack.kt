package com.zalvirix.app.data.db.entity.localtracks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Nothing makes path or trackId unique, so the same track can be excluded more than once, each row
 * with its own uid.
 */
@Entity(tableName = "tracks_local_excluded")
data class DbExcludedLocalTrack(
  @ColumnInfo(name = "path") val path: String,
  @ColumnInfo(name = "trackId") val trackId: String,
  @PrimaryKey(autoGenerate = true) val uid: Int = 0
)

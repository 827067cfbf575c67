package com.zalvirix.app.data.db.entity.localtracks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on path means one exclusion row per file path; a second insert with the same
 * path conflicts.
 */
@Entity(
  tableName = "excluded_local_tracks",
  indices = [Index(value = ["path"], unique = true)],
)
data class DbExcludedLocalTrack(
  @ColumnInfo(name = "path") val path: String,
  @ColumnInfo(name = "track_id") val trackId: String,
  @PrimaryKey(autoGenerate = true) val uid: Int = 0
)

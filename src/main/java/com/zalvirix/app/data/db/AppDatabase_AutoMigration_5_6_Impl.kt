/*
 * Upgrades version 5 to 6 by creating two empty tables, local_tracks and tracks_local_excluded; no
 * existing rows change.
 */
package com.zalvirix.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_5_6_Impl : Migration {
  public constructor() : super(5, 6)

  public override fun migrate(connection: SQLiteConnection) {
    // Uses the same twelve-column track layout as the other track tables, with a unique index on
    // id so each track id is stored at most once.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `local_tracks` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `file_id` INTEGER, `image` TEXT NOT NULL, `image_big` TEXT, `image_large` TEXT, `duration` INTEGER, `play` TEXT NOT NULL, `download` TEXT NOT NULL, `chart_position` TEXT NOT NULL)")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_tracks_id` ON `local_tracks` (`id`)")
    // Rows are identified only by the autoincrement uid; path and trackId carry no unique
    // constraint.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `tracks_local_excluded` (`path` TEXT NOT NULL, `trackId` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
  }
}

/*
 * Upgrades version 6 to 7 by creating four empty tables: DbCachedTrack with the shared track
 * layout, plus three tables keyed only by trackId.
 */
package com.zalvirix.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_6_7_Impl : Migration {
  public constructor() : super(6, 7)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DbCachedTrack` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `file_id` INTEGER, `image` TEXT NOT NULL, `image_big` TEXT, `image_large` TEXT, `duration` INTEGER, `play` TEXT NOT NULL, `download` TEXT NOT NULL, `chart_position` TEXT NOT NULL)")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCachedTrack_id` ON `DbCachedTrack` (`id`)")
    // trackId is the primary key, so each track has a single timestamp row; a later play must
    // update that row rather than add a second one.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DbPlaybackHistory` (`trackId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`trackId`))")
    // Holds one playbackCount per trackId, keyed the same way.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DbPlaybackStats` (`trackId` TEXT NOT NULL, `playbackCount` INTEGER NOT NULL, PRIMARY KEY(`trackId`))")
    // The table holds nothing but the key, so a track id is simply present or absent.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DbCachedNewTrack` (`trackId` TEXT NOT NULL, PRIMARY KEY(`trackId`))")
  }
}

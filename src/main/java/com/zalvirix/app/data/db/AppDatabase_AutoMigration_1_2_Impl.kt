/*
 * Upgrades version 1 to 2 by creating the DbDownloadTrack table and rebuilding DbTrack through a
 * temporary table. This is the SQLite way to change a table's definition beyond what ALTER TABLE
 * allows.
 */
package com.zalvirix.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_1_2_Impl : Migration {
  public constructor() : super(1, 2)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DbDownloadTrack` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `fileName` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `downloadComplete` INTEGER NOT NULL)")
    // The unique index on id allows at most one download row per track id; a second row with the
    // same id violates it.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbDownloadTrack_id` ON `DbDownloadTrack` (`id`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DbTrack` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `file_id` INTEGER, `image` TEXT NOT NULL, `image_big` TEXT, `image_large` TEXT, `duration` INTEGER, `play` TEXT NOT NULL, `download` TEXT NOT NULL, `chart_position` TEXT NOT NULL)")
    // Columns are listed by name on both sides, so each row keeps its uid and values.
    connection.execSQL("INSERT INTO `_new_DbTrack` (`uid`,`id`,`artist`,`title`,`file_id`,`image`,`image_big`,`image_large`,`duration`,`play`,`download`,`chart_position`) SELECT `uid`,`id`,`artist`,`title`,`file_id`,`image`,`image_big`,`image_large`,`duration`,`play`,`download`,`chart_position` FROM `DbTrack`")
    connection.execSQL("DROP TABLE `DbTrack`")
    connection.execSQL("ALTER TABLE `_new_DbTrack` RENAME TO `DbTrack`")
    // Dropping the old table removed its index, so the index is recreated on the renamed table.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbTrack_id` ON `DbTrack` (`id`)")
  }
}

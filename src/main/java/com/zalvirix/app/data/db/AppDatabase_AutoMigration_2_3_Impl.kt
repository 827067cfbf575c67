/*
 * Upgrades version 2 to 3 by adding an empty DbPlaylist table; existing tables are untouched.
 */
package com.zalvirix.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_2_3_Impl : Migration {
  public constructor() : super(2, 3)

  public override fun migrate(connection: SQLiteConnection) {
    // AUTOINCREMENT keeps SQLite from reusing the uid of a deleted playlist.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DbPlaylist` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `imageUri` TEXT, `creationTimestamp` INTEGER NOT NULL)")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbPlaylist_uid` ON `DbPlaylist` (`uid`)")
  }
}

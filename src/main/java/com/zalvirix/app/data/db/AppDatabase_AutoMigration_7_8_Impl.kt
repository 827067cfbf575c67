/*
 * Upgrades version 7 to 8 by creating the DbPlayerEvent table, which the 10 to 11 step drops
 * again.
 */
package com.zalvirix.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_7_8_Impl : Migration {
  public constructor() : super(7, 8)

  public override fun migrate(connection: SQLiteConnection) {
    // Here trackId is INTEGER, while the tables created in the 6 to 7 step store trackId as TEXT.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DbPlayerEvent` (`type` TEXT NOT NULL, `trackId` INTEGER NOT NULL, `source` TEXT NOT NULL, `collection` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
  }
}

/*
 * Upgrades version 9 to 10 by adding a nullable type column to DbCompilationStored, so existing
 * compilations get NULL.
 */
package com.zalvirix.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_9_10_Impl : Migration {
  public constructor() : super(9, 10)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DbCompilationStored` ADD COLUMN `type` TEXT DEFAULT NULL")
  }
}

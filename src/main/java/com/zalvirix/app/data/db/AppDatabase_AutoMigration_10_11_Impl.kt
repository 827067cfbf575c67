/*
 * Upgrades version 10 to 11 by dropping DbPlayerEvent, then running the DropPlayerEventTable
 * spec's post-migrate hook.
 */
package com.zalvirix.app.data.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_10_11_Impl : Migration {
  private val callback: AutoMigrationSpec = AppDatabase.Migrations.DropPlayerEventTable()

  public constructor() : super(10, 11)

  public override fun migrate(connection: SQLiteConnection) {
    // A plain DROP TABLE fails if the table is absent, so a version 10 database must still contain
    // it.
    connection.execSQL("DROP TABLE `DbPlayerEvent`")
    callback.onPostMigrate(connection)
  }
}

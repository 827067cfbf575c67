/*
 * Migrates the database from version 8 to 9 by creating three stored-collection tables. Each is
 * keyed by a text id, with text title and slug and a nullable image.
 */
package com.zalvirix.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_8_9_Impl : Migration {
  public constructor() : super(8, 9)

  public override fun migrate(connection: SQLiteConnection) {
    // The stored collections arrive here; DbCompilationStored gets `type` in 9 to 10 and
    // DbAlbumStored gets `artist` and `date` in the manual 11 to 12 step.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DbArtistStored` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`id`))")
    // The index on id repeats the primary key's uniqueness. IF NOT EXISTS, here and in the
    // statements around it, makes a statement do nothing when its table or index already exists.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbArtistStored_id` ON `DbArtistStored` (`id`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DbAlbumStored` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbAlbumStored_id` ON `DbAlbumStored` (`id`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DbCompilationStored` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCompilationStored_id` ON `DbCompilationStored` (`id`)")
  }
}

/*
 * Upgrades version 3 to 4 by adding two nullable columns to DbPlaylist and creating
 * DbPlaylistTrackRelation.
 */
package com.zalvirix.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_3_4_Impl : Migration {
  public constructor() : super(3, 4)

  public override fun migrate(connection: SQLiteConnection) {
    // DEFAULT NULL gives every existing playlist NULL in this column and in lastTrackUid.
    connection.execSQL("ALTER TABLE `DbPlaylist` ADD COLUMN `firstTrackUid` INTEGER DEFAULT NULL")
    connection.execSQL("ALTER TABLE `DbPlaylist` ADD COLUMN `lastTrackUid` INTEGER DEFAULT NULL")
    // The composite key lets a trackUid appear at most once in a given playlist.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DbPlaylistTrackRelation` (`playlistUid` INTEGER NOT NULL, `trackUid` INTEGER NOT NULL, `nextTrackUid` INTEGER, `prevTrackUid` INTEGER, PRIMARY KEY(`playlistUid`, `trackUid`))")
  }
}

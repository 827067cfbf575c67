/*
 * Upgrades version 4 to 5 by moving DbTrack's rows into a table named tracks_from_my_music and
 * adding a same-shaped tracks_from_playlists table. It then runs the RenameTrackTable spec, which
 * copies every moved row into tracks_from_playlists. The order matters, because the spec reads
 * tracks_from_my_music and can only do so after the rename.
 */
package com.zalvirix.app.data.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_4_5_Impl : Migration {
  private val callback: AutoMigrationSpec = AppDatabase.Migrations.RenameTrackTable()

  public constructor() : super(4, 5)

  public override fun migrate(connection: SQLiteConnection) {
    // Created with the same twelve columns, in the same order, as tracks_from_my_music, which the
    // spec's select * copy depends on.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `tracks_from_playlists` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `file_id` INTEGER, `image` TEXT NOT NULL, `image_big` TEXT, `image_large` TEXT, `duration` INTEGER, `play` TEXT NOT NULL, `download` TEXT NOT NULL, `chart_position` TEXT NOT NULL)")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tracks_from_playlists_id` ON `tracks_from_playlists` (`id`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_tracks_from_my_music` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `artist` TEXT, `title` TEXT, `file_id` INTEGER, `image` TEXT NOT NULL, `image_big` TEXT, `image_large` TEXT, `duration` INTEGER, `play` TEXT NOT NULL, `download` TEXT NOT NULL, `chart_position` TEXT NOT NULL)")
    connection.execSQL("INSERT INTO `_new_tracks_from_my_music` (`uid`,`id`,`artist`,`title`,`file_id`,`image`,`image_big`,`image_large`,`duration`,`play`,`download`,`chart_position`) SELECT `uid`,`id`,`artist`,`title`,`file_id`,`image`,`image_big`,`image_large`,`duration`,`play`,`download`,`chart_position` FROM `DbTrack`")
    // DbTrack is dropped only after its rows are in the temporary table, so no row is lost.
    connection.execSQL("DROP TABLE `DbTrack`")
    connection.execSQL("ALTER TABLE `_new_tracks_from_my_music` RENAME TO `tracks_from_my_music`")
    // The index is created after the rename so it belongs to, and is named for, the final table.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tracks_from_my_music_id` ON `tracks_from_my_music` (`id`)")
    callback.onPostMigrate(connection)
  }
}

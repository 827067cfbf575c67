/*
 * Declares the Room operations on DbPlaylist rows: insert, delete and update of one entity, a full
 * listing, a title-prefix search and a lookup by exact title plus creation timestamp.
 */
package com.zalvirix.app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalvirix.app.data.db.entity.playlists.DbPlaylist

@Dao
interface PlaylistDao {

	@Insert
	suspend fun insert(playlist: DbPlaylist)

	@Delete
	suspend fun delete(playlist: DbPlaylist)

	@Update
	suspend fun update(playlist: DbPlaylist)

	@Query("SELECT * FROM DbPlaylist")
	suspend fun getAll(): List<DbPlaylist>

	/**
	 * SQLite's LIKE ignores ASCII case by default, and any % or _ inside prefix also acts as a
	 * wildcard.
	 */
	@Query("SELECT * FROM DbPlaylist WHERE title LIKE :prefix || '%'")
	suspend fun getByNamePrefix(prefix: String): List<DbPlaylist>

	@Query("SELECT * FROM DbPlaylist WHERE title = :title and creationTimestamp = :creationTimestamp")
	suspend fun findPlaylist(title: String, creationTimestamp: Long): DbPlaylist?
}

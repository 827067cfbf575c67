/*
 * Declares Room access to playlist track rows in tracks_from_playlists: a varargs insert, an
 * update by entity, and single-row lookups by file_id, id or uid.
 */
package com.zalvirix.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalvirix.app.data.db.entity.playlists.DbPlaylistTrack

@Dao
interface PlaylistTrackDao {

	@Insert
	suspend fun insertAll(vararg users: DbPlaylistTrack)

	/**
	 * Each finder returns null when no row matches.
	 */
	@Query("SELECT * FROM tracks_from_playlists where file_id = :fileId")
	suspend fun findByFileId(fileId: Int): DbPlaylistTrack?

	@Query("SELECT * FROM tracks_from_playlists where id = :trackId")
	suspend fun findByTrackId(trackId: String): DbPlaylistTrack?

	@Query("SELECT * FROM tracks_from_playlists where uid = :trackUid")
	suspend fun findByUid(trackUid: Int): DbPlaylistTrack?

	@Update
	suspend fun update(entity: DbPlaylistTrack)
}

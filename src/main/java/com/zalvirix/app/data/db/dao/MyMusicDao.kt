package com.zalvirix.app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalvirix.app.data.db.entity.mymusic.DbMyMusicTrack
import kotlinx.coroutines.flow.Flow

@Dao
interface MyMusicDao {
	@Query("SELECT * FROM tracks_from_my_music")
	fun getAllAsList(): List<DbMyMusicTrack>

	/**
	 * Tracks only (radios are stored with duration -1), newest first; pages can overlap or skip
	 * rows if the table changes between calls.
	 */
	@Query("SELECT * FROM tracks_from_my_music WHERE duration != -1 ORDER BY uid DESC LIMIT :limit OFFSET :offset")
	suspend fun getPagedFavouriteTracks(limit: Int, offset: Int): List<DbMyMusicTrack>

	/**
	 * Selects the radio rows (duration -1), paged in whatever order SQLite returns them.
	 */
	@Query("SELECT * FROM tracks_from_my_music WHERE duration == -1 LIMIT :limit OFFSET :offset")
	suspend fun getPagedRadios(limit: Int, offset: Int): List<DbMyMusicTrack>

	@Query("SELECT * FROM tracks_from_my_music ORDER BY uid DESC")
	fun getAllAsFlow(): Flow<List<DbMyMusicTrack>>

	/**
	 * Matches the track id; the unique index on id allows at most one row.
	 */
	@Query("SELECT * FROM tracks_from_my_music where id = :trackId")
	suspend fun findById(trackId: String): DbMyMusicTrack?

	@Insert
	suspend fun insertAll(vararg tracks: DbMyMusicTrack)

	@Delete
	suspend fun delete(track: DbMyMusicTrack)

	@Update
	suspend fun update(entity: DbMyMusicTrack)
}

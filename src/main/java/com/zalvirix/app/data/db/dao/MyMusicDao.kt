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
	@Query("SELECT * FROM DbMyMusicTrack")
	fun getAllAsList(): List<DbMyMusicTrack>

	/**
	 * OFFSET counts rows in whatever order SQLite returns them; with no ORDER BY, pages can
	 * overlap or skip rows if the table changes between calls.
	 */
	@Query("SELECT * FROM DbMyMusicTrack LIMIT :limit OFFSET :offset")
	suspend fun getPagedFavouriteTracks(limit: Int, offset: Int): List<DbMyMusicTrack>

	/**
	 * Selects rows whose file_id is 0, paged the same unordered way as the track query.
	 */
	@Query("SELECT * FROM DbMyMusicTrack where file_id = 0 LIMIT :limit OFFSET :offset")
	suspend fun getPagedRadios(limit: Int, offset: Int): List<DbMyMusicTrack>

	@Query("SELECT * FROM DbMyMusicTrack")
	fun getAllAsFlow(): Flow<List<DbMyMusicTrack>>

	/**
	 * Takes a String while file_id is compared to 0 elsewhere; SQLite type affinity decides
	 * whether the text argument matches.
	 */
	@Query("SELECT * FROM DbMyMusicTrack WHERE file_id = :trackId")
	suspend fun findById(trackId: String): DbMyMusicTrack?

	@Insert
	suspend fun insertAll(vararg tracks: DbMyMusicTrack)

	@Delete
	suspend fun delete(track: DbMyMusicTrack)

	@Update
	suspend fun update(entity: DbMyMusicTrack)
}

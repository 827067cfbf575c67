package com.zalvirix.app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalvirix.app.data.db.entity.playlists.DbPlaylistTrackRelation

/**
 * [Dao] for managing [DbPlaylistTrackRelation] relations in the database.
 */
@Dao
interface PlaylistTrackRelationDao {
    /**
     * Retrieves all track relations for a specific playlist.
     *
     * @param playlistUid The unique ID of the playlist.
     * @return A list of [DbPlaylistTrackRelation] for the given playlist.
     */
    @Query("select * from dbplaylisttrackrelation where playlistUid = :playlistUid")
    suspend fun getTracksForPlaylist(playlistUid: Int): List<DbPlaylistTrackRelation>

    /**
     * Inserts a track relation into the database, ignoring the insertion if the relation already exists.
     *
     * @param relation The [DbPlaylistTrackRelation] to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(relation: DbPlaylistTrackRelation)

    /**
     * Inserts multiple track relations into the database, ignoring conflicts.
     *
     * @param relations The list of [DbPlaylistTrackRelation] entities to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(relations: List<DbPlaylistTrackRelation>)

    /**
     * Updates an existing track relation in the database.
     *
     * @param relation The [DbPlaylistTrackRelation] to be updated.
     */
    @Update
    suspend fun update(relation: DbPlaylistTrackRelation)

    /**
     * Deletes a track relation from the database.
     *
     * @param relation The [DbPlaylistTrackRelation] to be deleted.
     */
    @Delete
    suspend fun delete(relation: DbPlaylistTrackRelation)

    /**
     * Deletes multiple track relations from the database.
     *
     * @param relations The list of [DbPlaylistTrackRelation] entities to be deleted.
     */
    @Delete
    suspend fun deleteAll(relations: List<DbPlaylistTrackRelation>)

    /**
     * Finds a track relation by playlist UID and track UID.
     *
     * @param playlistUid The unique ID of the playlist.
     * @param trackUid The unique ID of the track.
     * @return A [DbPlaylistTrackRelation] if found, null otherwise.
     */
    @Query("select * from dbplaylisttrackrelation where playlistUid = :playlistUid and trackUid = :trackUid")
    suspend fun find(
        playlistUid: Int,
        trackUid: Int,
    ): DbPlaylistTrackRelation?
}

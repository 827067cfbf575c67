/*
 * Serves locally saved tracks with user exclusions removed, subtracting ids from
 * ExcludedLocalTrackDao from SavedLocalTracksDao rows, either per suspend call or continuously
 * through a combined Flow. One-shot queries also narrow by parent folder and by a text query
 * before mapping to Track. Exclusion writes run on the injected IO dispatcher.
 */
package com.zalvirix.app.data.repository

import com.zalvirix.app.data.db.dao.ExcludedLocalTrackDao
import com.zalvirix.app.data.db.dao.SavedLocalTracksDao
import com.zalvirix.app.data.db.entity.localtracks.DbExcludedLocalTrack
import com.zalvirix.app.data.db.entity.localtracks.DbLocalTrack
import com.zalvirix.app.data.model.Track
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

@Singleton
class LocalTracksRepository @Inject constructor(
    private val savedLocalTracksDao: SavedLocalTracksDao,
    private val excludedLocalTrackDao: ExcludedLocalTrackDao,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) {

    companion object {

        /**
         * Second field of exclusions made by excludeDownloadedTrack, and the key deleteTrack
         * passes to remove.
         */
        private const val EXCLUDE_TEMP_TRACK = "temp"
    }

    suspend fun getAllDistinctPaths(): List<String> {
        return savedLocalTracksDao.getAllPathsWithoutExcludedTracks()
            .mapDistinctPathToDirectory()
            .toList()
    }

    /**
     * Keeps each path's parent directory once and drops paths with no parent, so /m/a.mp3 and
     * /m/b.mp3 give only /m.
     */
    private fun List<String>.mapDistinctPathToDirectory(): MutableSet<String> {
        val uniqueFolders = mutableSetOf<String>()
        forEach { pathString ->
            File(pathString).parent?.let(uniqueFolders::add)
        }
        return uniqueFolders
    }

    suspend fun getLocalTracks(
        path: String? = null,
        query: String? = null
    ): List<Track> {
        // Only the excluded-id read is switched to the IO dispatcher; getAll runs in the caller's
        // context.
        val excluded = withContext(dispatcherIO) {
            excludedLocalTrackDao.getAllExcludedIds()
        }

        return savedLocalTracksDao.getAll()
            .filterByFolderPath(path)
            .filterNot { excluded.contains(it.id) }
            .filterBySearchQuery(query)
            .map { it.toDomainModel() }
    }

    /**
     * Emits again whenever either the saved list or the excluded ids change, with no folder or
     * query filtering.
     */
    fun getLocalTracksAsFlow(): Flow<List<DbLocalTrack>> =
        savedLocalTracksDao.getLocalTracksAsFlow()
            .combine(excludedLocalTrackDao.getAllExcludedIdsFlow()) { list, excluded ->
                list.filterNot { excluded.contains(it.id) }
            }

    private fun List<DbLocalTrack>.filterByFolderPath(path: String?): List<DbLocalTrack> {
        return filter { track ->
            if (path == null) return@filter true
            // Compares only the immediate parent, ignoring case, so /Music keeps /music/a.mp3 but
            // not /music/rock/b.mp3.
            File(track.play).parent?.equals(path, ignoreCase = true) == true
        }
    }

    private fun List<DbLocalTrack>.filterBySearchQuery(query: String?): List<DbLocalTrack> {
        return filter { track ->
            if (query == null) return@filter true

            // A null artist or title counts as no match.
            track.artist?.contains(query, ignoreCase = true) == true ||
                    track.title?.contains(query, ignoreCase = true) == true
        }
    }

    suspend fun hasTracks(path: String? = null): Boolean {
        val excluded = withContext(dispatcherIO) {
            excludedLocalTrackDao.getAllExcludedIds()
        }

        return savedLocalTracksDao.getAll()
            .filterByFolderPath(path)
            .filterNot { excluded.contains(it.id) }
            .isNotEmpty()
    }

    suspend fun excludeTrack(track: Track) =
        withContext(dispatcherIO) { excludedLocalTrackDao.exclude(DbExcludedLocalTrack(track.id, track.id)) }

    suspend fun excludeDownloadedTrack(track: Track) =
        withContext(dispatcherIO) {
            // The exclusion is written before the saved row is removed, both in one IO context.
            excludedLocalTrackDao.exclude(DbExcludedLocalTrack(track.id, EXCLUDE_TEMP_TRACK))
            savedLocalTracksDao.remove(track.id)
        }

    suspend fun deleteTrack() =
        withContext(dispatcherIO) { excludedLocalTrackDao.remove(EXCLUDE_TEMP_TRACK) }

}

/*
 * Rebuilds the saved local tracks table from a storage scan. When the scanner hands over its file
 * list, each file becomes a DbLocalTrack that keeps its previously saved artist and title where
 * they look usable. The table is then cleared and refilled, and the caller's callback runs last.
 */
package com.zalvirix.app.data.usecase.localtracks

import com.zalvirix.app.data.db.dao.SavedLocalTracksDao
import com.zalvirix.app.data.db.entity.localtracks.DbLocalTrack
import com.zalvirix.app.data.db.entity.localtracks.DbLocalTrack.Companion.toDbLocalTrack
import com.zalvirix.app.data.metadata.Mp3MetadataLoader
import com.zalvirix.app.data.util.StorageScanner
import javax.inject.Inject

class RefreshLocalTracksUseCase @Inject constructor(
        private val storageScanner: StorageScanner,
        private val savedLocalTracksDao: SavedLocalTracksDao,
        private val mp3MetadataLoader: Mp3MetadataLoader
) {
    suspend operator fun invoke(callback: () -> Unit) =
            storageScanner.getLocalFilesAsList { list ->
                val oldTracks: Map<String, DbLocalTrack> = savedLocalTracksDao.getAll().associateBy { it.id }
                val parsed = list.map {
                    val oldTrack = oldTracks[it.id]
                    if (oldTrack != null && shouldUseOldMetadata(oldTrack))
                        it.toDbLocalTrack().copy(artist = oldTrack.artist, title = oldTrack.title)
                    else
                        it.toDbLocalTrack()
                }
                // Clearing before the insert drops files that are no longer found on storage.
                savedLocalTracksDao.clear()
                savedLocalTracksDao.insertAll(parsed)
                callback()
            }

    /**
     * Old metadata is reused only when both title and artist are non-null and the loader does not
     * report the title's encoding as broken.
     */
    private fun shouldUseOldMetadata(oldTrack: DbLocalTrack) =
            oldTrack.title != null && oldTrack.artist != null &&
                    !mp3MetadataLoader.isBrokenEncoding(oldTrack.title)
}

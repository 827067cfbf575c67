/*
 * Renames a track's title and artist in three stores, each looked up by the track's id, and runs
 * all of it on the IO dispatcher: the saved local tracks, the my-music table and the
 * playlist-track table. A change event goes out on the app event bus only when the saved local
 * copy was found. Listeners therefore refresh only after a real rename.
 */
package com.zalvirix.app.data.usecase.localtracks

import com.zalvirix.app.data.db.dao.MyMusicDao
import com.zalvirix.app.data.db.dao.PlaylistTrackDao
import com.zalvirix.app.data.db.dao.SavedLocalTracksDao
import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.model.Track

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RenameLocalTrackUseCase @Inject constructor(
    private val localTracksDao: SavedLocalTracksDao,
    private val myMusicDao: MyMusicDao,
    private val playlistTrackDao: PlaylistTrackDao,
    private val appEventBus: AppEventBus,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
) {
    /**
     * Returns true only when the saved local track was found and rewritten; on false no event is
     * emitted, though the other two stores may still have been updated.
     */
    suspend operator fun invoke(track: Track, newName: String, newArtist: String): Boolean {
        return withContext(dispatcherIO) {
            val renamed = updateMetadata(track, newName, newArtist)
            if (renamed) emitUpdateEvent()
            renamed
        }
    }

    // The result only reflects whether the saved local track existed; other copies are updated best-effort.
    private suspend fun updateMetadata(
        track: Track,
        newName: String,
        newArtist: String,
    ): Boolean {
        var updated = false
        localTracksDao.getById(track.id)?.let { savedTrack ->
            localTracksDao.update(savedTrack.copy(title = newName, artist = newArtist))
            updated = true
        }
        myMusicDao.findById(track.id)?.let { myMusicTrack ->
            myMusicDao.update(myMusicTrack.copy(title = newName, artist = newArtist))
        }
        // The lookup returns a single nullable entry, so only that one playlist row gets the new
        // title and artist.
        playlistTrackDao.findByTrackId(track.id)?.let { playlistTrack ->
            playlistTrackDao.update(playlistTrack.copy(title = newName, artist = newArtist))
        }
        return updated
    }

    private suspend fun emitUpdateEvent() {
        appEventBus.emit(IEvent.LocalFilesUpdated)
    }
}

/*
 * Stores each playlist as a doubly linked list of relation rows, one per (playlist uid, track uid)
 * pair, each holding the previous and next track uids. The playlist row keeps the head and tail
 * uids and a logo URI. Playlists are always looked up by title plus creation timestamp, and tracks
 * by file id when present, otherwise by the string form of their id. Every method that edits links
 * also rewrites the playlist's head and tail. It then calls updatePlaylistLogo, which walks the
 * list from the head to choose the logo.
 */
package com.zalvirix.app.data.repository

import com.zalvirix.app.data.db.dao.DownloadTrackDao
import com.zalvirix.app.data.db.dao.PlaylistDao
import com.zalvirix.app.data.db.dao.PlaylistTrackDao
import com.zalvirix.app.data.db.dao.PlaylistTrackRelationDao
import com.zalvirix.app.data.db.entity.playlists.DbPlaylistTrackRelation
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.cachedtracks.CachedNewTrackRepository
import com.zalvirix.app.data.repository.cachedtracks.PlaybackHistoryRepository
import com.zalvirix.app.data.repository.cachedtracks.PlaybackStatsRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Most public methods switch to dispatcherIO themselves, but addAllTracks, removeAllTracks and
 * moveTrack run their DAO calls on the caller's context. updateLogo runs on whatever dispatcher
 * the passed scope uses.
 */
@Suppress("KotlinConstantConditions")
class PlaylistRepository @Inject constructor(
    internal val playlistDao: PlaylistDao,
    private val playlistTrackRelationDao: PlaylistTrackRelationDao,
    private val playlistTrackDao: PlaylistTrackDao,
    private val downloadTrackDao: DownloadTrackDao,
    internal val cachedNewTrackRepository: CachedNewTrackRepository,
    internal val myMusicRepository: MyMusicRepository,
    internal val playbackHistoryRepository: PlaybackHistoryRepository,
    internal val playbackStatsRepository: PlaybackStatsRepository,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) {

    suspend fun updateLogo(playlist: Playlist, scope: CoroutineScope): Playlist {
        // The work runs as a child of the given scope and is awaited at once. The playlist is then
        // re-read so the returned copy carries the image URI that updatePlaylistLogo has just
        // stored.
        return scope.async {
            updatePlaylistLogo(playlist)
            val dbPlaylist = playlistDao.findPlaylist(playlist.title, playlist.creationTimestamp)
            playlist.copy(imageUri = dbPlaylist?.imageUri)
        }.await()

    }

    suspend fun getNameWithDuplicationMarker(defaultNamePrefix: String): String {
        return withContext(dispatcherIO) {
            playlistDao.getByNamePrefix(
                defaultNamePrefix
            ).map { it.title }.let {
                // The suffix is the number of rows the DAO returns for the prefix. For example, if
                // it returns "Mix" and "Mix (1)", the result is "Mix (2)".
                when (it.size) {
                    0 -> defaultNamePrefix
                    else -> "$defaultNamePrefix (${it.size})"
                }
            }
        }
    }

    suspend fun createPlaylist(playlist: Playlist) {
        withContext(dispatcherIO) {
            createPlaylistInsert(playlist)
        }
    }

    suspend fun renamePlaylist(playlist: Playlist, newName: String): Playlist? {
        return withContext(dispatcherIO) {
            // The lookup uses the old title, so the passed playlist must still carry the name
            // stored in the database. Null means no row was found and nothing changed.
            val dbPlaylist = playlistDao.findPlaylist(
                title = playlist.title,
                creationTimestamp = playlist.creationTimestamp
            ) ?: return@withContext null

            val updated = dbPlaylist.copy(
                title = newName
            )

            playlistDao.update(
                playlist = updated
            )
            updated.toDomainModel()
        }
    }

    suspend fun getTracksCount(
        playlist: Playlist
    ): Int {
        return withContext(dispatcherIO) {
            val dbPlaylist = playlistDao.findPlaylist(
                title = playlist.title,
                creationTimestamp = playlist.creationTimestamp
            ) ?: return@withContext 0

            // Counts relation rows rather than walking the links, so this also counts rows that
            // the list walk from the head would not reach.
            playlistTrackRelationDao.getTracksForPlaylist(
                playlistUid = dbPlaylist.uid ?: return@withContext 0
            ).size
        }
    }


    suspend fun delete(playlist: Playlist) {
        withContext(dispatcherIO) {
            val dbPlaylist = playlistDao.findPlaylist(
                title = playlist.title,
                creationTimestamp = playlist.creationTimestamp
            ) ?: return@withContext

            val relations = playlistTrackRelationDao.getTracksForPlaylist(
                playlistUid = dbPlaylist.uid ?: return@withContext
            )

            // Relation rows are removed before the playlist row. The track rows in the
            // playlist-track table are left in place.
            playlistTrackRelationDao.deleteAll(relations)
            playlistDao.delete(dbPlaylist)
        }
    }

    suspend fun doesPlaylistContainDownloadedTracks(playlist: Playlist): Boolean {
        return getDownloadedTracksFromPlaylist(playlist).isNotEmpty()
    }

    suspend fun getDownloadedTracksFromPlaylist(playlist: Playlist): List<Track> {
        val tracks = getTracksForPlaylist(playlist)
        return tracks.filter {
            // A track with no file id is always kept. A track with a file id is kept only if the
            // download table has a row under its id.
            it.fileId == null || downloadTrackDao.findTrackById(it.id.toString()) != null
        }
    }

    suspend fun addAllTracks(playlist: Playlist, tracks: List<Track>) {
        val dbPlaylist = playlistDao.findPlaylist(
            title = playlist.title,
            creationTimestamp = playlist.creationTimestamp
        ) ?: return

        // Unlike the reads above, this method does not switch to dispatcherIO.
        val playlistUid = dbPlaylist.uid ?: return

        // The uid lookups below only succeed for tracks that have a row, so missing rows are
        // inserted first.
        insertAbsent(tracks)

        val existingPlaylistTracks = playlistTrackRelationDao
            .getTracksForPlaylist(playlistUid = playlistUid)

        val trackUidList = existingPlaylistTracks.map { it.trackUid }

        // Duplicate tracks, and tracks already in this playlist, are dropped. The loop then works
        // with a unique list of uids that are new to the playlist.
        val newTracksIds: List<Int> = tracks.distinct().mapNotNull {
            val findByFileId = if (it.fileId != null) {
                playlistTrackDao
                    .findByFileId(it.fileId)
            } else {
                playlistTrackDao
                    .findByTrackId(it.id.toString())
            }
            findByFileId?.uid
        }.filter {
            it !in trackUidList
        }

        /**
         * New tracks are appended after the current last entry: each new entry points back to the
         * previous one, and the previous one gets its next link set to the new entry.
         */
        var prevEntryLl: DbPlaylistTrackRelation? = existingPlaylistTracks.find {
            // This is the current tail, or null when the playlist is empty, in which case the
            // first new entry gets a null previous link.
            it.trackUid == dbPlaylist.lastTrackUid
        }
        val newEntriesLl = mutableListOf<DbPlaylistTrackRelation>()

        for (nextUid in newTracksIds) {
            val newDbEntry = DbPlaylistTrackRelation(
                playlistUid = playlistUid,
                trackUid = nextUid,
                prevTrackUid = prevEntryLl?.trackUid,
                nextTrackUid = null
            )

            prevEntryLl?.copy(
                nextTrackUid = nextUid
            )?.let {
                // Only the old tail already exists in the table and needs an update. Every other
                // predecessor is a new entry, and the version with its next link set is the one
                // that gets inserted. For example, with tail 7 and new uids [3, 5], entry 7 is
                // updated to point to 3, and the inserted rows are 3 (prev 7, next 5) and 5 (prev
                // 3, next null).
                if (nextUid == newTracksIds.first()) {
                    playlistTrackRelationDao.update(it)
                } else {
                    newEntriesLl.add(it)
                }
            }

            prevEntryLl = newDbEntry

            if (nextUid == newTracksIds.last()) {
                // If it's the last track to add - also insert it
                newEntriesLl.add(newDbEntry)
            }
        }

        // An existing head is kept. For an empty playlist, the first inserted entry is the first
        // new track, because it only gets added with its next link set.
        val firstTrackUid = dbPlaylist.firstTrackUid ?: newEntriesLl.firstOrNull()?.trackUid

        playlistTrackRelationDao.insertAll(
            newEntriesLl
        )

        playlistDao.update(
            playlist = dbPlaylist.copy(
                firstTrackUid = firstTrackUid,
                lastTrackUid = newEntriesLl.lastOrNull()?.trackUid ?: dbPlaylist.lastTrackUid
            )
        )

        updatePlaylistLogo(playlist)
    }

    suspend fun removeAllTracks(playlist: Playlist, tracks: List<Track>) {
        var dbPlaylist = playlistDao.findPlaylist(
            title = playlist.title,
            creationTimestamp = playlist.creationTimestamp
        ) ?: return

        val playlistUid = dbPlaylist.uid ?: return

        insertAbsent(tracks)

        // Each track becomes the uid of its relation row in this playlist. Tracks that are not in
        // the playlist drop out here.
        val tracksToDeleteIds = tracks
            .distinct()
            .mapNotNull {
                val findByFileId = if (it.fileId == null) {
                    playlistTrackDao
                        .findByTrackId(it.id.toString())
                } else {
                    playlistTrackDao
                        .findByFileId(it.fileId)
                }

                findByFileId?.uid
            }.mapNotNull {
                playlistTrackRelationDao.find(
                    playlistUid = playlistUid,
                    trackUid = it
                )?.trackUid
            }

        tracksToDeleteIds.forEach {
            // The relations are re-read on every pass, because the previous removal may have
            // relinked this entry's neighbours. For example, when removing 2 and then 3 from
            // 1→2→3, entry 1 points to 3 only after the first pass.
            val allPlaylistTracksLl = playlistTrackRelationDao.getTracksForPlaylist(
                playlistUid = playlistUid
            )

            // Despite its name, prevEntryLl is the entry being removed.
            val prevEntryLl = allPlaylistTracksLl
                .find { playlistTrack -> playlistTrack.trackUid == it } ?: return@forEach

            val newNext = allPlaylistTracksLl.find { playlistTrack ->
                playlistTrack.nextTrackUid == prevEntryLl.trackUid
            }

            // This is the entry whose next link pointed at the removed one, and it now skips over
            // it. If there is no such entry, the removed entry was the head, so the next entry
            // becomes the head.
            val newNextDbEntryLl = newNext?.copy(
                nextTrackUid = prevEntryLl.nextTrackUid
            ) ?: run {
                dbPlaylist = dbPlaylist.copy(
                    firstTrackUid = prevEntryLl.nextTrackUid
                )
                null
            }

            newNextDbEntryLl?.let {
                playlistTrackRelationDao.update(it)
            }

            val newPrev = allPlaylistTracksLl.find { playlistTrack ->
                playlistTrack.prevTrackUid == prevEntryLl.trackUid
            }

            // This is the entry whose previous link pointed at the removed one, and it now points
            // back past it. If there is no such entry, the removed entry was the tail.
            val newPrevDbEntryLl = newPrev?.copy(
                prevTrackUid = prevEntryLl.prevTrackUid
            ) ?: run {
                dbPlaylist = dbPlaylist.copy(
                    lastTrackUid = prevEntryLl.prevTrackUid
                )
                null
            }

            newPrevDbEntryLl?.let {
                playlistTrackRelationDao.update(it)
            }

            playlistTrackRelationDao.delete(prevEntryLl)
        }

        // Head and tail changes collect in dbPlaylist across all passes and are written once here.
        playlistDao.update(dbPlaylist)
        updatePlaylistLogo(playlist)
    }

    suspend fun moveTrack(track: Track, playlist: Playlist, fromPos: Int, toPos: Int) {
        if (fromPos == toPos) return

        val playlistDb = playlistDao.findPlaylist(
            title = playlist.title,
            creationTimestamp = playlist.creationTimestamp
        ) ?: return

        val playlistUid = playlistDb.uid ?: return

        // The positions in fromPos and toPos refer to this ordered list, as returned by the
        // linked-list walk.
        val playlistTracks = getTracksForPlaylist(playlist)
        val playlistLl = mutableListOf<DbPlaylistTrackRelation>()

        for (playlistTrack in playlistTracks) {
            // When the file id is null, -1 is passed so the lookup by file id yields nothing and
            // the lookup by track id is used instead. If any track or relation cannot be resolved,
            // the whole move is abandoned before anything is written.
            val ll = playlistTrackDao
                .findByFileId(
                    fileId = playlistTrack.fileId ?: -1
                ) ?: playlistTrackDao.findByTrackId(
                trackId = playlistTrack.id
            ) ?: return

            val llEntry = playlistTrackRelationDao.find(
                playlistUid = playlistUid,
                trackUid = ll.uid ?: return
            ) ?: return

            playlistLl.add(llEntry)
        }

        val track = if (track.fileId != null) {
            playlistTrackDao.findByFileId(track.fileId)
        } else {
            playlistTrackDao.findByTrackId(track.id.toString())
        } ?: return

        doEntryMove(
            trackUid = track.uid ?: return,
            playlistUid = playlistUid,
            fromPos = fromPos,
            toPos = toPos,
            entriesLl = playlistLl
        )

        // The head and tail are recomputed from the rewritten rows: the head is the entry with no
        // previous link, and the tail is the entry with no next link.
        val updatedEntries = playlistTrackRelationDao.getTracksForPlaylist(
            playlistUid = playlistUid
        )
        val newPrevTrackUid = updatedEntries.find { it.prevTrackUid == null }
        val newLastTrackUid = updatedEntries.find { it.nextTrackUid == null }

        playlistDao.update(
            playlistDb.copy(
                firstTrackUid = newPrevTrackUid?.trackUid,
                lastTrackUid = newLastTrackUid?.trackUid
            )
        )

        updatePlaylistLogo(playlist)
    }

    /**
     * Loads the tracks of the given playlist on the IO dispatcher.
     */
    suspend fun getTracksForPlaylist(playlist: Playlist): List<Track> {
        return withContext(dispatcherIO) {
            getTracksForPlaylistBody(playlist)
        }
    }

    /**
     * Loading playlist tracks in correct order, following the linked list from the first track.
     */
    internal suspend fun getTracksForRegularPlaylist(playlist: Playlist): List<Track> {
        val dbPlaylist = playlistDao.findPlaylist(
            title = playlist.title,
            creationTimestamp = playlist.creationTimestamp
        ) ?: return emptyList()

        val playlistUid = dbPlaylist.uid ?: return emptyList()

        val playlistLl = playlistTrackRelationDao.getTracksForPlaylist(
            playlistUid = playlistUid
        )

        val tracks = mutableListOf<Track>()

        // Each step finds the relation for nextUid in the loaded rows. A missing track row is
        // skipped, but the walk continues through the relation's next link. A missing relation
        // ends the walk.
        var nextUid = dbPlaylist.firstTrackUid

        while (nextUid != null) {
            val fixedEntry = playlistLl.find { it.trackUid == nextUid }
            playlistTrackDao
                .findByUid(
                    trackUid = fixedEntry?.trackUid ?: -1
                )?.toModelTrack(
                    fileName = null
                )?.let {
                    tracks.add(it)
                }

            nextUid = fixedEntry?.nextTrackUid
        }

        return tracks.toList()
    }

    /**
     * Moves the entry of [trackUid] inside of the playlist identified by [playlistUid] from [fromPos] to [toPos]
     * and relinks its old and new neighbours. A neighbour uid of -1 keeps the existing link unchanged.
     */
    private suspend fun doEntryMove(
        trackUid: Int,
        playlistUid: Int,
        fromPos: Int,
        toPos: Int,
        entriesLl: List<DbPlaylistTrackRelation>
    ) {
        val mutablePlaylistLl = mutableListOf<DbPlaylistTrackRelation>()

        // The entry and its current neighbours are re-read from the table. The positional
        // neighbours, on the other hand, come from entriesLl, which is in pre-move order.
        val entry = playlistTrackRelationDao.find(
            playlistUid = playlistUid,
            trackUid = trackUid
        ) ?: return

        val prev = if (entry.prevTrackUid != null) {
            playlistTrackRelationDao
                .find(
                    playlistUid = playlistUid,
                    trackUid = entry.prevTrackUid
                )
        } else {
            null
        }

        val next = if (entry.nextTrackUid != null) {
            playlistTrackRelationDao
                .find(
                    playlistUid = playlistUid,
                    trackUid = entry.nextTrackUid
                )
        } else {
            null
        }

        /**
         * Moving up. I.e. 10 -> 6.
         * Before: [0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10]
         * After: [0, 1, 2, 3, 4, 5, 10, 6, 7, 8, 9]
         *
         * Moving down. i.e. 0 -> 5.
         * Before: [0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10]
         * After: [1, 2, 3, 4, 5, 0, 6, 7, 8, 9, 10]
         */
        val newPrev: DbPlaylistTrackRelation? = entriesLl.getOrNull(
            index = if (fromPos > toPos) {
                // When moving up, the entry lands before the one now at toPos. When moving down,
                // it lands after it, because that entry shifts up one place. getOrNull returns
                // null past either end, so the moved entry becomes the head or the tail.
                toPos - 1
            } else {
                toPos
            }
        )

        val newNext: DbPlaylistTrackRelation? = entriesLl.getOrNull(
            index = if (fromPos <= toPos) {
                toPos + 1
            } else {
                toPos
            }
        )

        val updatedEntry = entry.copy(
            nextTrackUid = newNext?.trackUid,
            prevTrackUid = newPrev?.trackUid
        )
        // mutablePlaylistLl holds the latest pending version of each touched entry, keyed by track
        // uid. Nothing is written to the table until every link has been computed.
        mutablePlaylistLl.add(updatedEntry)

        fun getUpdatedPlaylistEntry(
            entryToUpdate: DbPlaylistTrackRelation?,
            prevTrack: Int?,
            nextTrack: Int?
        ): DbPlaylistTrackRelation? {
            return entryToUpdate?.copy(
                nextTrackUid = if (nextTrack?.equals(-1) == true) {
                    entryToUpdate.nextTrackUid
                } else {
                    nextTrack
                },
                prevTrackUid = if (prevTrack?.equals(-1) == true) {
                    entryToUpdate.prevTrackUid
                } else {
                    prevTrack
                }
            )?.also { updPlEntry ->
                mutablePlaylistLl.removeAll {
                    it.trackUid == updPlEntry.trackUid
                }
                mutablePlaylistLl.add(updPlEntry)
            }
        }

        // This returns the pending version if an earlier step has already changed this entry, so
        // the later edits build on it instead of overwriting it with a stale copy. For example,
        // moving d from position 3 to 4 in [a, b, c, d, e] first sets e's previous link to c, then
        // sets e's next link to d on that same pending copy, giving c→e→d.
        fun getEntryToUpdate(entryToFind: DbPlaylistTrackRelation?): DbPlaylistTrackRelation? {
            return entryToFind?.let {
                mutablePlaylistLl.find {
                    entryToFind.trackUid == it.trackUid
                } ?: entryToFind
            }
        }

        // The old neighbours are joined to each other to close the gap. A null neighbour sets the
        // link to null, which makes the other neighbour a head or a tail.
        getUpdatedPlaylistEntry(
            entryToUpdate = getEntryToUpdate(entryToFind = prev),
            prevTrack = -1,
            nextTrack = next?.trackUid
        )

        getUpdatedPlaylistEntry(
            entryToUpdate = getEntryToUpdate(entryToFind = next),
            prevTrack = prev?.trackUid,
            nextTrack = -1
        )

        // The new neighbours are then pointed at the moved entry.
        getUpdatedPlaylistEntry(
            entryToUpdate = getEntryToUpdate(entryToFind = newPrev),
            prevTrack = -1,
            nextTrack = updatedEntry.trackUid
        )

        getUpdatedPlaylistEntry(
            entryToUpdate = getEntryToUpdate(entryToFind = newNext),
            prevTrack = updatedEntry.trackUid,
            nextTrack = -1
        )

        for (newEntry in mutablePlaylistLl) {
            playlistTrackRelationDao.update(newEntry)
        }
    }

    private suspend fun insertAbsent(tracks: List<Track>) {
        // Any track without a row under its file id, or under its string id when the file id is
        // null, is collected. All of them are inserted in one batch, and an empty batch skips the
        // DAO call.
        val absent = tracks.filter {
            val findByFileId = if (it.fileId != null) {
                playlistTrackDao
                    .findByFileId(it.fileId)
            } else {
                playlistTrackDao
                    .findByTrackId(it.id.toString())
            }
            findByFileId == null
        }

        if (absent.isEmpty()) return

        playlistTrackDao.insertAll(
            *absent.map {
                it.toDbPlaylistTrack()
            }.toTypedArray()
        )
    }

    suspend fun isTrackInPlaylist(track: Track, playlist: Playlist): Boolean {
        return withContext(dispatcherIO) {
            // When either lookup fails, -1 is used as the uid. The result is true only if the DAO
            // returns a relation for the resulting pair.
            val playlistUid = playlistDao.findPlaylist(
                title = playlist.title,
                creationTimestamp = playlist.creationTimestamp
            )?.uid ?: -1

            val trackUid = if (track.fileId != null) {
                playlistTrackDao.findByFileId(track.fileId)
            } else {
                playlistTrackDao.findByTrackId(track.id.toString())
            }?.uid ?: -1

            playlistTrackRelationDao.find(
                playlistUid = playlistUid,
                trackUid = trackUid
            ) != null
        }
    }

    suspend fun getAllPlaylists(): List<Playlist> {
        return withContext(dispatcherIO) {
            playlistDao.getAll().map {
                it.toDomainModel()
            }
        }
    }

    private suspend fun updatePlaylistLogo(playlist: Playlist) {
        val dbPlaylist = playlistDao.findPlaylist(
            title = playlist.title,
            creationTimestamp = playlist.creationTimestamp
        ) ?: return

        var updatedLogoUri: String? = null
        // The list is walked from the head, and the first track with any picture wins. For each
        // track, imageBig is preferred over image. If no track has a picture, the logo is cleared
        // to null.
        var track = playlistTrackDao.findByUid(dbPlaylist.firstTrackUid ?: -1)

        while (track != null) {
            if (!track.imageBig.isNullOrEmpty()) {
                updatedLogoUri = track.imageBig
                break
            }

            if (track.image.isNotEmpty()) {
                updatedLogoUri = track.image
                break
            }

            track = playlistTrackRelationDao.find(
                playlistUid = dbPlaylist.uid!!,
                trackUid = track.uid!!
            )?.nextTrackUid?.let {
                playlistTrackDao.findByUid(it)
            }
        }

        // The row is written even when the URI has not changed.
        playlistDao.update(
            dbPlaylist.copy(
                imageUri = updatedLogoUri
            )
        )
    }
}

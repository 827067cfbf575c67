/*
 * Turns saved-music rows into Track objects, running database and network calls on the injected IO
 * dispatcher. mapToDomain adds each track's downloaded file name. Radio favourites are picked from
 * the same rows by a fixed artist value, and radio details come from RestApi.
 */
package com.zalvirix.app.data.repository

import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.db.dao.DownloadTrackDao
import com.zalvirix.app.data.db.dao.MyMusicDao
import com.zalvirix.app.data.db.entity.mymusic.DbMyMusicTrack
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.tools.Flavors
import com.zalvirix.app.tools.currentFlavor
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MyMusicRepository @Inject constructor(
    private val myMusicDao: MyMusicDao,
    private val downloadTrackDao: DownloadTrackDao,
    private val api: RestApi,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
) {

    suspend fun getAll(): List<Track> {
        return withContext(dispatcherIO) {
            myMusicDao.getAllAsList()
        }.map { dbModel -> mapToDomain(dbModel) }
            .filter {
                // Other flavors keep every track, while Player keeps only tracks whose fileId is
                // null.
                currentFlavor != Flavors.Player || it.fileId == null
            }
    }

    suspend fun findById(id: String): Track? {
        return withContext(dispatcherIO) {
            // A missing row gives null without a download lookup.
            myMusicDao.findById(id)?.let { dbModel -> mapToDomain(dbModel) }
        }
    }

    suspend fun insert(track: Track) {
        withContext(dispatcherIO) {
            myMusicDao.insertAll(track.toDbMyMusicTrack())
        }
    }

    suspend fun delete(track: Track) {
        withContext(dispatcherIO) {
            // If no row matches the track's id, nothing is deleted.
            myMusicDao.findById(track.id.toString())?.let { myMusicDao.delete(it) }
        }
    }

    suspend fun getFavouriteRadiosIds(): Set<String> {
        // If no artist matches, the result is an empty set.
        return withContext(dispatcherIO) {
            myMusicDao.getAllAsList()
                .filter { it.artist == "\u0420\u0430\u0434\u0438\u043e \u043e\u043d\u043b\u0430\u0439\u043d" }
                .mapTo(HashSet()) { it.id }
        }
    }

    /**
     * Loads radio station information from [RestApi].
     *
     * @param id unique identifier of the radio station.
     * @return [Radio] or **null** when the request fails.
     */
    suspend fun getRadioById(id: String): Radio? {
        return withContext(dispatcherIO) {
            try {
                // A non-numeric id such as "abc" makes toInt throw, and like any request error
                // this is caught and gives null.
                api.getRadioById(id.toInt())
            } catch (e: Exception) {
                null
            }
        }
    }

    private suspend fun mapToDomain(model: DbMyMusicTrack): Track {
        // This runs once per row, and fileName is null when no download row matches.
        return model.toModelTrack(
            fileName = downloadTrackDao.findTrackById(model.id)?.fileName,
        )
    }

}

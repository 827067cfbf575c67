/*
 * Adds tracks to, removes them from and checks them against the music repository.
 */
package com.zalvirix.app.data.usecase.tracks

import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.MyMusicRepository

import javax.inject.Inject

class StoreTrackUseCase @Inject constructor(
    private val myMusicRepository: MyMusicRepository,
) {

    suspend fun storeTrack(track: Track){
        myMusicRepository.insert(track)
    }

    suspend fun removeTrack(track: Track){
        myMusicRepository.delete(track)
    }

    /**
     * A track counts as stored when a lookup by its id finds any entry, whatever its other fields
     * hold.
     */
    suspend fun isTrackStored(track: Track): Boolean {
        return myMusicRepository.findById(track.id) != null
    }

}

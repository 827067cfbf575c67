/*
 * Records one playback of a track. It first adds the track to the history with the given
 * timestamp, then updates the per-track playback statistics. Neither call is wrapped, so
 * exceptions from either repository reach the caller.
 */
package com.zalvirix.app.data.usecase.tracks

import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.cachedtracks.PlaybackHistoryRepository
import com.zalvirix.app.data.repository.cachedtracks.PlaybackStatsRepository

import javax.inject.Inject

class SavePlaybackDataUseCase @Inject constructor(
    private val playbackHistoryRepository: PlaybackHistoryRepository,
    private val playbackStatsRepository: PlaybackStatsRepository
){
    suspend operator fun invoke(track: Track, playbackTimestamp: Long){
        playbackHistoryRepository.add(track, playbackTimestamp)
        playbackStatsRepository.onTrackPlayback(track)
    }
}

/*
 * Excludes a track from the local tracks index through the repository, then announces
 * LocalFilesUpdated on the event bus, in that order, so listeners see the change.
 */
package com.zalvirix.app.data.usecase.localtracks

import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.LocalTracksRepository
import javax.inject.Inject

class ExcludeLocalTrackFromIndexUseCase @Inject constructor(
        private val localTracksRepository: LocalTracksRepository,
        private val eventBus: AppEventBus
) {
    suspend operator fun invoke(track: Track) {
        localTracksRepository.excludeTrack(track)
        eventBus.emit(IEvent.LocalFilesUpdated)
    }
}

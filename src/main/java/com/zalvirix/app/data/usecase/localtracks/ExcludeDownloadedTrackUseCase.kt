/*
 * Marks a downloaded track as excluded through the repository, then emits LocalFilesUpdated on the
 * app event bus so listeners reload the local files.
 */
package com.zalvirix.app.data.usecase.localtracks

import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.LocalTracksRepository
import javax.inject.Inject

class ExcludeDownloadedTrackUseCase @Inject constructor(
        private val localTracksRepository: LocalTracksRepository,
        private val eventBus: AppEventBus
) {
    suspend operator fun invoke(track: Track) {
        localTracksRepository.excludeDownloadedTrack(track)
        // The event is sent only after the exclusion call returns; if that call throws, nothing is
        // emitted.
        eventBus.emit(IEvent.LocalFilesUpdated)
    }
}

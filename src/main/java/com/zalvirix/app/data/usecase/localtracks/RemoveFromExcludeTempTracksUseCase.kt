/*
 * Calls the repository's deleteTrack with no arguments, then emits LocalFilesUpdated on the event
 * bus so observers refresh the local file list.
 */
package com.zalvirix.app.data.usecase.localtracks

import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.repository.LocalTracksRepository
import javax.inject.Inject

class RemoveFromExcludeTempTracksUseCase @Inject constructor(
        private val localTracksRepository: LocalTracksRepository,
        private val eventBus: AppEventBus
) {
    suspend operator fun invoke() {
        localTracksRepository.deleteTrack()
        eventBus.emit(IEvent.LocalFilesUpdated)
    }

}

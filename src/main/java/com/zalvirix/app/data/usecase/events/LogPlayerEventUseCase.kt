/*
 * Builds a PlayerLoggedEvent from a track and the caller's event details and posts it through
 * EventLoggingApi. The whole call runs on the IO dispatcher, so the caller suspends until the send
 * finishes or fails.
 */
package com.zalvirix.app.data.usecase.events

import com.zalvirix.app.api.events.EventLoggingApi
import com.zalvirix.app.data.api.events.models.PlayerEventDto.Companion.toDto
import com.zalvirix.app.data.model.PlayerLoggedEvent
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.DeviceIdentifierRepository
import com.zalvirix.app.data.repository.OfflineRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sends one player event about a track to the event log, with this device's id and the time of
 * the call. Nothing is sent in offline mode, and a failed send is dropped so that playback never
 * stops for the log.
 */
@Singleton
class LogPlayerEventUseCase @Inject constructor(
    private val offlineRepository: OfflineRepository,
    private val eventLoggingApi: EventLoggingApi,
    private val deviceIdentifierRepository: DeviceIdentifierRepository,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) {
    suspend operator fun invoke(
        track: Track,
        eventType: PlayerLoggedEvent.Type,
        collection: PlayerLoggedEvent.Collection?,
        data: PlayerLoggedEvent.Data? = null
    ) {
        withContext(dispatcherIO) {
            try {
                // Checked first, so offline mode makes no device id lookup and no network call.
                // return@withContext ends the block, and invoke returns normally.
                if (offlineRepository.isOffline()) return@withContext
                val event = PlayerLoggedEvent(
                    type = eventType,
                    trackId = track.id.toInt(),
                    timestamp = System.currentTimeMillis(),
                    collection = collection,
                    data = data,
                    deviceId = deviceIdentifierRepository.getIdDevice()
                )
                eventLoggingApi.logPlayerEvent(event.toDto())
            } catch (e: Exception) {
                // Any exception from the offline check, the id lookup or the send ends here and is
                // only printed; invoke then returns as if it had succeeded.
                e.printStackTrace()
            }
        }
    }
}

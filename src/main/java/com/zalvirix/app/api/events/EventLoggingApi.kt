/*
 * Sends one PlayerEventDto as the POST body; the call returns Unit, so any reply body is dropped.
 */
package com.zalvirix.app.api.events

import com.zalvirix.app.data.api.events.models.PlayerEventDto
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The player event log; a non-2xx answer is raised as an exception to the caller.
 */
interface EventLoggingApi {
    @POST("api/v2/events/player")
    suspend fun logPlayerEvent(@Body event: PlayerEventDto)
}

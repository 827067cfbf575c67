/*
 * Stand-in for the Amplitude analytics SDK (com.amplitude.core): the real one uploads events to
 * Amplitude's servers. Only the members the app calls; it sends nothing off this machine, and
 * tracked events are kept in memory.
 */
package com.amplitude.core

/**
 * Keeps its configuration but never reads it, unlike the SDK client, which uses the API key to
 * upload events.
 */
class Amplitude(val configuration: Configuration) {

    /** Events tracked by this client, oldest first, as (event type, properties). */
    val trackedEvents = mutableListOf<Pair<String, Map<String, Any?>?>>()

    fun track(eventType: String, eventProperties: Map<String, Any?>? = null): Amplitude {
        trackedEvents.add(eventType to eventProperties?.toMap())
        return this
    }
}

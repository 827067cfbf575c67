/*
 * Stand-in for the legacy AppMetrica SDK entry point (com.yandex.metrica.YandexMetrica), which
 * Maven Central does not serve: only the calls the app makes. It sends nothing off this machine;
 * reports are kept in memory.
 */
package com.yandex.metrica

object YandexMetrica {

    /** Reported events, oldest first, as (event name, attributes). */
    val reportedEvents = mutableListOf<Pair<String, Map<String, Any?>?>>()

    /** Reported errors, oldest first, as (message, error). */
    val reportedErrors = mutableListOf<Pair<String, Throwable?>>()

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any?>?) {
        reportedEvents.add(eventName to attributes?.toMap())
    }

    @JvmStatic
    fun reportError(message: String, error: Throwable?) {
        reportedErrors.add(message to error)
    }
}

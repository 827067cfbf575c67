/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics), which Maven Central does not
 * serve: only the members the app uses. It sends nothing off this machine; logged events are kept
 * in memory.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

/**
 * logEvent keeps every name as given, unlike the SDK, which rejects invalid event names;
 * getInstance ignores its context.
 */
class FirebaseAnalytics private constructor() {

    /** Logged events, oldest first, as (name, parameters). */
    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        /** One instance per process, as the SDK gives. */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

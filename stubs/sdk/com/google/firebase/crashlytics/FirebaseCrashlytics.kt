/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which Maven Central does not
 * serve: only the call the app makes. It sends nothing off this machine; recorded errors are kept
 * in memory.
 */
package com.google.firebase.crashlytics

/**
 * Needs no Firebase setup, unlike the SDK, whose getInstance throws when no default app is
 * initialised.
 */
class FirebaseCrashlytics private constructor() {

    /** Recorded errors, oldest first. */
    val recordedExceptions = mutableListOf<Throwable>()

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        /** One instance per process, as the SDK gives. */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

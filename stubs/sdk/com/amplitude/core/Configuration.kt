/*
 * Stand-in for the Amplitude analytics SDK's client configuration (com.amplitude.core): only the
 * members the app sets. Nothing is sent off this machine.
 */
package com.amplitude.core

class Configuration(
    val apiKey: String,
    val deviceId: String? = null,
)

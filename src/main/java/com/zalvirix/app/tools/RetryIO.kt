package com.zalvirix.app.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs up to times attempts; only the last attempt's exception propagates. times of 1 or less
 * skips the loop. onRetry, onError and doOnError (the names the callers use) each run after a
 * failed attempt that is followed by another.
 */
suspend fun <T> CoroutineScope.retryIO(
    times: Int = 3,
    initialDelay: Long = 1000,
    maxDelay: Long = 1000,    // 1 seconds
    factor: Double = 2.0,
    onRetry: () -> Unit = {},
    onError: () -> Unit = {},
    doOnError: () -> Unit = {},
    loadingBlock: suspend () -> T): T {
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return loadingBlock()
        } catch (e: Exception) {
            onRetry(); onError(); doOnError()
        }
        delay(currentDelay)
        // Delay grows by factor but is capped: defaults give 1000, 1000 ms.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return loadingBlock() // last attempt
}

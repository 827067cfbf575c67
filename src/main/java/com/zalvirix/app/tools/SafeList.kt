/*
 * Returns the block's list, or empty on any failure; cancellation still propagates.
 */
package com.zalvirix.app.tools

import java.util.concurrent.CancellationException

suspend fun <T> safeList(block: suspend () -> List<T>): List<T> = try {
    block()
} catch (c: CancellationException) {
    throw c
} catch (e: Throwable) {
    emptyList()
}

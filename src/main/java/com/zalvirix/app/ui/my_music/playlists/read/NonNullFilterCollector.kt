/*
 * Forwards each non-null value to the wrapped collector and silently drops nulls, which narrows T?
 * to T.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import kotlinx.coroutines.flow.FlowCollector

class NonNullFilterCollector<T : Any>(
    private val collector: FlowCollector<T>
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        if (value != null) {
            collector.emit(value)
        }
    }
}

/*
 * Passes each non-null exception message on to the wrapped string collector and drops the rest.
 */
package com.zalvirix.app.ui.player.full_player

import kotlinx.coroutines.flow.FlowCollector

class MessageCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Exception?> {

    override suspend fun emit(value: Exception?) {
        // A null exception or a null message returns early, so nothing is emitted for it.
        val result = value?.message ?: return
        collector.emit(result)
    }

}

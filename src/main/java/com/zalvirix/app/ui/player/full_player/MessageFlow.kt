/*
 * Turns an exception flow into a string flow by collecting upstream through MessageCollector, so
 * only the messages come out.
 */
package com.zalvirix.app.ui.player.full_player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageFlow(private val flow: Flow<Exception?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(MessageCollector(collector))
    }
}

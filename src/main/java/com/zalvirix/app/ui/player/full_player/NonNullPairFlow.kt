/*
 * Drops null values from a flow of Boolean and Track pairs, starting a fresh collection of the
 * source for each collector.
 */
package com.zalvirix.app.ui.player.full_player

import com.zalvirix.app.data.model.Track

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullPairFlow(private val source: Flow<Pair<Boolean, Track?>?>) : Flow<Pair<Boolean, Track?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Track?>>) {
        // Only the pair itself is checked, so a pair such as (true, null) with a null Track still
        // gets through.
        source.collect { value: Pair<Boolean, Track?>? ->
            if (value != null) collector.emit(value)
        }
    }
}

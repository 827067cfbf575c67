/*
 * Wraps a Boolean flow so that each collection sends the source's values through a
 * MappedBooleanFlowCollector built around the downstream collector.
 */
package com.zalvirix.app.ui.tracks_list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBooleanFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            MappedBooleanFlowCollector(collector)
        )
    }
}

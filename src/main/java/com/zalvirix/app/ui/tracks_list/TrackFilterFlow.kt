/*
 * Wraps a flow of nullable (Boolean, Track) pairs so that only non-null pairs reach the collector,
 * using FilteredCollector on each collection.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.data.model.Track

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrackFilterFlow(private val flow: Flow<Pair<Boolean, Track>?>) : Flow<Pair<Boolean, Track>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Track>>) {
        flow.collect(FilteredCollector(collector))
    }
}

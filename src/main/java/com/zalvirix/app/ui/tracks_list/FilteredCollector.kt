/*
 * Forwards values from a stream of nullable items to a non-null collector, so TrackFilterFlow can
 * drop empty entries.
 */
package com.zalvirix.app.ui.tracks_list

import kotlinx.coroutines.flow.FlowCollector

// Passes on only non-null values.
internal class FilteredCollector<T : Any>(private val collector: FlowCollector<T>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) collector.emit(value)
    }
}

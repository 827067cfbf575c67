/*
 * A flow error callback in (collector, cause) form that sets _moreDataRadio to null on failure, so
 * observers never keep earlier radio data.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.ui.tracks_list.models.MoreDataRadio

import kotlinx.coroutines.flow.FlowCollector

internal class RadioErrorHandler(private val viewModel: TracksListViewModel) : suspend (FlowCollector<MoreDataRadio>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MoreDataRadio>, cause: Throwable) {
        // The cause is ignored and nothing is emitted downstream.
        viewModel._moreDataRadio.value = null
    }
}

/*
 * A flow error callback in (collector, cause) form that sets _moreDataGenre to null on failure, so
 * observers never keep earlier genre data.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.ui.tracks_list.models.MoreDataGenre

import kotlinx.coroutines.flow.FlowCollector

internal class GenreErrorHandler(private val viewModel: TracksListViewModel) : suspend (FlowCollector<MoreDataGenre>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MoreDataGenre>, cause: Throwable) {
        // The cause is ignored and nothing is emitted downstream.
        viewModel._moreDataGenre.value = null
    }
}

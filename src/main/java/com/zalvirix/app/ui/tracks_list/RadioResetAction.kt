/*
 * Sets the view model's _moreDataRadio to null whenever it is invoked with a collector, and emits
 * nothing; unlike RadioErrorHandler, it receives no failure cause.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.ui.tracks_list.models.MoreDataRadio

import kotlinx.coroutines.flow.FlowCollector

internal class RadioResetAction(private val viewModel: TracksListViewModel) : suspend (FlowCollector<MoreDataRadio>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MoreDataRadio>) {
        viewModel._moreDataRadio.value = null
    }
}

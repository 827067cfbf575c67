/*
 * Pushes each emitted MoreDataRadio into the view model's _moreDataRadio state, overwriting
 * whatever value was there before.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.ui.tracks_list.models.MoreDataRadio

import kotlinx.coroutines.flow.FlowCollector

internal class RadioCollector(private val viewModel: TracksListViewModel) : FlowCollector<MoreDataRadio> {
    override suspend fun emit(value: MoreDataRadio) {
        viewModel._moreDataRadio.value = value
    }
}

/*
 * Pushes each emitted MoreDataGenre into the view model's _moreDataGenre state, overwriting
 * whatever value was there before.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.ui.tracks_list.models.MoreDataGenre

import kotlinx.coroutines.flow.FlowCollector

internal class GenreCollector(private val viewModel: TracksListViewModel) : FlowCollector<MoreDataGenre> {
    override suspend fun emit(value: MoreDataGenre) {
        viewModel._moreDataGenre.value = value
    }
}

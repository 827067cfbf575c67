/*
 * Writes each emitted MoreDataCompilation value into the view model's backing state, so the newest
 * value replaces the last one.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.ui.tracks_list.models.MoreDataCompilation
import kotlinx.coroutines.flow.FlowCollector

class MoreDataCompilationCollector(
    private val model: TracksListViewModel
) : FlowCollector<MoreDataCompilation> {
    override suspend fun emit(value: MoreDataCompilation) {
        model._moreDataCompilation.value = value
    }
}

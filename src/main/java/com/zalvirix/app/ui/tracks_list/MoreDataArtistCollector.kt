/*
 * Writes each emitted MoreDataArtist value into the view model's backing state, replacing whatever
 * was held before.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.ui.tracks_list.models.MoreDataArtist
import kotlinx.coroutines.flow.FlowCollector

class MoreDataArtistCollector(
    private val model: TracksListViewModel
) : FlowCollector<MoreDataArtist> {
    override suspend fun emit(value: MoreDataArtist) {
        model._moreDataArtist.value = value
    }
}

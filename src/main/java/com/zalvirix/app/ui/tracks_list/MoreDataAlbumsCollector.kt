/*
 * Writes each emitted MoreDataAlbums value into the view model's backing state, replacing whatever
 * was held before.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.ui.tracks_list.models.MoreDataAlbums
import kotlinx.coroutines.flow.FlowCollector

class MoreDataAlbumsCollector(
    private val model: TracksListViewModel
) : FlowCollector<MoreDataAlbums> {
    override suspend fun emit(value: MoreDataAlbums) {
        model._moreDataAlbums.value = value
    }
}

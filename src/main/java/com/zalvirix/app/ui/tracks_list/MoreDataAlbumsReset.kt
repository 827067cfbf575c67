/*
 * Empties the albums extra-data state in the view model, setting it null.
 */
package com.zalvirix.app.ui.tracks_list

class MoreDataAlbumsReset(
    private val model: TracksListViewModel
) {
    suspend operator fun invoke() {
        model._moreDataAlbums.value = null
    }
}

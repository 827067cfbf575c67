/*
 * Clears the view model's albums extra-data state by setting it to null.
 */
package com.zalvirix.app.ui.tracks_list

class MoreDataAlbumsErrorReset(
    private val model: TracksListViewModel
) {
    suspend operator fun invoke() {
        model._moreDataAlbums.value = null
    }
}

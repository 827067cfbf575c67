/*
 * Clears the view model's artist extra-data state by setting it to null.
 */
package com.zalvirix.app.ui.tracks_list

class MoreDataArtistErrorReset(
    private val model: TracksListViewModel
) {
    suspend operator fun invoke() {
        model._moreDataArtist.value = null
    }
}

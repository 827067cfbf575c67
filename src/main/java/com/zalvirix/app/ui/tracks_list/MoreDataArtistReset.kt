/*
 * Empties the artist extra-data state in the view model, setting it null.
 */
package com.zalvirix.app.ui.tracks_list

class MoreDataArtistReset(
    private val model: TracksListViewModel
) {
    suspend operator fun invoke() {
        model._moreDataArtist.value = null
    }
}

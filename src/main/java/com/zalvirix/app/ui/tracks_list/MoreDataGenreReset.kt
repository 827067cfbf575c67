/*
 * Clears the view model's genre extra-data state by setting it to null.
 */
package com.zalvirix.app.ui.tracks_list

class MoreDataGenreReset(
    private val model: TracksListViewModel
) {
    suspend operator fun invoke() {
        model._moreDataGenre.value = null
    }
}

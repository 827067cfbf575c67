/*
 * Clears the view model's compilation extra-data state by setting it to null.
 */
package com.zalvirix.app.ui.tracks_list

class MoreDataCompilationErrorReset(
    private val model: TracksListViewModel
) {
    suspend operator fun invoke() {
        model._moreDataCompilation.value = null
    }
}

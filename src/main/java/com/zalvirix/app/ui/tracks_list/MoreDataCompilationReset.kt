/*
 * Empties the compilation extra-data state in the view model, setting it null.
 */
package com.zalvirix.app.ui.tracks_list

class MoreDataCompilationReset(
    private val model: TracksListViewModel
) {
    suspend operator fun invoke() {
        model._moreDataCompilation.value = null
    }
}

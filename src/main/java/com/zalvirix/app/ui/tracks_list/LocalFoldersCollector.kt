/*
 * Forwards each emitted flag to the view model to show or hide local folders; dataType must be
 * LocalTracks, or the cast throws.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.data.datasources.model.TracksDataType
import kotlinx.coroutines.flow.FlowCollector

class LocalFoldersCollector(
    private val model: TracksListViewModel,
    private val dataType: TracksDataType
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.showLocalFolders(value, dataType as TracksDataType.LocalTracks)
    }
}

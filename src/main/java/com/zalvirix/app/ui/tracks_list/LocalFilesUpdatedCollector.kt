/*
 * Each local-files-updated event makes the data source factory provider refresh the view model's
 * list for its current data type.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.data.events.models.IEvent
import kotlinx.coroutines.flow.FlowCollector

class LocalFilesUpdatedCollector(
    private val model: TracksListViewModel
) : FlowCollector<IEvent.LocalFilesUpdated> {
    override suspend fun emit(value: IEvent.LocalFilesUpdated) {
        model.tracksListDataSourceFactoryProvider.update(model.dataType)
    }
}

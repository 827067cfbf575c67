/*
 * A per-value transform in (collector, value) form: it treats each incoming value as a flow and
 * re-emits its combination with the playing state and hidden track ids through TrackListCombiner.
 */
package com.zalvirix.app.ui.tracks_list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal class TrackListFlatMapLatest(private val viewModel: TracksListViewModel) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, source: Any?) {
        // The source must be a Flow or the cast throws; combine emits only after all three flows
        // have produced a value, then again on any change.
        collector.emitAll(
            combine(
                source as Flow<Any?>, // откуда входящие данные
                viewModel.mediaServiceHandler.publicPlayingState, // флоу, который хранит состояние
                viewModel.hiddenTrackIds, // скрытые треки
                TrackListCombiner(viewModel) // объединитель
            )
        )
    }
}

/*
 * Each collect call starts a fresh collection of the source and emits in the same coroutine, so
 * states are handed on one at a time without buffering.
 */
package com.zalvirix.app.ui.player.full_player

import com.zalvirix.app.service.MediaState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only progress updates of the media state
class MediaProgressFlow(private val source: Flow<MediaState>) : Flow<MediaState> {
    override suspend fun collect(collector: FlowCollector<MediaState>) {
        // States that are not Progress are skipped without ending collection, and the flow
        // completes when the source completes.
        source.collect { value ->
            if (value is MediaState.Progress) collector.emit(value)
        }
    }
}

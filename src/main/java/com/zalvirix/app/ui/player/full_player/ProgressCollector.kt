/*
 * Narrows each media state to MediaState.Progress before handing it on.
 */
package com.zalvirix.app.ui.player.full_player

import com.zalvirix.app.service.MediaState
import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(
    private val collector: FlowCollector<MediaState.Progress>
) : FlowCollector<MediaState> {

    override suspend fun emit(value: MediaState) {
        // Any other state makes this cast throw ClassCastException, which ends the collection with
        // that error.
        val result = value as MediaState.Progress
        collector.emit(result)
    }

}

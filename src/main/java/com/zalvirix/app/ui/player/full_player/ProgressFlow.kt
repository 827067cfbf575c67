/*
 * Presents a media-state flow as a progress flow by collecting it through ProgressCollector, so
 * any upstream state that is not a progress fails the collect.
 */
package com.zalvirix.app.ui.player.full_player

import com.zalvirix.app.service.MediaState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressFlow(private val flow: Flow<MediaState>) : Flow<MediaState.Progress> {
    override suspend fun collect(collector: FlowCollector<MediaState.Progress>) {
        flow.collect(ProgressCollector(collector))
    }

}

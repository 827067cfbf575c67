/*
 * Turns a flow of nullable Boolean-and-track pairs into a non-null pair flow by collecting the
 * source through NonNullFilterCollector, so null emissions are skipped.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import com.zalvirix.app.data.model.Track
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullPairFlow(
    private val flow: Flow<Pair<Boolean, Track>?>
) : Flow<Pair<Boolean, Track>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Track>>) {
        flow.collect(NonNullFilterCollector(collector = collector))
    }
}

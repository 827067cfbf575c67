/*
 * Presents a pair flow as a Boolean flow by collecting it through PairFirstCollector, with one
 * value for each pair.
 */
package com.zalvirix.app.ui.player.full_player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairFirstFlow(private val flow: Flow<Pair<Boolean, *>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PairFirstCollector(collector))
    }
}

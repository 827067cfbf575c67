/*
 * Passes on the Boolean first part of each pair and ignores the second part.
 */
package com.zalvirix.app.ui.player.full_player

import kotlinx.coroutines.flow.FlowCollector

class PairFirstCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Pair<Boolean, *>> {

    override suspend fun emit(value: Pair<Boolean, *>) {
        collector.emit(value.first)
    }

}

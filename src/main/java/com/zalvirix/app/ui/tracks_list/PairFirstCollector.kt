/*
 * Casts each value to a Pair and emits only its first component; a value that is not a Pair
 * throws.
 */
package com.zalvirix.app.ui.tracks_list

import kotlinx.coroutines.flow.FlowCollector

internal class PairFirstCollector<T>(private val collector: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val pair = value as Pair<*, *>
        collector.emit(pair.first)
    }
}

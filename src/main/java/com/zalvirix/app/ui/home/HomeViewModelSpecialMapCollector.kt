/*
 * Forwards each upstream pair's first Boolean to the wrapped collector and discards the second
 * element.
 */
package com.zalvirix.app.ui.home

import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialMapCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Pair<Boolean, *>> {
    override suspend fun emit(value: Pair<Boolean, *>) = collector.emit(value.first)
}

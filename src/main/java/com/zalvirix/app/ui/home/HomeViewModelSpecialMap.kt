/*
 * Wraps each collection in HomeViewModelSpecialMapCollector, so downstream receives only the
 * Boolean first value of every upstream pair.
 */
package com.zalvirix.app.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialMap(
    private val thisUnsafeTransform: Flow<Pair<Boolean, *>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        thisUnsafeTransform.collect(HomeViewModelSpecialMapCollector(collector))
}

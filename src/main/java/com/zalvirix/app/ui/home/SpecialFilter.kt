/*
 * Drops null emissions from a flow of flag-and-track pairs, keeping the rest in order.
 */
package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Track

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

fun Flow<Pair<Boolean, Track>?>.filterNotNullPairs(): Flow<Pair<Boolean, Track>?> {
    // Runs lazily, only when the returned flow is collected.
    return this.filter {
            pair ->
        pair != null
    }
}

/*
 * Adapts a Boolean collector so it can receive pairs, passing on only each pair's Boolean and
 * dropping the track.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import com.zalvirix.app.data.model.Track
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

class FirstValueCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Pair<Boolean, Track>> {
    override suspend fun emit(value: Pair<Boolean, Track>) {
        collector.emit(value.first)
    }
}

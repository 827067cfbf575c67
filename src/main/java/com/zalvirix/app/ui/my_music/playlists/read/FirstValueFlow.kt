/*
 * Wraps a flow of Boolean-and-track pairs as a Boolean flow: collecting it collects the source
 * through FirstValueCollector, which forwards only the Boolean.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import com.zalvirix.app.data.model.Track
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstValueFlow(private val flow: Flow<Pair<Boolean, Track>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FirstValueCollector(collector))
    }
}

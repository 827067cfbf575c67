/*
 * A no-argument function object that asks the view model to play the radio at index within radios,
 * tagged with the radio event type.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.tracks_list.TracksListViewModel

internal class PlayRadioPhoneAction(
    private val viewModel: TracksListViewModel,
    private val radios: List<Radio>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.playRadio(radios, index, EventType.RADIO.value)
    }
}

/*
 * Click handler that starts radio playback at index in the genre's radios, treating a null list as
 * empty and tagging the call with the value of EventType.RADIO.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.tracks_list.TracksListViewModel
import com.zalvirix.app.ui.tracks_list.models.MoreDataGenre

internal class GenreRadioPlayback(
    private val viewModel: TracksListViewModel,
    private val data: MoreDataGenre,
    private val index: Int,
) : () -> Unit {
    public override fun invoke() =
        viewModel.playRadio(data.radios.orEmpty(), index, EventType.RADIO.value)
}

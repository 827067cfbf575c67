package com.zalvirix.app.ui.home

import com.zalvirix.app.data.events.models.IEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes the base poll state whenever a poll completion event arrives.
 */
internal class PollCompletedCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<IEvent.SetPollCompletedEvent> {

    override suspend fun emit(value: IEvent.SetPollCompletedEvent) {
        // Reads basePollState once so the published value and the checked value match.
        viewModel.pollCompleting.apply {
            val pollState = basePollState
            viewModel._pollCompletedState.value = pollState
            // Returning from apply here ends only the apply block; emit finishes the same way
            // either way.
            if (pollState) {
                return@apply
            }
        }
    }
}

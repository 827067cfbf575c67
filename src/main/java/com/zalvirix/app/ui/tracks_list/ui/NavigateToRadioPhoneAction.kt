/*
 * A no-argument function object that opens the radio screen for one fixed radio through the shared
 * navigation state.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.ui.common_compose.navigation.NavigationState

internal class NavigateToRadioPhoneAction(
    private val navigationState: NavigationState,
    private val radio: Radio
) : () -> Unit {
    override fun invoke() {
        // Fields are read from radio on each call.
        navigationState.navigateToRadioScreen(
            radio.id,
            radio.title,
            radio.imageInfo.imageUrl
        )
    }
}

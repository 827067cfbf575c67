/*
 * Click handler that opens the radio screen for one radio, passing its id, its title and the image
 * URL from its imageInfo.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.ui.common_compose.navigation.NavigationState

internal class GenreRadioNavigation(
    private val navigationState: NavigationState,
    private val radio: Radio,
) : () -> Unit {
    public override fun invoke() = navigationState.navigateToRadioScreen(
        radio.id,
        radio.title, radio.imageInfo.imageUrl
    )
}

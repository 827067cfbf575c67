/*
 * Renders one radio row of a lazy list through RadioItem, with themed padding and height. It
 * builds two callbacks: a play action over radios and a navigation action for the row's radio. The
 * playback and buffering states are passed through unread.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.RadioItem
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel

internal class RadioPhoneItemContent(
    private val items: List<Radio>,
    private val currentMediaItem: State<Track?>,
    private val playStatus: State<Boolean?>,
    private val viewModel: TracksListViewModel,
    private val radios: List<Radio>,
    private val navigationState: NavigationState,
    private val bufferingState: State<Boolean?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items. The displayed radio comes from items, but playback
        // uses radios at the same index, so index must be valid in both lists.
        val radio = items[index]
        val modifier = Modifier
            .padding(horizontal = localThemeValues.current.mediumPadding, vertical = 0.dp)
            .fillMaxWidth().height(localThemeValues.current.radioHeight)
        // Remembered, so RadioItem gets the same action object across recompositions until
        // viewModel, radios or index change.
        val playRadio = remember(viewModel, radios, index) {
            PlayRadioPhoneAction(viewModel, radios, index)
        }
        // Keyed on the radio itself, so a different radio at this index gets a new navigation
        // action.
        val showRadio = remember(navigationState, radio) {
            NavigateToRadioPhoneAction(navigationState, radio)
        }
        RadioItem(
            modifier,
            radio,
            currentMediaItem,
            playStatus,
            playRadio,
            showRadio,
            bufferingState
        )
    }
}

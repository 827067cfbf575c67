/*
 * Renders one radio cell of a tablet lazy grid by looking up the radio at the given index and
 * passing it, with shared playback, status and buffering state, to RadioItem. The class holds the
 * lists and states once, while invoke runs per grid cell and builds remembered play and navigation
 * callbacks for that cell.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.RadioItem
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel

class RadioBlockTabletItem(
    private val items: List<Radio>,
    private val currentMediaItem: State<Track?>,
    private val playStatus: State<Boolean?>,
    private val viewModel: TracksListViewModel,
    private val radios: List<Radio>,
    private val navigationState: NavigationState,
    private val bufferingState: State<Boolean?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this lookup throws IndexOutOfBoundsException.
        val radio = items[index]
        // Padding is applied before the height, so the theme height sizes the area inside the
        // padding and the cell's total height adds twice the vertical padding.
        RadioItem(
            modifier =
                Modifier.padding(
                    horizontal = LocalThemeValues.current.mediumPadding,
                    vertical = LocalThemeValues.current.normalPadding,
                )
                    .fillMaxWidth()
                    .height(LocalThemeValues.current.radioHeight),
            radio = radio,
            currentMediaItem = currentMediaItem,
            playStatus = playStatus,
            clickPlayButton =
                remember(viewModel, radios, index) {
                    // Remembered per viewModel, radios and index, so recomposition reuses the same
                    // action object until one of these keys changes.
                    PlayRadioTabletAction(
                        viewModel = viewModel,
                        radios = radios,
                        index = index,
                    )
                },
            clickToItem =
                remember(navigationState, radio) {
                    // Keyed on the radio itself, so a different radio at this index yields a new
                    // navigation action.
                    NavigateToRadioTabletAction(
                        navigationState = navigationState,
                        radio = radio,
                    )
                },
            bufferingState = bufferingState,
        )
    }
}

/*
 * Draws the radio at a lazy-row index as a fixed-size RadioItem. The current track, play status
 * and buffering state are passed on as State holders rather than read here. Two remembered
 * handlers are also passed: one starts playback through the view model, and the other navigates to
 * the radio.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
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
import com.zalvirix.app.ui.tracks_list.models.MoreDataGenre

class RadiosItemContent(
    private val items: List<Radio>,
    private val currentMediaItem: State<Track?>,
    private val playStatus: State<Boolean?>,
    private val viewModel: TracksListViewModel,
    private val data: MoreDataGenre,
    private val navigationState: NavigationState,
    private val bufferingState: State<Boolean?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val itemData = items[index]
        RadioItem(
            modifier = Modifier
                .width(LocalThemeValues.current.radioWidth)
                .height(LocalThemeValues.current.radioHeight),
            radio = itemData,
            currentMediaItem = currentMediaItem,
            playStatus = playStatus,
            clickPlayButton = remember(viewModel, data, index) { GenreRadioPlayback(viewModel, data, index) },
            clickToItem = remember(navigationState, itemData) { GenreRadioNavigation(navigationState, itemData) },
            bufferingState = bufferingState,
        )
    }
}

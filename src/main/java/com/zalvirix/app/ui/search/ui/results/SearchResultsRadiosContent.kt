/*
 * Draws the radio row of the search results from the radios in a SearchResultsPageItems. Playback
 * state (the current item, the play status and buffering) comes from SearchResultsViewModelV2 and
 * is handed to every RadioItem, so each one can show whether it is playing. A play tap passes the
 * whole list and the tapped index to the view model's play, together with the query and
 * SearchContentType.RADIO.
 */
package com.zalvirix.app.ui.search.ui.results

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.home.ui.RadioItem
import com.zalvirix.app.ui.search.results.SearchResultsPageItems
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * The radio section of the search results: a row of the found radios. The play button plays the
 * radio with the others as its queue; a tap on a radio opens its screen. Nothing is drawn when no
 * radio was found.
 */
@Composable
fun SearchResultsRadiosContent(
    result: SearchResultsPageItems,
    query: State<String>,
    navigator: NavigationState,
    onClickTitle: () -> Unit
) {
    val radios = result.radiosSearchResult
    // Returning before anything is composed means that for an empty list no view model is fetched
    // and no header is shown.
    if (radios.isEmpty()) return
    val viewModel: SearchResultsViewModelV2 = hiltViewModel()
    val currentMedia = viewModel.currentMedia.observeAsState()
    // Defaults to false, so the status reads as not playing until the live data emits.
    val playStatus = viewModel.playStatus.observeAsState(false)
    val buffering = viewModel.bufferingState.observeAsState()
    // Turns the nullable buffering value into a plain boolean, where null and false both read as
    // false; derivedStateOf recomposes readers only when that boolean changes.
    val bufferingState = remember { derivedStateOf { buffering.value == true } }
    val themeVal = LocalThemeValues.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Spacer(modifier = Modifier.height(themeVal.normalSpacing))
        // The header's button shows only for three or more radios; two radios give a header
        // without it.
        HeaderForCategory(
            title = stringResource(R.string.radio_online_title),
            clickOnTitle = onClickTitle,
            showButton = radios.size >= 3
        )
        Spacer(modifier = Modifier.height(themeVal.smallSpacing))
        LazyRow(modifier = Modifier.fillMaxWidth()) {
            // Every play tap builds the queue from the full list and starts at the tapped index:
            // with radios A, B and C, tapping C plays position 2 of [A, B, C].
            itemsIndexed(radios) { index, radio ->
                RadioItem(
                    modifier = Modifier
                        .padding(start = themeVal.mediumPadding)
                        .width(themeVal.radioWidth)
                        .height(themeVal.radioHeight),
                    radio = radio,
                    currentMediaItem = currentMedia,
                    playStatus = playStatus,
                    clickPlayButton = {
                        viewModel.play(
                            track = with(Radio) { radios.toTrackList() },
                            position = index,
                            type = EventType.RADIO.value,
                            query = query.value,
                            contentType = SearchContentType.RADIO
                        )
                    },
                    clickToItem = {
                        navigator.navigateToRadioScreen(radio.id, radio.title, radio.imageInfo.imageUrl)
                    },
                    bufferingState = bufferingState,
                )
            }
        }
    }
}

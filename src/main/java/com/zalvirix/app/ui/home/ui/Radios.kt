/*
 * Builds the home page's radio row, which also shows playback state on each card and so does not
 * use HomeCategoryRow. RadioContent gets a HomeViewModel from Hilt and observes its current media,
 * play status and buffering LiveData as Compose state. It passes those states to every RadioItem
 * so each card can show what is playing. The header sends an analytics event and then opens the
 * all-radios collection. A card's play button starts playback through the view model, and a tap on
 * the card opens that radio's screen.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.RadioCollectionType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.HomePageItems
import com.zalvirix.app.ui.home.HomeViewModel
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * The home page's radios in one row: play starts a radio with the row as its queue, a tap opens
 * its radio screen and the header button the list of all radios.
 */
@Composable
fun RadioContent(
    mainNavigator: NavigationState,
    homePages: State<HomePageItems?>,
    navigator: NavigationState
) {
    // hiltViewModel returns the HomeViewModel held by the nearest ViewModelStoreOwner, so the same
    // instance serves other composables under that owner.
    val viewModel: HomeViewModel = hiltViewModel()
    // observeAsState yields null until the LiveData has a value; the State objects, not their
    // values, go to each RadioItem, which reads them itself.
    val currentMedia = viewModel.currentMedia.observeAsState()
    val playStatus = viewModel.playStatus.observeAsState()
    val bufferingState = viewModel.bufferingState.observeAsState()
    // A null home page gives an empty list, so the row draws no cards.
    val radios = homePages.value?.radios ?: emptyList()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(localThemeValues.current.normalSpacing))
        HeaderForCategory(stringResource(R.string.radio_online_title), {
            // The analytics event is sent before navigation on each header tap.
            viewModel.sendEventOpenListToAnalytics(HomePageCategory.RADIO_TYPE)
            // The type fills every segment, as the collection lists do, so no route segment is
            // empty.
            navigator.navigateToRadioCollection(
                RadioCollectionType.Type.ALL_RADIO_ONLINE.id,
                RadioCollectionType.Type.ALL_RADIO_ONLINE.id,
                RadioCollectionType.Type.ALL_RADIO_ONLINE.id
            )
        })
        Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
        // spacedBy puts normalSpacing only between cards, while contentPadding insets the first
        // and last card from the row's edges.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(localThemeValues.current.normalSpacing),
            contentPadding = PaddingValues(horizontal = localThemeValues.current.mediumPadding)
        ) {
            // Items are created by count so each card knows its index, which play needs as the
            // start position in the queue.
            items(radios.size) { index ->
                val radio = radios[index]
                // Each card has a fixed size from the theme; a tap navigates with the radio's id,
                // title and image URL.
                RadioItem(
                    modifier = Modifier
                        .width(localThemeValues.current.radioWidth)
                        .height(localThemeValues.current.radioHeight),
                    radio = radio,
                    currentMediaItem = currentMedia,
                    playStatus = playStatus,
                    clickPlayButton = {
                        viewModel.play(
                            with(Radio) { radios.toTrackList() },
                            index,
                            EventType.RADIO.value,
                            TracksDataType.Radio
                        )
                    },
                    clickToItem = {
                        navigator.navigateToRadioScreen(radio.id, radio.title, radio.imageInfo.imageUrl)
                    },
                    bufferingState = bufferingState
                )
            }
        }
    }
}

/*
 * Shows the user's liked radios as a horizontal row on the My Music screen, or nothing when the
 * list is null or empty. Playback state (current media, play status, buffering) comes from a
 * Hilt-provided MyMusicListViewModel as LiveData-backed State objects, which are handed down to
 * each RadioItem. Tapping the header title loads all radios through the view model and then
 * navigates to the full radio list. Tapping an item's play button logs an event and then plays
 * that radio with the whole liked list as its queue, while tapping the item opens its radio detail
 * screen.
 */
package com.zalvirix.app.ui.my_music.radios

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.my_music.MyMusicScreenState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.home.ui.RadioItem
import com.zalvirix.app.ui.my_music.tracks.MyMusicListViewModel
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.models.TrackItem

/**
 * Takes the radio list as a State rather than a plain list, so this composable recomposes whenever
 * that State's value changes.
 */
@Composable
fun RadioLikedContent(
    navigator: NavigationState,
    radioState: State<List<TrackItem>?>
) {
    // hiltViewModel returns the instance for the current ViewModelStoreOwner, so other
    // hiltViewModel calls for this type under the same owner get the same view model.
    val model: MyMusicListViewModel = hiltViewModel()
    // The three State objects, not their values, are passed to every RadioItem, so each item reads
    // them itself and redraws on playback changes; each is null until its LiveData first emits.
    val track: State<Track?> = model.currentMedia.observeAsState()
    val playStatus: State<Boolean?> = model.playStatus.observeAsState()
    val bufferingState: State<Boolean?> = model.bufferingState.observeAsState()
    // A null list (not yet loaded) and an empty list both produce no header and no row.
    radioState.value?.let { radioList ->
        if (radioList.isNotEmpty()) {
            val normalPadding = localThemeValues.current.normalPadding
            Column(
                modifier = Modifier
                    .padding(vertical = normalPadding)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeaderForCategory(
                    title = stringResource(id = R.string.radio_my_music_title),
                    clickOnTitle = remember(model, navigator) {
                        {
                            // The view model call runs before the route change on every title tap.
                            model.allRadiosMyMusic()
                            navigator.navigateTo(MyMusicScreenState.MyRadioListScreen.route)
                        }
                    },
                    showButton = radioList.size > 10
                )
                Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
                // The content lambda is remembered and keyed mainly on radioList, since the State
                // objects, model and navigator keep the same references across recompositions, so
                // the item block is rebuilt when a new list arrives.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentPadding = PaddingValues(
                        horizontal = localThemeValues.current.mediumPadding,
                        vertical = normalPadding
                    ),
                    horizontalArrangement = Arrangement.spacedBy(localThemeValues.current.normalPadding),
                    content = remember(radioList, track, playStatus, model, navigator, bufferingState) {
                        {
                            // Only the first 10 radios are shown in the row; showButton on the
                            // header is true exactly when more than 10 exist. The item lambda
                            // indexes radioList directly, which works because take(10) keeps the
                            // same leading order.
                            val items = radioList.take(10)
                            // With key null, items are keyed by position, so item state follows
                            // the index if the list reorders, and contentType null puts every item
                            // in one type. indexItem runs from 0 to min(size, 10) - 1, so it is
                            // always a valid index into radioList.
                            items(
                                count = items.size,
                                key = null,
                                contentType = { null }
                            ) {indexItem ->
                                radioList[indexItem].let { item ->
                                    RadioItem(
                                        modifier = Modifier
                                            .width(localThemeValues.current.radioWidth)
                                            .height(localThemeValues.current.radioHeight),
                                        radio = item.track.toRadioModel(),
                                        currentMediaItem = track,
                                        playStatus = playStatus,
                                        clickPlayButton = remember(model, item, radioList) {
                                            {
                                                // The playing event is sent before playback is
                                                // requested, with true as its second argument.
                                                model.sendEventPlayingRadio(
                                                    item.track.id,
                                                    true
                                                )
                                                // The queue is the full liked list, not just the ten
                                                // shown. For example, with 15 liked radios, tapping
                                                // the third queues all 15.
                                                model.playRadio(
                                                    item.track,
                                                    radioList.map { it.track })
                                            }
                                        },
                                        clickToItem = remember(navigator, item) {
                                            {
                                                // toRadioModel is called three times on each tap,
                                                // once each for the id, the title and the image URL.
                                                navigator.navigateToRadioScreen(
                                                    id = item.track.toRadioModel().id,
                                                    title = item.track.toRadioModel().title,
                                                    image = item.track.toRadioModel().imageInfo.imageUrl
                                                )
                                            }
                                        },
                                        bufferingState = bufferingState
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}

/*
 * Renders an artists section as a header followed by a horizontally scrolling row of up to ten
 * artist items. It draws nothing when the list is null or empty. Clicking the header title passes
 * the ARTISTS collection type to onClickTitle, and clicking an artist first reports its id to
 * analytics and then opens that artist's track list.
 */
package com.zalvirix.app.ui.my_music.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.MyMusicCollectionsDataType
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.search.ui.artists.ArtistItem
import com.zalvirix.app.ui.theme.LocalThemeValues

@Composable
fun ArtistsContent(navigator: NavigationState, sendEventToAnalytics: (String) -> Unit, onClickTitle: (String) -> Unit, artists: State<List<Artist>?>) {

    // Reading artists.value during composition makes this section recompose whenever that State
    // changes.
    val list = artists.value
    // This check covers both null and an empty list; in either case the header and spacers are
    // skipped too, so the section takes no space.
    if (!list.isNullOrEmpty()) {

        Column(
            modifier = Modifier
                .padding(bottom = LocalThemeValues.current.normalPadding)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(LocalThemeValues.current.normalSpacing))

            // showButton is true only when there are more than 10 artists, matching the take(10) cap
            // below, so the header offers "more" exactly when the row hides some.
            HeaderForCategory(
                stringResource(id = R.string.artists),
                clickOnTitle = { onClickTitle(MyMusicCollectionsDataType.ARTISTS.toString()) },
                showButton = list.size > 10
            )

            Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentPadding = PaddingValues(horizontal = LocalThemeValues.current.normalPadding)
            ) {
                // Only the first ten artists, in list order, are shown; with 25 artists, items 0
                // to 9 appear. Every item gets the same null content type, and because no key is
                // given, items are identified by position.
                items(list.take(10), contentType = {
                    null
                }) {artist->
                    ArtistItem(artist = artist) {
                        // The analytics event is sent with the artist id before navigation starts.
                        sendEventToAnalytics(artist.id)
                        navigator.navigateToMyMusicTrackList(artist.toNode(), artist.type)
                    }
                }
            }
        }
    }
}

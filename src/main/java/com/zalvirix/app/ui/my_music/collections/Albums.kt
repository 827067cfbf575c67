/*
 * Shows the albums section of a music collections screen: a header, then a horizontal row of at
 * most ten album items. The list comes from a State, so changes to it redraw the section. A header
 * title click passes the ALBUMS collection type as a string to onClickTitle. An album click
 * reports the album id through sendEventToAnalytics before navigating to that album's track list.
 */
package com.zalvirix.app.ui.my_music.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.search.ui.albums.AlbumItem
import com.zalvirix.app.ui.theme.localThemeValues

@Composable
fun AlbumsContent(
    navigator: NavigationState,
    sendEventToAnalytics: (String) -> Unit,
    onClickTitle: (String) -> Unit,
    albums: State<List<Album>?>
) {
    // The lambda's albums parameter shadows the State parameter, so inside the block albums is the
    // plain list, not the State.
    albums.value.whenHasItems { albums ->
        Column(
            modifier = Modifier
                .padding(bottom = localThemeValues.current.normalPadding)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(localThemeValues.current.normalSpacing))
            // The header offers the full list only when more albums exist than the row shows
            HeaderForCategory(
                stringResource(R.string.albums),
                { onClickTitle(MyMusicCollectionsDataType.ALBUMS.toString()) },
                albums.size > 10
            )
            Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
            LazyRow(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()) {
                // take(10) caps the row, so with 12 albums items 11 and 12 are reachable only
                // through the header, whose flag above is then true; with exactly 10 the row shows
                // all and the flag is false.
                items(albums.take(10)) { album ->
                    AlbumItem(
                        album,
                        navigateClick = {
                            sendEventToAnalytics(album.id)
                            navigator.navigateToMyMusicTrackList(album.toNode(), album.type)
                        }
                    )
                }
            }
        }
    }
}

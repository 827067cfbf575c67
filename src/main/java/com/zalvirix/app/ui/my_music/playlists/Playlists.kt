/*
 * Renders a playlists section: a header, then a horizontal row that starts with a create-playlist
 * tile followed by up to ten paged playlists. Each click is first reported to a Hilt-provided view
 * model, then the passed NavigationState moves to the full list, the create screen or the chosen
 * playlist. On entering composition the view model's playlist is reset once.
 */
package com.zalvirix.app.ui.my_music.playlists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.my_music.MyMusicScreenState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.my_music.playlists.list.MyMusicPlaylistsListViewModel
import com.zalvirix.app.ui.theme.localThemeValues

@Composable
fun PlaylistsScreen(
    navigator: NavigationState,
    playlists: LazyPagingItems<Playlist>
) {
    val model = hiltViewModel<MyMusicPlaylistsListViewModel>()
    // The row shows at most 10 playlists; the header's "more" action leads to the full list
    val count = if (playlists.itemCount > 10) 10 else playlists.itemCount
    // Keyed on Unit, so the reset runs when the screen enters composition, not on each
    // recomposition or paging update.
    LaunchedEffect(Unit, block = { model.resetPlaylist() })
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(R.string.your_playlists_list)
        // The button appears only above ten items: with 12 playlists the row shows 10 and the
        // button appears; with exactly 10 all fit and it stays hidden.
        HeaderForCategory(
            title = title,
            clickOnTitle = {
                model.clickAllPlaylists()
                navigator.navigateTo(MyMusicScreenState.MyMusicPlaylistScreen.route)
            },
            showButton = playlists.itemCount > 10
        )
        Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
        LazyRow(
            modifier = Modifier
                .padding(bottom = localThemeValues.current.normalPadding)
                .fillMaxWidth()
                .wrapContentHeight(),
            contentPadding = PaddingValues(
                horizontal = localThemeValues.current.normalPadding
            )
        ) {
            // The create tile comes first and shows even when there are no playlists, so the row
            // is never empty.
            item {
                CreatePlaylistItem {
                    model.clickCreatePlaylist()
                    navigator.navigateTo(MyMusicScreenState.CreatePlaylistScreen.route)
                }
            }
            items(count = count) { index ->
                val playlist = playlists[index]
                // Reading an index can return null while that page is still loading; such a slot
                // draws nothing until the item arrives.
                playlist?.let {
                    PlaylistItem(it) {
                        model.clickToPlaylist(playlist.title)
                        navigator.navigateToPlaylist(playlist)
                    }
                }
            }
        }
    }
}

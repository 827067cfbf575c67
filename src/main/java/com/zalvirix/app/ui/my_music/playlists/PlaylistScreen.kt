/*
 * Shows the playlists tab of the my-music section as a paged grid: a header with a back action, a
 * fixed "create new" tile, one tile per loaded playlist, and a full-width spacer at the end.
 * PlaylistScreen gets its view model from Hilt, collects the paged playlists, and asks a shared
 * helper for the grid width and column count. Each click handler reports to the view model first
 * and only then navigates. Both tile composables share one layout: a square image of
 * largeIconSize, padded and rounded, above a title capped at three lines.
 */
package com.zalvirix.app.ui.my_music.playlists

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.ui.common_compose.icons.PlaylistsCreateNew
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.my_music.MyMusicScreenState
import com.zalvirix.app.ui.my_music.playlists.list.MyMusicPlaylistsListViewModel
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.search.recent.getConfigurationScreen
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.ui.HeaderTitleWithBackButton

@Composable
fun PlaylistScreen(navigator: NavigationState) {
    val viewModel: MyMusicPlaylistsListViewModel = hiltViewModel()
    val items = viewModel.playlists.collectAsLazyPagingItems()

    // Keyed on Unit, so resetPlaylist runs once when the screen enters composition rather than on
    // every recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.resetPlaylist()
    }

    // The pair is destructured: widthModifier sets the grid width, and tilesCount sets both the
    // column count and the span of the closing spacer. Both are recomputed whenever the observed
    // device type or multi-window state changes.
    val (widthModifier, tilesCount) = getConfigurationScreen(
        viewModel.deviceTypeState.observeAsState(),
        viewModel.isMultiWindowMode.collectAsState()
    )
    // The bottom space follows the observed current media playlist and is recomputed when that
    // value changes.
    val bottomPadding = getBottomPadding(viewModel.currentMediaPlaylist.observeAsState())

    Column(modifier = Modifier.fillMaxSize()) {
        HeaderTitleWithBackButton(
            title = stringResource(id = R.string.my_music_tab_playlists),
            onClickBack = {
                viewModel.clickBackButton()
                navigator.navHostController.navigateUp()
            }
        )
        LazyVerticalGrid(
            columns = GridCells.Fixed(tilesCount),
            modifier = Modifier
                .fillMaxHeight()
                .width(widthModifier),
            contentPadding = PaddingValues(vertical = localThemeValues.current.mediumLargePadding)
        ) {
            // The create tile is always the first cell, so playlist i sits at grid position i + 1.
            // For example, with tilesCount 3 the first row holds the create tile and the first two
            // playlists.
            item {
                CreatePlaylistItem(
                    navigateClick = {
                        viewModel.clickCreatePlaylist()
                        navigator.navigateTo(MyMusicScreenState.CreatePlaylistScreen.route)
                    }
                )
            }
            // Reading items[index] tells the paging source which position is shown, so scrolling
            // near the end of the loaded data asks for the next page. A null placeholder renders
            // nothing, but its slot stays in the grid.
            items(items.itemCount) { index ->
                val item = items[index]
                if (item != null) {
                    PlaylistItem(
                        item = item,
                        navigateClick = {
                            viewModel.clickToPlaylist(item.title)
                            navigator.navigateToPlaylist(item)
                        }
                    )
                }
            }
            // Spanning all tilesCount columns puts the spacer on a row of its own. This adds
            // bottomPadding of height below the last tiles instead of placing the spacer beside
            // them.
            item(span = { GridItemSpan(tilesCount) }) {
                Spacer(modifier = Modifier.height(bottomPadding))
            }
        }
    }
}

@Composable
fun PlaylistItem(
    item: Playlist,
    navigateClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .clickable(
                onClick = navigateClick
            ),
    ) {
        // A loaded image is used when imageUri is set; otherwise the playlist's vector placeholder
        // is shown. Both branches use the same size, padding and clip, so tiles with and without
        // artwork line up.
        if (item.imageUri != null) {
            AsyncImage(
                model = item.imageUri,
                contentDescription = item.title,
                modifier = Modifier
                    .size(localThemeValues.current.largeIconSize)
                    .padding(localThemeValues.current.normalPadding)
                    .clip(RoundedCornerShape(localThemeValues.current.smallRounded)),
            )
        } else {
            Image(
                imageVector = item.placeholderId,
                contentDescription = item.title,
                modifier = Modifier
                    .size(localThemeValues.current.largeIconSize)
                    .padding(localThemeValues.current.normalPadding)
                    .clip(RoundedCornerShape(localThemeValues.current.smallRounded)),
            )
        }
        // The text width equals the image size, so a long title wraps inside the tile and is
        // ellipsized after three lines instead of widening the cell.
        Text(
            text = item.title,
            modifier = Modifier
                .width(localThemeValues.current.largeIconSize)
                .padding(
                    start = localThemeValues.current.normalPadding,
                    end = localThemeValues.current.normalPadding,
                    bottom = localThemeValues.current.normalPadding
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Mirrors PlaylistItem's layout with a fixed icon and label, so the create tile matches the
 * playlist tiles in size.
 */
@Composable
fun CreatePlaylistItem(
    navigateClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .clickable(
                onClick = navigateClick
            ),
    ) {
        Image(
            imageVector = PlaylistsCreateNew,
            contentDescription = stringResource(R.string.playlists_create_new),
            modifier = Modifier
                .size(localThemeValues.current.largeIconSize)
                .padding(localThemeValues.current.normalPadding)
                .clip(RoundedCornerShape(localThemeValues.current.smallRounded)),
        )
        Text(
            text = stringResource(R.string.playlists_create_new),
            modifier = Modifier
                .width(localThemeValues.current.largeIconSize)
                .padding(
                    start = localThemeValues.current.normalPadding,
                    end = localThemeValues.current.normalPadding,
                    bottom = localThemeValues.current.normalPadding
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

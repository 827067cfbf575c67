/*
 * Shows one kind of the user's music collections (artists, compilations or albums) as a grid,
 * chosen by matching dataType against the text of MyMusicCollectionsDataType values. The list and
 * title come from the two helper functions below, and the view model's LiveData and flow are
 * observed as Compose state, so changes to them trigger recomposition. Grid width and column count
 * follow the device configuration and multi-window flag. Each tap reports to the view model before
 * navigating.
 */
package com.zalvirix.app.ui.my_music.collections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.MyMusicCollectionsDataType
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.search.recent.getConfigurationScreen
import com.zalvirix.app.ui.search.ui.albums.AlbumItem
import com.zalvirix.app.ui.search.ui.artists.ArtistItem
import com.zalvirix.app.ui.search.ui.compilations.CompilationItem
import com.zalvirix.app.ui.tracks_list.ui.HeaderTitleWithBackButton

/**
 * dataType must equal the toString() of COLLECTIONS, ALBUMS or ARTISTS. Any other value gets a
 * null state, so the screen draws nothing, not even the header.
 */
@Composable
fun CollectionsListScreen(
    dataType: String,
    navigator: NavigationState,
) {
    val viewModel: MyMusicCollectionsViewModel = hiltViewModel()
    val configurationScreenType = viewModel.deviceTypeState.observeAsState()
    val isMultiWindow = viewModel.isMultiWindowMode.collectAsState()
    // The bottom padding depends on the observed current playlist, so the grid's trailing spacer
    // is resized whenever that playlist changes.
    val paddingValues = getBottomPadding(viewModel.currentMediaPlaylist.observeAsState())
    val state = getCollectionsByType(dataType, viewModel)
    val title = getTitleByType(dataType)

    // The header and grid appear only once the observed list is non-null. An empty list still
    // shows the header with no items.
    state?.value?.let { items ->
        Column(modifier = Modifier.fillMaxSize()) {
            // Going back first tells the view model which collection type is being left, then pops
            // the navigation stack.
            HeaderTitleWithBackButton(
                title = title,
                onClickBack = {
                    viewModel.clickBackButton(dataType)
                    navigator.navHostController.navigateUp()
                },
            )
            // The returned pair sets both the grid's fixed width and its column count. The same
            // column count is reused below so the final spacer spans a whole row.
            val (displayWidth, numColumns) = getConfigurationScreen(configurationScreenType, isMultiWindow)
            LazyVerticalGrid(
                columns = GridCells.Fixed(numColumns),
                modifier = Modifier.width(displayWidth),
            ) {
                // The list is typed as Any, so each entry is dispatched by its runtime class. An
                // entry that is not an Artist, Compilation or Album renders nothing but still
                // takes a grid cell.
                items(items.size) { index ->
                    when (val item = items[index]) {
                        is Artist -> {
                            ArtistItem(
                                artist = item,
                                onClick = {
                                    viewModel.openCollection(MyMusicCollectionsDataType.ARTISTS.toString(),item.id)
                                    navigator.navigateToMyMusicTrackList(item.toNode(), item.type)
                                }
                            )
                        }
                        is Compilation -> {
                            CompilationItem(
                                compilation = item,
                                onClick = {
                                    viewModel.openCollection(MyMusicCollectionsDataType.COLLECTIONS.toString(),item.id)
                                    navigator.navigateToMyMusicTrackList(item.toNode(), item.type)
                                }
                            )
                        }
                        is Album -> {
                            AlbumItem(
                                album = item,
                                navigateClick = {
                                    viewModel.openCollection(MyMusicCollectionsDataType.ALBUMS.toString(),item.id)
                                    navigator.navigateToMyMusicTrackList(item.toNode(), item.type)
                                }
                            )
                        }
                    }
                }
                // Full-width spacer so the last row stays above the player
                item(span = {
                    GridItemSpan(numColumns)
                }, content = {
                    Spacer(modifier = Modifier.height(paddingValues))
                })
            }
        }
    }
}

@Composable
fun getTitleByType(dataType: String): String {
    // An unknown dataType yields an empty title rather than an error.
    return when (dataType) {
        MyMusicCollectionsDataType.COLLECTIONS.toString() -> {
            stringResource(id = R.string.compilations)
        }
        MyMusicCollectionsDataType.ALBUMS.toString() -> {
            stringResource(id = R.string.albums)
        }
        MyMusicCollectionsDataType.ARTISTS.toString() -> {
            stringResource(id = R.string.artists)
        }
        else -> {
            ""
        }
    }
}

@Composable
fun getCollectionsByType(
    dataType: String,
    viewModel: MyMusicCollectionsViewModel
): State<List<Any>?>? {
    // Returns the State for the matching LiveData, or null for an unknown type. The caller treats
    // null the same as a list that has not loaded yet.
    return when (dataType) {
        MyMusicCollectionsDataType.COLLECTIONS.toString() -> {
            viewModel.compilations.observeAsState()
        }

        MyMusicCollectionsDataType.ALBUMS.toString() -> {
            viewModel.albums.observeAsState()
        }

        MyMusicCollectionsDataType.ARTISTS.toString() -> {

            viewModel.artists.observeAsState()
        }

        else -> null
    }
}

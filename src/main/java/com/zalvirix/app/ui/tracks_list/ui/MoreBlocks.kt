/*
 * Renders the extra sections shown under a tracks list, chosen by the current TracksDataType:
 * related albums, compilations, artists, genres and radio stations. MoreBlocks dispatches on the
 * data type to one composable per source. Each of those observes its own LiveData on
 * TracksListViewModel and draws nothing while that value is null. Once it has data, it adds a
 * header and a row (or grid) for each non-empty list. Header clicks navigate through
 * NavigationState to a full collection, built from the source's id, slug and a collection type id.
 * The radio sections also observe the current media, play status and buffering state and pass them
 * to the item content; radio-only screens choose a phone list or a two-column grid from the device
 * type.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.CollectionType
import com.zalvirix.app.data.datasources.model.RadioCollectionType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel

/**
 * Reading dataTypeState.value during composition subscribes to that State, so a new data type
 * recomposes this block and swaps the section set. Data types not matched below leave the Column
 * empty.
 */
@Composable
fun MoreBlocks(
    dataTypeState: State<TracksDataType>,
    viewModel: TracksListViewModel,
    navigationState: NavigationState
) {
    Column {
        // Binding the subject to newDataType smart-casts it in each branch, so every per-source
        // composable receives its exact subtype and can read that type's id and slug.
        when (val newDataType = dataTypeState.value) {
            is TracksDataType.From.Album -> MoreBlocksForAlbum(
                viewModel,
                navigationState,
                newDataType
            )
            is TracksDataType.From.Compilation -> MoreBlocksForCompilation(
                viewModel,
                navigationState,
                newDataType
            )
            is TracksDataType.From.Artist -> MoreBlocksForArtist(
                viewModel,
                navigationState,
                newDataType
            )
            is TracksDataType.From.Genre -> MoreBlocksForGenre(
                viewModel,
                navigationState,
                newDataType
            )
            is TracksDataType.RadioScreen -> MoreBlocksForRadio(viewModel, navigationState)
            else -> Unit
        }
    }
}

/**
 * Shows up to five radios (phone list) or ten (two-column grid), depending on device type and
 * multi-window state. Nothing is drawn while the radio data is null or its list is empty.
 */
@Composable
fun MoreBlocksForRadio(
    viewModel: TracksListViewModel,
    navigationState: NavigationState
) {
    // observeAsState() without an initial value yields null until the LiveData first emits; the
    // let below then skips rendering entirely.
    val moreDataRadio = viewModel.moreDataRadio.observeAsState().value

    val currentMediaItem = viewModel.currentMedia.observeAsState()
    val playStatus = viewModel.playStatus.observeAsState()
    val bufferingState = viewModel.bufferingState.observeAsState()

    // The initial value is Phone, so any composition before the device type LiveData emits uses
    // the phone list.
    val deviceType = viewModel.deviceTypeState.observeAsState(CheckingDeviceType.DeviceType.Phone)

    // The flow is collected with a null start value, so the Tablet branch below treats "not yet
    // known" like false.
    val foldingFeature = viewModel.isMultiWindowMode.collectAsState(null)

    moreDataRadio?.let {
        // let is inline, so this return leaves MoreBlocksForRadio itself and the radio block
        // renders nothing for a null or empty list.
        if (it.radios.isNullOrEmpty()) return

        // AndroidTV and AndroidAuto get the two-column grid, Tablet decides from the multi-window
        // flag, and every other listed device type gets the single-column list.
        when (deviceType.value) {
            CheckingDeviceType.DeviceType.AmazonFireDevice ->
                RadioBlockPhone(
                    it.radios,
                    navigationState,
                    currentMediaItem,
                    playStatus,
                    bufferingState,
                    viewModel
                )
            CheckingDeviceType.DeviceType.AndroidTV -> RadioBlockTablet(
                it.radios,
                navigationState,
                currentMediaItem,
                playStatus,
                bufferingState,
                viewModel
            )
            CheckingDeviceType.DeviceType.WearOS ->
                RadioBlockPhone(
                    it.radios,
                    navigationState,
                    currentMediaItem,
                    playStatus,
                    bufferingState,
                    viewModel
                )
            CheckingDeviceType.DeviceType.AndroidAuto -> RadioBlockTablet(
                it.radios,
                navigationState,
                currentMediaItem,
                playStatus,
                bufferingState,
                viewModel
            )
            CheckingDeviceType.DeviceType.ChineseSetTopBox ->
                RadioBlockPhone(
                    it.radios,
                    navigationState,
                    currentMediaItem,
                    playStatus,
                    bufferingState,
                    viewModel
                )
            CheckingDeviceType.DeviceType.ChromeOS ->
                RadioBlockPhone(
                    it.radios,
                    navigationState,
                    currentMediaItem,
                    playStatus,
                    bufferingState,
                    viewModel
                )
            CheckingDeviceType.DeviceType.Tablet -> {
                // Only an explicit true picks the phone list: a tablet whose flow has emitted true
                // gets the list, while null (not yet emitted) or false gets the grid.
                if (foldingFeature.value == true) {
                    RadioBlockPhone(
                        it.radios,
                        navigationState,
                        currentMediaItem,
                        playStatus,
                        bufferingState,
                        viewModel
                    )
                } else {
                    RadioBlockTablet(
                        it.radios,
                        navigationState,
                        currentMediaItem,
                        playStatus,
                        bufferingState,
                        viewModel
                    )
                }

            }
            CheckingDeviceType.DeviceType.AndroidThings ->
                RadioBlockPhone(
                    it.radios,
                    navigationState,
                    currentMediaItem,
                    playStatus,
                    bufferingState,
                    viewModel
                )

            CheckingDeviceType.DeviceType.Phone ->
                RadioBlockPhone(
                    it.radios,
                    navigationState,
                    currentMediaItem,
                    playStatus,
                    bufferingState,
                    viewModel
                )
        }
    }
}

/**
 * Vertical lazy list: a full-width radio header, up to five radio rows, then a spacer sized by
 * getBottomPadding.
 */
@Composable
fun RadioBlockPhone(
    radios: List<Radio>,
    navigationState: NavigationState,
    currentMediaItem: State<Track?>,
    playStatus: State<Boolean?>,
    bufferingState: State<Boolean?>,
    viewModel: TracksListViewModel
) {
    // Observing currentMediaPlaylist here means a playlist change recomputes the padding and
    // recomposes the list.
    val bottomPadding = getBottomPadding(viewModel.currentMediaPlaylist.observeAsState())

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalThemeValues.current.normalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passes a no-op click and false for the flag that the other sections set from size >= 3.
        item {
            HeaderForCategory(
                stringResource(R.string.radio_online_title),
                {},
                false
            )
        }

        //take only first five items
        val radioItems = radios.take(5)

        // RadioPhoneItemContent returns an item lambda that is invoked at once with this item
        // scope and index. It receives both the truncated list and the full radios list. For
        // example, eight radios give five rows and three radios give three.
        items(radioItems.size) { index ->
            RadioPhoneItemContent(radioItems, currentMediaItem, playStatus, viewModel, radios, navigationState, bufferingState)(this, index)
        }

        item {
            // The spacer is the last lazy item, so the list can scroll its final radio clear of
            // the bottom padding.
            Spacer(modifier = Modifier.height(bottomPadding))
        }
    }
}

/**
 * Two-column grid variant of the radio block: a header spanning both columns, up to ten radio
 * cells, then a full-width trailing spacer.
 */
@Composable
fun RadioBlockTablet(
    radios: List<Radio>,
    navigationState: NavigationState,
    currentMediaItem: State<Track?>,
    playStatus: State<Boolean?>,
    bufferingState: State<Boolean?>,
    viewModel: TracksListViewModel
) {
    val bottomPadding = getBottomPadding(viewModel.currentMediaPlaylist.observeAsState())

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
    ) {
        // With GridCells.Fixed(2), a span of 2 makes the header occupy a whole row instead of
        // sitting beside the first radio.
        item(span = { GridItemSpan(2) }) {
            HeaderForCategory(
                stringResource(R.string.radio_online_title),
                {},
                false
            )
        }

        //take only first ten items
        val radioItems = radios.take(10)

        // Cells fill left to right. For example, seven radios take four rows, with the last row
        // holding a single cell.
        items(radioItems.size) { index ->
            RadioBlockTabletItem(radioItems, currentMediaItem, playStatus, viewModel, radios, navigationState, bufferingState)(this, index)
        }

        item(span = { GridItemSpan(2) }) {
            // Unlike the phone list, the trailing space adds mediumPadding on top of the computed
            // bottom padding.
            Spacer(modifier = Modifier.height(LocalThemeValues.current.mediumPadding + bottomPadding))
        }
    }

}

/**
 * Up to two sections for an album: similar albums, then all albums of the artist. Each appears
 * only when its list is non-null and non-empty.
 */
@Composable
fun MoreBlocksForAlbum(
    viewModel: TracksListViewModel,
    navigationState: NavigationState,
    dataType: TracksDataType.From.Album
) {
    val moreDataAlbums = viewModel.moreDataAlbums.observeAsState().value

    moreDataAlbums?.let {
        if (!it.similarAlbums.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(LocalThemeValues.current.normalSpacing))
            // Clicking the header opens the full collection for this album's id and slug with the
            // SIMILAR_ALBUMS type id. The last argument is true only with three or more items; for
            // example, two albums pass false.
            HeaderForCategory(stringResource(R.string.similar_albums),
                {
                    navigationState.navigateToCollection(
                        dataType.id,
                        dataType.slug,
                        CollectionType.Type.SIMILAR_ALBUMS.id
                    )
                },
                it.similarAlbums.size >= 3)
            Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The row gets one item per entry; the list is not truncated here, unlike the
                // radio blocks.
                items(it.similarAlbums.size) { index ->
                    SimilarAlbumsItemContent(it.similarAlbums, navigationState)(this, index)
                }
            }
        }

        if (!it.allAlbumsArtist.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(LocalThemeValues.current.normalSpacing))
            HeaderForCategory(stringResource(R.string.all_albums_artist),
                {
                    // Same navigation as above, but with the ALL_ALBUMS_ARTIST type id, so the
                    // collection screen can tell the two album sections apart.
                    navigationState.navigateToCollection(
                        dataType.id,
                        dataType.slug,
                        CollectionType.Type.ALL_ALBUMS_ARTIST.id
                    )
                },
                it.allAlbumsArtist.size >= 3)
            Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                items(it.allAlbumsArtist.size) { index ->
                    AllArtistAlbumsItemContent(it.allAlbumsArtist, navigationState)(this, index)
                }
            }
        }

    }
}

/**
 * A single section for a compilation: similar compilations, shown only when that list is non-null
 * and non-empty.
 */
@Composable
fun MoreBlocksForCompilation(
    viewModel: TracksListViewModel,
    navigationState: NavigationState,
    dataType: TracksDataType.From.Compilation
) {
    val moreDataCompilation = viewModel.moreDataCompilation.observeAsState().value

    moreDataCompilation?.let {
        if (!it.similarCompilations.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(LocalThemeValues.current.normalSpacing))
            HeaderForCategory(stringResource(R.string.similar_compilation),
                {
                    navigationState.navigateToCollection(
                        dataType.id,
                        dataType.slug,
                        CollectionType.Type.SIMILAR_COMPILATION.id
                    )
                },
                it.similarCompilations.size >= 3)
            Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The value returned by CompilationsItemContent is cast to the item-lambda type
                // that items expects and passed as itemContent directly, instead of being invoked
                // inside a wrapper lambda as in the album rows.
                items(it.similarCompilations.size, itemContent = CompilationsItemContent(it.similarCompilations, navigationState) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}

/**
 * Up to three sections for an artist, in this order: albums, compilations containing the artist,
 * and similar artists. Each is skipped when its list is null or empty.
 */
@Composable
fun MoreBlocksForArtist(
    viewModel: TracksListViewModel,
    navigationState: NavigationState,
    dataType: TracksDataType.From.Artist
) {
    val moreDataArtist = viewModel.moreDataArtist.observeAsState().value

    moreDataArtist?.let {
        if (!it.albums.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(LocalThemeValues.current.normalSpacing))
            HeaderForCategory(
                stringResource(R.string.albums),
                {
                    // Navigates with the artist's id and slug and the ALBUMS_ARTIST type id; the
                    // three-item threshold sets the header's last argument.
                    navigationState.navigateToCollection(
                        dataType.id,
                        dataType.slug,
                        CollectionType.Type.ALBUMS_ARTIST.id
                    )
                },
                it.albums.size >= 3
            )
            Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                items(it.albums.size) { index ->
                    ArtistAlbumsItemContent(it.albums, navigationState)(this, index)
                }
            }
        }

        if (!it.compilations.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(LocalThemeValues.current.normalSpacing))
            HeaderForCategory(
                stringResource(R.string.artist_in_compilations),
                {
                    // This section uses the ALL_COLLECTIONS__ARTIST type id as named in
                    // CollectionType.
                    navigationState.navigateToCollection(
                        dataType.id,
                        dataType.slug,
                        CollectionType.Type.ALL_COLLECTIONS__ARTIST.id
                    )
                },
                it.compilations.size >= 3
            )
            Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Same direct itemContent cast as in the compilation block.
                items(it.compilations.size, itemContent = ArtistCompilationsItemContent(it.compilations, navigationState) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }

        if (!it.similarArtists.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(LocalThemeValues.current.normalSpacing))
            HeaderForCategory(
                stringResource(R.string.similar_artist),
                {
                    navigationState.navigateToCollection(
                        dataType.id,
                        dataType.slug,
                        CollectionType.Type.SIMILAR_ARTISTS.id
                    )
                },
                it.similarArtists.size >= 3
            )
            Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Similar artists reuse the cast pattern with ArtistArtistsItemContent.
                items(it.similarArtists.size, itemContent = ArtistArtistsItemContent(it.similarArtists, navigationState) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}

/**
 * Up to four sections for a genre: albums, artists, radios and similar genres. The radio row also
 * needs playback state, so that state is observed here even when no radios are shown.
 */
@Composable
fun MoreBlocksForGenre(
    viewModel: TracksListViewModel,
    navigationState: NavigationState,
    dataType: TracksDataType.From.Genre
) {
    val moreDataGenre = viewModel.moreDataGenre.observeAsState().value

    // These three states are handed to each radio item, presumably so a cell can reflect whether
    // its station is the one playing or buffering.
    val currentMediaItem = viewModel.currentMedia.observeAsState()
    val playStatus = viewModel.playStatus.observeAsState()
    val bufferingState = viewModel.bufferingState.observeAsState()

    // The artists row gets a fixed height equal to the large icon size plus the compilation title
    // height. Only the artists row below uses it.
    val artistRowHeight = LocalThemeValues.current.largeIconSize + LocalThemeValues.current.compilationTitleHeight

    moreDataGenre?.let {
        if (!it.albums.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(LocalThemeValues.current.normalSpacing))
            HeaderForCategory(
                stringResource(R.string.albums),
                {
                    // Navigates with the genre's id and slug and the ALBUMS_GENRE type id.
                    navigationState.navigateToCollection(
                        dataType.id,
                        dataType.slug,
                        CollectionType.Type.ALBUMS_GENRE.id
                    )
                },
                it.albums.size >= 3
            )
            Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                items(it.albums.size) { index ->
                    AlbumsItemContent(it.albums, navigationState)(this, index)
                }
            }
        }

        if (!it.artists.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(LocalThemeValues.current.normalSpacing))
            HeaderForCategory(
                stringResource(R.string.artists),
                {
                    // Artists use the ARTISTS_GENRE type id.
                    navigationState.navigateToCollection(
                        dataType.id,
                        dataType.slug,
                        CollectionType.Type.ARTISTS_GENRE.id
                    )
                },
                it.artists.size >= 3
            )
            Spacer(modifier = Modifier.height(LocalThemeValues.current.smallSpacing))
            // Unlike the other rows, this LazyRow is pinned to artistRowHeight instead of sizing
            // to its items.
            LazyRow(
                modifier = Modifier
                    .height(artistRowHeight)
                    .fillMaxWidth()
            ) {
                items(it.artists.size) { index ->
                    ArtistsItemContent(it.artists, navigationState)(this, index)
                }
            }
        }

        if (!it.radios.isNullOrEmpty()) {
            // Radios use the padding tokens, normalPadding and mediumPadding, rather than the
            // spacing tokens used by the sections above.
            Spacer(modifier = Modifier.height(LocalThemeValues.current.normalPadding))
            HeaderForCategory(
                stringResource(R.string.radio_online_title),
                {
                    // Radios go through navigateToRadioCollection with a RadioCollectionType id
                    // rather than navigateToCollection.
                    navigationState.navigateToRadioCollection(
                        dataType.id,
                        dataType.slug,
                        RadioCollectionType.Type.RADIO_GENRE.id
                    )
                },
                it.radios.size >= 3
            )
            Spacer(modifier = Modifier.height(LocalThemeValues.current.mediumPadding))
            LazyRow(modifier = Modifier.fillMaxWidth()) {
                // RadiosItemContent receives both the radios list and the whole genre data object,
                // along with the observed playback states.
                items(it.radios.size) { index ->
                    RadiosItemContent(it.radios, currentMediaItem, playStatus, viewModel, it, navigationState, bufferingState)(this, index)
                }
            }
        }

        if (!it.similarGenre.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(LocalThemeValues.current.mediumLargePadding))
            // The similar-genre header passes a no-op click, so tapping it does not navigate.
            HeaderForCategory(
                stringResource(R.string.similar_genre),
                {},
                it.similarGenre.size >= 3
            )
            Spacer(modifier = Modifier.height(LocalThemeValues.current.normalPadding))
            // The grid has two fixed columns, a fixed gridHeight and scrolling turned off, so it
            // adds no scrolling of its own to the enclosing layout.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LocalThemeValues.current.gridHeight),
                userScrollEnabled = false
            ) {
                // At most four cells; the grid has a fixed height and scrolling is off, so these
                // cells have to fit within gridHeight across two columns.
                items(minOf(4, it.similarGenre.size)) { index ->
                    GenreItemContent(it, navigationState)(this, index)
                }
            }
            // Trailing space after the genre grid mirrors the mediumLargePadding placed above its
            // header.
            Spacer(modifier = Modifier.height(LocalThemeValues.current.mediumLargePadding))
        }
    }
}

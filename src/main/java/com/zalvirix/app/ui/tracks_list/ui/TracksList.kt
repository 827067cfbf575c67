/*
 * Renders a list of tracks either as a paged, read-only list or as a reorderable editing list, and
 * picks a layout for each device type. TracksList checks the runtime type of its input. Paged
 * items go to LazyPagingContent, which shows a loading placeholder or, depending on the first
 * item's type, hands off to CommonTrackList or CreatePlaylist. A State holding edit items goes to
 * EditTracksContent. Each of these reads the device type and the multi-window flag from a Hilt
 * view model and routes to either a two-column grid or a single-column list. Each grid or list is
 * built as an optional header, then the tracks (capped at ten for some sources), then a full-width
 * footer or bottom spacer.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.events.models.TrackDownloaded
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.utils.rememberDragDropGridState
import com.zalvirix.app.ui.common_compose.utils.rememberDragDropListState
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel
import com.zalvirix.app.ui.shimmer.screen.LoadingTrackListContent
import com.zalvirix.app.ui.tracks_list.TracksListViewModel
import com.zalvirix.app.ui.tracks_list.models.TrackItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Dispatches on the runtime type of tracksList, because T is unconstrained. LazyPagingItems goes
 * to the paged path, which is the only one that uses navigationState, isLoadingHeaderContent and
 * trackListType. A State goes to the edit path, which is the only one that uses onMove. A value of
 * any other type matches no branch and draws nothing.
 */
@Composable
fun <T> TracksList(
    tracksList: T,
    dataType: State<TracksDataType>,
    isLoadingHeaderContent: MutableState<Boolean>,
    navigationState: NavigationState,
    trackListType: String? = null,
    onMove: (Int, Int) -> Unit,
    bottomSpacerSize: Dp
) {
    when (tracksList) {
        is LazyPagingItems<*> -> {
            LazyPagingContent(
                trackList = tracksList,
                dataType,
                isLoadingHeaderContent,
                navigationState,
                trackListType,
                bottomSpacerSize
            )
        }

        is State<*> -> {
            EditTracksContent(
                trackList = tracksList,
                onMove = onMove,
                dataType,
                bottomSpacerSize
            )
        }
    }
}

/**
 * Shows a reorderable list of playlist items taken from a State. hiltViewModel returns the
 * EditPlaylistViewModel scoped to the nearest ViewModelStoreOwner. Its device type, multi-window
 * flag and local file state are observed, so a change in any of them recomposes this function.
 */
@Composable
fun EditTracksContent(
    trackList: State<*>,
    onMove: (Int, Int) -> Unit,
    dataType: State<TracksDataType>,
    bottomSpacerSize: Dp
) {
    val coroutineScope = rememberCoroutineScope()

    val editPlaylistViewModel = hiltViewModel<EditPlaylistViewModel>()

    val deviceType by editPlaylistViewModel.deviceTypeState.observeAsState()

    val isMultiWindowMode by editPlaylistViewModel.isMultiWindowMode.collectAsState()

    val localFile: TrackDownloaded? = editPlaylistViewModel.localFileState.observeAsState().value

    // Keyed on Unit, so the checked ids are cleared once when this content enters the composition,
    // not on every recomposition. Leaving the composition and coming back clears them again.
    LaunchedEffect(Unit) {
        editPlaylistViewModel.clearCheckedIds()
    }

    // Type erasure means the element type is not checked by this cast. A null value becomes an
    // empty list, so the screen then shows only the bottom spacer row.
    val list = (trackList.value as List<EditPlaylistItem>?) ?: emptyList()

    // AndroidTV and AndroidAuto get the two-column grid, and a tablet gets it only outside
    // multi-window mode. Every other device type gets the single-column list. Until the device
    // type LiveData has a value it reads as null, and nothing is drawn.
    when (deviceType) {
        CheckingDeviceType.DeviceType.AndroidTV, CheckingDeviceType.DeviceType.AndroidAuto -> {
            EditTracksHorizontalLargeScreen(
                coroutineScope = coroutineScope,
                list = list,
                editPlaylistViewModel = editPlaylistViewModel,
                dataTypeState = dataType,
                onMove = onMove,
                bottomSpacerSize = bottomSpacerSize
            )
        }

        CheckingDeviceType.DeviceType.AmazonFireDevice, CheckingDeviceType.DeviceType.AndroidThings, CheckingDeviceType.DeviceType.ChineseSetTopBox -> {
            EditTracksPhoneScreen(
                coroutineScope = coroutineScope,
                list = list,
                editPlaylistViewModel = editPlaylistViewModel,
                dataTypeState = dataType,
                onMove = onMove,
                bottomSpacerSize = bottomSpacerSize
            )
        }

        CheckingDeviceType.DeviceType.Phone, CheckingDeviceType.DeviceType.ChromeOS -> {
            EditTracksPhoneScreen(
                coroutineScope = coroutineScope,
                list = list,
                editPlaylistViewModel = editPlaylistViewModel,
                dataTypeState = dataType,
                onMove = onMove,
                bottomSpacerSize = bottomSpacerSize
            )
        }

        CheckingDeviceType.DeviceType.Tablet -> {
            // A tablet in multi-window mode gets the phone layout
            if (isMultiWindowMode == true) {
                EditTracksPhoneScreen(
                    coroutineScope = coroutineScope,
                    list = list,
                    editPlaylistViewModel = editPlaylistViewModel,
                    dataTypeState = dataType,
                    onMove = onMove,
                    bottomSpacerSize = bottomSpacerSize
                )
            } else {
                // Also reached while isMultiWindowMode is null, because only an exact true selects
                // the phone layout.
                EditTracksHorizontalLargeScreen(
                    coroutineScope = coroutineScope,
                    list = list,
                    editPlaylistViewModel = editPlaylistViewModel,
                    dataTypeState = dataType,
                    onMove = onMove,
                    bottomSpacerSize = bottomSpacerSize
                )
            }
        }

        CheckingDeviceType.DeviceType.WearOS -> {
            EditTracksPhoneScreen(
                coroutineScope = coroutineScope,
                list = list,
                editPlaylistViewModel = editPlaylistViewModel,
                dataTypeState = dataType,
                onMove = onMove,
                bottomSpacerSize = bottomSpacerSize
            )
        }

        null -> Unit
    }
}

/**
 * Two-column edit grid in which a long press starts dragging an item. Drag offsets are forwarded
 * to the drag-drop grid state, which was created with onMove. When checkForOverScroll reports a
 * non-zero vertical amount, an auto-scroll coroutine is launched in the caller's scope.
 */
@Composable
private fun EditTracksHorizontalLargeScreen(
    coroutineScope: CoroutineScope,
    list: List<EditPlaylistItem>,
    editPlaylistViewModel: EditPlaylistViewModel,
    dataTypeState: State<TracksDataType>,
    onMove: (Int, Int) -> Unit,
    bottomSpacerSize: Dp
) {
    val gridState = rememberDragDropGridState(
        onMove = onMove
    )

    // Holds the auto-scroll coroutine that is running, if any. It is remembered so it survives
    // recomposition, which lets the drag handler avoid starting a second scroll while one is still
    // active.
    var overScrollJob by remember {
        mutableStateOf<Job?>(
            null
        )
    }

    LazyVerticalGrid(
        modifier = Modifier
            .pointerInput(Unit) {
                // pointerInput keyed on Unit keeps a single gesture detector for as long as the
                // grid is composed. Its lambdas therefore keep the gridState and coroutineScope
                // values from the first composition.
                detectDragGesturesAfterLongPress(
                    onDrag = { change, offset ->
                        change.consume()
                        gridState.onDrag(offset)
                        if (overScrollJob?.isActive == true)
                            return@detectDragGesturesAfterLongPress
                        gridState.checkForOverScroll()
                            .takeIf { it.y != 0f }
                            ?.let {
                                // Reached only when no scroll job is active and the overscroll y
                                // is non-zero. The new job is stored, so later drag events return
                                // early until it completes. When a drag event reports y = 0
                                // instead, the elvis branch cancels the stored job.
                                overScrollJob = coroutineScope.launch {
                                    scrollDragDropGridBy(gridState, it)
                                }
                            } ?: kotlin.run { overScrollJob?.cancel() }
                    },
                    onDragStart = { offset ->
                        gridState.onDragStart(offset)
                    },
                    onDragEnd = { gridState.onDragInterrupted() },
                    onDragCancel = { gridState.onDragInterrupted() }
                )
            },
        columns = GridCells.Fixed(2),
        state = gridState.lazyGridState
    ) {
        // Items are keyed by index, so after a reorder each position simply recomposes with
        // whatever item the list now holds there.
        items(list.size) { position ->
            EditTracksHorizontalLargeScreenItem(list, gridState, editPlaylistViewModel, list, dataTypeState)(this, position)
        }
        // Spans both columns, so the trailing space forms a row of its own instead of sharing a
        // row with the last track.
        item(span = { GridItemSpan(2) }) {
            EditTracksBottomSpacer(bottomSpacerSize)
        }
    }
}

/**
 * Single-column version of the edit grid, with the same long-press drag handling. Here the
 * drag-drop list state reports overscroll as a single Float, and zero means no scroll is needed.
 */
@Composable
private fun EditTracksPhoneScreen(
    coroutineScope: CoroutineScope,
    list: List<EditPlaylistItem>,
    editPlaylistViewModel: EditPlaylistViewModel,
    dataTypeState: State<TracksDataType>,
    onMove: (Int, Int) -> Unit,
    bottomSpacerSize: Dp
) {
    val listState = rememberDragDropListState(
        onMove = onMove
    )

    var overScrollJob by remember {
        mutableStateOf<Job?>(
            null
        )
    }

    LazyColumn(
        modifier = Modifier
            .pointerInput(Unit) {
                detectDragGesturesAfterLongPress(
                    onDrag = { change, offset ->
                        change.consume()
                        listState.onDrag(offset = offset)

                        if (overScrollJob?.isActive == true)
                            return@detectDragGesturesAfterLongPress

                        listState
                            .checkForOverScroll()
                            .takeIf { it != 0f }
                            ?.let {
                                // Starts scrolling only when no earlier job is active and the
                                // overscroll is non-zero. A zero overscroll cancels the stored job
                                // instead.
                                overScrollJob = coroutineScope.launch {
                                    EditTracksPhoneScrollBy(listState, it)(this)
                                }
                            } ?: run { overScrollJob?.cancel() }
                    },
                    onDragStart = { offset -> listState.onDragStart(offset) },
                    onDragEnd = { listState.onDragInterrupted() },
                    onDragCancel = { listState.onDragInterrupted() }
                )
            },
        state = listState.lazyListState
    ) {
        items(list.size) { position ->
            EditTracksPhoneItemsIndexedLambda(list, listState, editPlaylistViewModel, list, dataTypeState)(this, position)
        }
        // Appended after every track, so an empty list still produces this one row.
        item {
            EditTracksPhoneBottomSpacer(bottomSpacerSize)(this)
        }
    }
}

/**
 * Chooses between the shimmer placeholder and the real content for paged tracks, and writes that
 * choice into isLoadingHeaderContent.
 */
@Composable
fun LazyPagingContent(
    trackList: LazyPagingItems<*>,
    dataTypeState: State<TracksDataType>,
    isLoadingHeaderContent: MutableState<Boolean>,
    navigationState: NavigationState,
    trackListType: String?,
    bottomSpacerSize: Dp
) {
    // True only during an initial load or a refresh. Appending or prepending pages leaves it
    // false, so the list stays visible while more pages load.
    val isLoading =
        trackList.loadState.refresh is LoadState.Loading

    val tracksListViewModel = hiltViewModel<TracksListViewModel>()
    val deviceType = tracksListViewModel.deviceTypeState.observeAsState()
    val isMultiWindowMode = tracksListViewModel.isMultiWindowMode.collectAsState()

    // The shimmer needs both an ongoing refresh and a data type that isShowingLoading allows.
    // Other data types go straight to the content branch even in the middle of a refresh.
    if (isLoading && isShowingLoading(dataTypeState.value)) {
        // This write happens during composition, so the caller's state changes whenever this
        // branch is composed.
        isLoadingHeaderContent.value = true
        LoadingTrackListContent(
            deviceType = deviceType,
            isMultiWindowMode = isMultiWindowMode
        )
    } else {
        isLoadingHeaderContent.value = false
        // With zero items, for example an empty page after loading, nothing is drawn.
        if (trackList.itemCount != 0) {
            // Indexing LazyPagingItems tells Paging which item was accessed, and it can return
            // null for a placeholder. A null, or any type other than the two below, draws nothing.
            // The first item's type decides the renderer for the whole list.
            when (trackList[0]) {
                is TrackItem -> {
                    CommonTrackList(
                        trackList,
                        dataTypeState,
                        navigationState,
                        trackListType,
                        bottomSpacerSize
                    )
                }

                is EditPlaylistItem -> {
                    CreatePlaylist(
                        trackList,
                        dataTypeState,
                        navigationState,
                        bottomSpacerSize
                    )
                }

                else -> Unit
            }
        }
    }
}

/**
 * Returns whether a refresh should show the shimmer for this data type. The when is used as an
 * expression with no else branch, so it must cover every TracksDataType case, and a new case will
 * not compile until it is added to one of the two groups.
 */
fun isShowingLoading(dataType: TracksDataType) =
    when (dataType) {
        TracksDataType.None,
        is TracksDataType.From.AlbumTracks,
        is TracksDataType.From.Artist,
        is TracksDataType.From.ArtistTracks,
        is TracksDataType.From.CompilationTracks,
        is TracksDataType.From.GenreTracks,
        is TracksDataType.From.Album,
        is TracksDataType.From.Compilation,
        is TracksDataType.From.Genre,
        TracksDataType.NewTracks,
        TracksDataType.TopTracks,
        is TracksDataType.RecommendationTracks,
        is TracksDataType.Playlist.Create
        -> {
            true
        }

        is TracksDataType.Playlist.Modify,
        is TracksDataType.Playlist.Read,
        is TracksDataType.FavouriteTracks,
        is TracksDataType.Radio,
        is TracksDataType.RadioScreen,
        is TracksDataType.SearchResultsTracks,
        is TracksDataType.LocalTracks
        -> {
            // For these types a refresh does not replace the list; if items exist,
            // LazyPagingContent keeps rendering them.
            false
        }
    }


/**
 * Paged list of EditPlaylistItem rows. It passes an EditPlaylistViewModel to the shared renderers
 * and no trackListType, so the header receives an empty string. The footer row is added only when
 * the view model passed down is a TracksListViewModel.
 */
@Composable
fun CreatePlaylist(
    trackList: LazyPagingItems<*>,
    dataTypeState: State<TracksDataType>,
    navigationState: NavigationState,
    bottomSpacerSize: Dp
) {
    val createPlaylistViewModel = hiltViewModel<EditPlaylistViewModel>()

    val localFile: TrackDownloaded? = createPlaylistViewModel.localFileState.observeAsState().value

    val deviceType by createPlaylistViewModel.deviceTypeState.observeAsState()

    val isMultiWindowMode by createPlaylistViewModel.isMultiWindowMode.collectAsState()

    // Same routing as EditTracksContent, except that WearOS is listed alongside Phone and
    // ChromeOS. It still ends up with the single-column list.
    when (deviceType) {
        CheckingDeviceType.DeviceType.AndroidTV, CheckingDeviceType.DeviceType.AndroidAuto -> {
            TracksHorizontalLargeScreen(
                trackList = trackList,
                navigationState = navigationState,
                viewModel = createPlaylistViewModel,
                dataTypeState = dataTypeState,
                bottomSpacerSize = bottomSpacerSize
            )
        }

        CheckingDeviceType.DeviceType.AmazonFireDevice, CheckingDeviceType.DeviceType.AndroidThings, CheckingDeviceType.DeviceType.ChineseSetTopBox -> {
            TracksPhoneScreen(
                items = trackList,
                viewModel = createPlaylistViewModel,
                dataTypeState = dataTypeState,
                navigationState = navigationState,
                bottomSpacerSize = bottomSpacerSize,
            )
        }

        CheckingDeviceType.DeviceType.Phone, CheckingDeviceType.DeviceType.ChromeOS, CheckingDeviceType.DeviceType.WearOS -> {
            TracksPhoneScreen(
                items = trackList,
                viewModel = createPlaylistViewModel,
                dataTypeState = dataTypeState,
                navigationState = navigationState,
                bottomSpacerSize = bottomSpacerSize
            )
        }

        CheckingDeviceType.DeviceType.Tablet -> {
            // A tablet in multi-window mode gets the phone layout
            if (isMultiWindowMode == true) {
                TracksPhoneScreen(
                    items = trackList,
                    viewModel = createPlaylistViewModel,
                    dataTypeState = dataTypeState,
                    navigationState = navigationState,
                    bottomSpacerSize = bottomSpacerSize
                )
            } else {
                TracksHorizontalLargeScreen(
                    trackList = trackList,
                    navigationState = navigationState,
                    viewModel = createPlaylistViewModel,
                    dataTypeState = dataTypeState,
                    bottomSpacerSize = bottomSpacerSize
                )
            }
        }

        null -> Unit
    }
}

/**
 * Paged list of TrackItem rows. Device routing matches CreatePlaylist, while trackListType is
 * forwarded to the header and the TracksListViewModel makes the footer row appear.
 */
@Composable
fun CommonTrackList(
    trackList: LazyPagingItems<*>,
    dataTypeState: State<TracksDataType>,
    navigationState: NavigationState,
    trackListType: String?,
    bottomSpacerSize: Dp
) {
    val tracksListViewModel = hiltViewModel<TracksListViewModel>()

    tracksListViewModel.currentMedia.observeAsState()
    tracksListViewModel.playStatus.observeAsState()
    val localFile: TrackDownloaded? = tracksListViewModel.localFileState.observeAsState().value

    val deviceType by tracksListViewModel.deviceTypeState.observeAsState()

    val isMultiWindowMode by tracksListViewModel.isMultiWindowMode.collectAsState()

    when (deviceType) {
        CheckingDeviceType.DeviceType.AndroidTV, CheckingDeviceType.DeviceType.AndroidAuto -> {
            TracksHorizontalLargeScreen(
                trackList = trackList,
                navigationState = navigationState,
                viewModel = tracksListViewModel,
                dataTypeState = dataTypeState,
                trackListType = trackListType,
                bottomSpacerSize = bottomSpacerSize
            )
        }

        CheckingDeviceType.DeviceType.AmazonFireDevice, CheckingDeviceType.DeviceType.AndroidThings, CheckingDeviceType.DeviceType.ChineseSetTopBox  -> {
            TracksPhoneScreen(
                items = trackList,
                viewModel = tracksListViewModel,
                dataTypeState = dataTypeState,
                navigationState = navigationState,
                trackListType = trackListType,
                bottomSpacerSize = bottomSpacerSize
            )
        }

        CheckingDeviceType.DeviceType.Phone, CheckingDeviceType.DeviceType.ChromeOS, CheckingDeviceType.DeviceType.WearOS -> {
            TracksPhoneScreen(
                items = trackList,
                viewModel = tracksListViewModel,
                dataTypeState = dataTypeState,
                navigationState = navigationState,
                trackListType = trackListType,
                bottomSpacerSize = bottomSpacerSize
            )
        }

        CheckingDeviceType.DeviceType.Tablet -> {
            // A tablet in multi-window mode gets the phone layout
            if (isMultiWindowMode == true) {
                TracksPhoneScreen(
                    items = trackList,
                    viewModel = tracksListViewModel,
                    dataTypeState = dataTypeState,
                    navigationState = navigationState,
                    trackListType = trackListType,
                    bottomSpacerSize = bottomSpacerSize
                )
            } else {
                TracksHorizontalLargeScreen(
                    trackList = trackList,
                    navigationState = navigationState,
                    viewModel = tracksListViewModel,
                    dataTypeState = dataTypeState,
                    trackListType = trackListType,
                    bottomSpacerSize = bottomSpacerSize
                )
            }
        }

        null -> Unit
    }
}

/**
 * Two-column paged grid shared by CommonTrackList and CreatePlaylist. V is generic so either view
 * model can be passed in, and the footer checks its actual type.
 */
@Composable
fun <V : Any> TracksHorizontalLargeScreen(
    trackList: LazyPagingItems<*>,
    viewModel: V,
    dataTypeState: State<TracksDataType>,
    navigationState: NavigationState,
    trackListType: String? = null,
    bottomSpacerSize: Dp
) {
    val listState: LazyGridState = rememberLazyGridState()

    // During playlist creation the keyboard is hidden as soon as scrolling starts. The
    // LaunchedEffect restarts whenever isScrollInProgress changes, and only a change to true hides
    // the keyboard. Because the effect sits inside an if, switching the data type away from Create
    // removes it.
    if (dataTypeState.value is TracksDataType.Playlist.Create) {
        val keyboardController = LocalSoftwareKeyboardController.current
        LaunchedEffect(
            listState.isScrollInProgress
        ) {
            if (listState.isScrollInProgress) {
                keyboardController?.hide()
            }
        }
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = listState
    ) {
        //header
        if (isVisibleHeader(dataTypeState, trackList)) {
            // The header spans both columns, and its condition is the same one that caps the track
            // count at ten.
            item(span = { GridItemSpan(2) }) {
                TracksHorizontalLargeHeaderLambda(dataTypeState, trackListType.orEmpty(), navigationState)(this)
            }
        }

        //tracks
        items(
            count = if (isShowAllTracks(
                    trackList,
                    dataTypeState
                )
            ) 10 else trackList.itemCount
        ) { position ->
            TracksLargeScreenItemContent(trackList, viewModel, dataTypeState, navigationState)(this, position)
        }

        // The footer is the only row that receives bottomSpacerSize, so without a
        // TracksListViewModel the grid ends with no bottom spacing.
        if (viewModel is TracksListViewModel) {
            item(span = { GridItemSpan(2) }) {
                TracksLargeScreenBottomContent(dataTypeState, viewModel, navigationState, bottomSpacerSize)(this)
            }
        }
    }
}

/**
 * Single-column version of TracksHorizontalLargeScreen, with the same keyboard hiding, header
 * condition, ten-item cap and footer rule.
 */
@Composable
private fun <V : Any> TracksPhoneScreen(
    items: LazyPagingItems<*>,
    viewModel: V,
    dataTypeState: State<TracksDataType>,
    navigationState: NavigationState,
    trackListType: String? = null,
    bottomSpacerSize: Dp
) {
    val listState: LazyListState = rememberLazyListState()

    if (dataTypeState.value is TracksDataType.Playlist.Create) {
        val keyboardController = LocalSoftwareKeyboardController.current
        LaunchedEffect(
            listState.isScrollInProgress
        ) {
            if (listState.isScrollInProgress) {
                keyboardController?.hide()
            }
        }
    }

    LazyColumn(
        state = listState
    ) {
        //header
        if (isVisibleHeader(dataTypeState, items)) {
            item {
                TracksPhoneHeaderContent(dataTypeState, trackListType.orEmpty(), navigationState)(this)
            }
        }

        //tracks
        items(
            count = if (isShowAllTracks(
                    items,
                    dataTypeState
                )
            ) 10 else items.itemCount
        ) { position ->
            TracksPhoneScreenListItem(items, viewModel, dataTypeState, navigationState)(this, position)
        }

        // As in the grid, the footer and its bottom spacing appear only for a TracksListViewModel.
        if (viewModel is TracksListViewModel) {
            item {
                TracksPhoneScreenFooter(dataTypeState, viewModel, navigationState, bottomSpacerSize)(this)
            }
        }
    }
}

/**
 * True when the list is cut down to a ten-item preview, which needs more than ten items and an
 * Artist, Genre or Compilation source. For example, 25 artist tracks give true and 10 rows are
 * drawn. Exactly 10 genre tracks give false and all 10 are drawn, and 40 album tracks give false
 * and all 40 are drawn.
 */
private fun isShowAllTracks(
    trackList: LazyPagingItems<*>,
    dataTypeState: State<TracksDataType>
) = (trackList.itemCount > 10 && dataTypeState.value is TracksDataType.From.Artist) ||
    (trackList.itemCount > 10 && dataTypeState.value is TracksDataType.From.Genre) ||
    (trackList.itemCount > 10 && dataTypeState.value is TracksDataType.From.Compilation)

/**
 * Uses the same condition as isShowAllTracks, so the header row appears exactly when the list is
 * capped at ten, and never for any other data type.
 */
private fun isVisibleHeader(
    dataTypeState: State<TracksDataType>,
    trackList: LazyPagingItems<*>
) = (dataTypeState.value is TracksDataType.From.Artist
    && trackList.itemCount > 10)
    || (dataTypeState.value is TracksDataType.From.Compilation
    && trackList.itemCount > 10)
    || (dataTypeState.value is TracksDataType.From.Genre
    && trackList.itemCount > 10)

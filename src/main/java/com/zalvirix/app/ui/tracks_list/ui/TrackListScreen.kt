/*
 * Builds a track-list screen and the content variants it can host: radio blocks, a paged track
 * list, playlist editing and playlist creation. TrackListScreen observes PlaylistViewModel's
 * LiveData and keeps saveable header state. It passes a Playlist data type to the model once, then
 * wraps TrackListScreenContent in a Scaffold, adding a delete dialog and back handling. Each
 * content composable gets its view model through hiltViewModel, starts loading in a LaunchedEffect
 * and renders TracksList. The edit and create variants overlay CardEditAction, which shows the
 * checked-track count and submits the changes through PlaylistViewModel.
 */
package com.zalvirix.app.ui.tracks_list.ui

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.tools.toast
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel

@Composable
fun TrackListScreen(
    tracksDataType: TracksDataType,
    idEventMessage: String? = null,
    navigationState: NavigationState = rememberNavigationState(),
    showToolbar: Boolean = true,
) {
    val model = hiltViewModel<PlaylistViewModel>()

    // The tracksDataType argument is the initial value until the model's dataType LiveData emits,
    // so the first frame already has a type to render.
    val dataTypeState = model.dataType.observeAsState(tracksDataType)
    val playlistState = model.playlist.observeAsState()
    val showConfirmationDialogState = model.showConfirmationDialog.observeAsState()
    val toastMessageState = model.toastMessage.observeAsState()
    val currentMediaPlaylistState = model.currentMediaPlaylist.observeAsState()

    val context = LocalContext.current

    // The effect is keyed on the message, so it restarts and shows a toast only when the message
    // value changes. Emitting the same message twice in a row shows it once; null shows nothing.
    LaunchedEffect(key1 = toastMessageState.value) {
        toastMessageState.value?.let {
            context.toast(it)
        }
    }

    // Recreated whenever the playlist title changes, so user edits live here until a new title
    // arrives and then get replaced. A missing playlist or title starts the field as "".
    val titleState = remember(playlistState.value?.title) {
        mutableStateOf(playlistState.value?.title ?: "")
    }


    // rememberSaveable keeps these values across configuration changes, so the header's loading
    // flag and image are not lost on rotation.
    val isLoadingHeaderContent = rememberSaveable {
        mutableStateOf(false)
    }
    val imageHeader = rememberSaveable {
        mutableStateOf<String?>(null)
    }

    // Guard flag, saved across recreation, so the data type is pushed into the model at most once.
    // It becomes true even for non-Playlist types, so a later switch to a Playlist is not
    // forwarded here.
    val hasSetDataType = rememberSaveable {
        (mutableStateOf(false))
    }

    LaunchedEffect(key1 = dataTypeState.value) {
        if (hasSetDataType.value == false) {
            val value = dataTypeState.value
            if (value is TracksDataType.Playlist) {
                model.setDataType(value)
            }
            hasSetDataType.value = true
        }
    }
    val bottomPadding = getBottomPadding(currentMediaPlaylistState)
    val behavior = rememberToolbarScrollBehavior()

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Scaffold(
        modifier = Modifier
            .pointerInput(Unit) {
                // A tap anywhere on the screen clears focus and hides the soft keyboard, for
                // example to leave the playlist title field.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                })
            }.let {
                // LocalTracks with a null path skips the nested-scroll connection, so the toolbar
                // does not react to list scrolling. Every other type, including LocalTracks with a
                // path, attaches the toolbar scroll behavior.
                if (dataTypeState.value is TracksDataType.LocalTracks && (dataTypeState.value as TracksDataType.LocalTracks).path == null) {
                    it
                } else
                    it.nestedScroll(behavior.nestedScrollConnection)
            },
        containerColor = MaterialTheme.colorScheme.onPrimaryContainer,
    ) {
        // TrackListScreenContent returns a function that is invoked here with the Scaffold's
        // content padding.
        TrackListScreenContent(
            isVisibleHeader = showToolbar,
            dataTypeState = dataTypeState,
            keyboardController = keyboardController,
            focusManager = focusManager,
            playlistViewModel = model,
            inputTitleForPlaylist = titleState,
            isLoadingHeaderContent = isLoadingHeaderContent,
            navigator = navigationState,
            bottomPadding = bottomPadding,
            type = idEventMessage,
            imageHeader = imageHeader,
            scrollBehavior = behavior
        )(it)
    }
    // Shown according to the model's showConfirmationDialog state. It uses the same navigation
    // state, so it can navigate after a deletion.
    ShowDeletingDialog(
        currentStateShowDeletingDialog = showConfirmationDialogState,
        playlistViewModel = model,
        state = navigationState
    )
    // Back always calls navigateUp on the nav host controller, in place of the default back
    // dispatch.
    BackHandler {
        navigationState.navHostController.navigateUp()
    }
}

@Composable
fun RadioScreenContent(dataTypeState: State<TracksDataType>, navigationState: NavigationState) {
    // The effect is keyed on the data type value, so each change of type reloads the blocks, each
    // time with an empty second argument.
    val model = hiltViewModel<TracksListViewModel>()
    LaunchedEffect(dataTypeState.value) {
        model.loadData(dataTypeState.value, "")
    }
    MoreBlocks(dataTypeState, model, navigationState)
}

@Composable
fun CommonTrackListContent(
    currentDataType: State<TracksDataType>,
    type: String?,
    imageHeader: MutableState<String?>,
    isLoadingHeaderContent: MutableState<Boolean>,
    navigationState: NavigationState,
    bottomPadding: Dp,

) {
    val model = hiltViewModel<TracksListViewModel>()

    // Keyed on Unit, so the event type is set once each time this content enters composition, not
    // on recomposition.
    LaunchedEffect(key1 = Unit) {
        model.initEventType(type)
    }

    val items = model.trackList.collectAsLazyPagingItems()
    // This is re-evaluated on every recomposition, so the header image follows the first loaded
    // track that has an image URL. It becomes null while no loaded item has one.
    val item = items.itemSnapshotList.items.firstOrNull { it.track.imageInfo.imageUrl != null }
    imageHeader.value = item?.track?.imageInfo?.imageUrl

    // Loads once with the type current at entry. Unlike RadioScreenContent, a later change of
    // currentDataType does not reload here.
    LaunchedEffect(key1 = Unit) {
        model.loadData(currentDataType.value, "")
    }

    // This list ignores onMove, so reordering has no effect in this variant.
    TracksList(
        tracksList = items,
        dataType = currentDataType,
        isLoadingHeaderContent = isLoadingHeaderContent,
        navigationState = navigationState,
        trackListType = type,
        onMove = { i, j -> },
        bottomSpacerSize = bottomPadding
    )
}

@Composable
fun ModifyPlaylistContent(
    currentDataType: State<TracksDataType>,
    playlistViewModel: PlaylistViewModel,
    inputTitleForPlaylist: MutableState<String>,
    isLoadingHeaderContent: MutableState<Boolean>,
    navigationState: NavigationState,
    bottomPadding: Dp,
) {
    val editModel = hiltViewModel<EditPlaylistViewModel>()

    editModel.currentMedia.observeAsState()
    editModel.playStatus.observeAsState()
    // Precondition: the data type must be TracksDataType.Editable, or the cast throws. Setup
    // reruns whenever the type value changes.
    LaunchedEffect(currentDataType.value) {
        editModel.setup(currentDataType.value as TracksDataType.Editable)
    }
    val playlistTracks = editModel.playlistTracks.observeAsState()
    val orientation = LocalConfiguration.current.orientation

    Box(modifier = Modifier.fillMaxSize()) {
        // Drag reordering forwards the from and to indices to the edit model, which owns the
        // playlist's track order.
        TracksList(
            tracksList = playlistTracks,
            dataType = currentDataType,
            isLoadingHeaderContent = isLoadingHeaderContent,
            navigationState = navigationState,
            onMove = { from, to ->
                editModel.move(from, to)
            },
            bottomSpacerSize = bottomPadding
        )
        // In portrait the card is lifted by bottomPadding, so with 64.dp padding it is offset by
        // -64.dp and sits above the bottom area. Landscape applies no offset.
        CardEditAction(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .then(
                    if (orientation != ORIENTATION_LANDSCAPE)
                        Modifier.offset(y = -bottomPadding)
                    else
                        Modifier
                ),
            playlistViewModel,
            currentDataType,
            inputTitleForPlaylist,
            editModel
        )
    }
}


@Composable
fun CreatePlayListContent(
    currentDataType: State<TracksDataType>,
    playlistViewModel: PlaylistViewModel,
    inputTitleForPlaylist: MutableState<String>,
    isLoadingHeaderContent: MutableState<Boolean>,
    navigationState: NavigationState,
    bottomPadding: Dp,
) {
    val editModel = hiltViewModel<EditPlaylistViewModel>()

    editModel.currentMedia.observeAsState()
    editModel.playStatus.observeAsState()
    LaunchedEffect(currentDataType.value) {
        // Same Editable precondition as the edit variant. Here the list comes from the edit
        // model's paged search results instead of the playlist's own tracks.
        editModel.setup(currentDataType.value as TracksDataType.Editable)
    }
    val items = editModel.searchTrackList.collectAsLazyPagingItems()
    val orientation = LocalConfiguration.current.orientation

    Box(modifier = Modifier.fillMaxSize()) {
        // Search results cannot be reordered, so moves are ignored.
        TracksList(
            tracksList = items,
            dataType = currentDataType,
            isLoadingHeaderContent = isLoadingHeaderContent,
            navigationState = navigationState,
            onMove = { _, _ ->

            },
            bottomSpacerSize = bottomPadding
        )
        CardEditAction(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .then(
                    if (orientation != ORIENTATION_LANDSCAPE)
                        Modifier.offset(y = -bottomPadding)
                    else
                        Modifier
                ),
            playlistViewModel,
            currentDataType,
            inputTitleForPlaylist,
            editModel
        )
    }
}

@Composable
fun CardEditAction(
    modifier: Modifier = Modifier,
    playlistViewModel: PlaylistViewModel,
    dataType: State<TracksDataType>,
    inputText: MutableState<String>,
    viewModel: EditPlaylistViewModel
) {
    // Defaults to 0 before the LiveData emits, which keeps the card hidden and its button disabled
    // at first.
    val totalChecked = viewModel.totalChecked.observeAsState(initial = 0)
    val tracksListViewModel = hiltViewModel<TracksListViewModel>()
    val resources = LocalContext.current.resources

    // With nothing checked the card is fully transparent but still laid out; its button is
    // disabled at the same time.
    Box(
        modifier = modifier
            .alpha(if (totalChecked.value != 0) 1f else 0f)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The plural form is chosen by the count, which is also passed as the format argument. A
        // count of 3 selects the plural form and shows 3.
        Text(
            text = resources.getQuantityString(
                R.plurals.playlist_edit_tv_checked_count_ph,
                totalChecked.value,
                totalChecked.value
            ),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(all = localThemeValues.current.mediumPadding),
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium
        )

        // Order on click: build the actualized list from the data type and edit model, send the
        // title, ids and Editable type to addButtonClick, record the name and submit the tracks.
        // After that it clears the checked count, which hides the card, and resets the track list.
        Button(
            onClick = {
                val modifiedTracks = getActualizedList(dataType.value, viewModel)
                playlistViewModel.addButtonClick(
                    inputText.value,
                    modifiedTracks.map { it.id },
                    dataType.value as TracksDataType.Editable
                )
                playlistViewModel.onPlaylistNameModified(inputText.value)
                playlistViewModel.submitChanges(
                    modifiedTracks
                )
                viewModel.clearTotalChecked()
                tracksListViewModel.resetTrackList()
            },
            enabled = totalChecked.value != 0,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(
                    horizontal = localThemeValues.current.mediumPadding,
                    vertical = localThemeValues.current.normalPadding
                )
        ) {
            // Playlist.Create labels the button as add; every other type, such as editing an
            // existing playlist, labels it as remove.
            Text(
                text = when (dataType.value) {
                    is TracksDataType.Playlist.Create -> stringResource(R.string.playlist_edit_b_add)
                    else -> stringResource(R.string.playlist_edit_b_remove)
                },
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

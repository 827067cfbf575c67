/*
 * Builds the local-music screen: a header with a back button, a folder/list mode toggle, a reload
 * icon, and a body picked from the loading state and the folder-mode flag. Three Hilt view models
 * work together: LocalTracksViewModel supplies the toast message, the loading state and rescans;
 * TracksListViewModel supplies folder paths; MyMusicViewModel owns the folder-mode flag and the
 * showcase check. The toggle icons never set the flag themselves; they send an event to
 * MyMusicViewModel and the screen recomposes when foldersState changes. In folder mode, paths flow
 * through ShowFolders into a two-column grid.
 */
package com.zalvirix.app.ui.my_music.localtracks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.tools.toast
import com.zalvirix.app.ui.common_compose.icons.FolderGreen24
import com.zalvirix.app.ui.common_compose.icons.FolderWhite
import com.zalvirix.app.ui.common_compose.icons.ListDisabled
import com.zalvirix.app.ui.common_compose.icons.ListEnabled
import com.zalvirix.app.ui.common_compose.icons.Reload24
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.ui.ClickToBlockType
import com.zalvirix.app.ui.common_compose.ui.MessageContentBlock
import com.zalvirix.app.ui.common_compose.ui.MessageContentType
import com.zalvirix.app.ui.my_music.MyMusicViewModel
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel
import com.zalvirix.app.ui.tracks_list.ui.TrackListScreen
import kotlinx.coroutines.delay

@Composable
fun LocalTracksListScreen(
    navigator: NavigationState
) {
    val model = hiltViewModel<LocalTracksViewModel>()
    val trackListModel = hiltViewModel<TracksListViewModel>()
    val myMusicModel = hiltViewModel<MyMusicViewModel>()

    val message = model.msg.observeAsState()
    val uiState = model.state.observeAsState()
    val folders = trackListModel.folders.observeAsState()
    val folderState = myMusicModel.foldersState.observeAsState()
    val context = LocalContext.current
    // Starts false and is only ever set by the first effect below, so it stays false on any entry
    // where the showcase was already seen.
    val seenShowcaseFromLocalList = remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once when the screen enters composition; the one-second wait
    // delays the showcase check.
    LaunchedEffect(key1 = Unit) {
        delay(1000)
        if (! myMusicModel.isShowcaseReloadButtonSeen())
            seenShowcaseFromLocalList.value = true
    }

    // Because the key is Unit, folderState is read only at first composition; if the flag is still
    // null or false then, nothing loads here, and a later change of the flag does not re-run this
    // block.
    LaunchedEffect(Unit) {
        if (folderState.value == true) {
            trackListModel.loadData(TracksDataType.LocalTracks(null, null, true), "")
        }
    }

    // Keyed on the message, so each new text is toasted once rather than on every recomposition
    // while msg holds it.
    LaunchedEffect(message.value) {
        message.value?.let { context.toast(it) }
    }

    val theme = LocalThemeValues.current

    Column(
        modifier = Modifier
            .padding(top = theme.mediumPadding)
            .fillMaxSize()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            com.zalvirix.app.ui.tracks_list.ui.BackButton(
                navigator = navigator,
                sendEventToAmplitude = { model.backButtonClickFromLocalTracks() }
            )
            Text(
                text = stringResource(id = R.string.my_music_tab_local),
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
        }

        Row(
            Modifier
                .padding(
                    horizontal = theme.mediumPadding,
                    vertical = theme.normalPadding
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both mode icons sit in one rounded container, so the toggle reads as a single
            // control.
            Row(
                Modifier
                    .clip(RoundedCornerShape(theme.normalPadding))
                    .background(MaterialTheme.colorScheme.primaryContainer)
                    .padding(theme.mediumPadding),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    modifier = Modifier.clickable {
                        // Each icon sends the event only when its own mode is not active: this one
                        // fires only while the flag is false, the list icon only while it is true.
                        // While the flag is still null, neither fires.
                        if (folderState.value == false) {
                            myMusicModel.sendShowLocalFoldersEvent()
                        }
                    },
                    imageVector = if (folderState.value == true)FolderGreen24 else FolderWhite,
                    contentDescription = "",
                )
                Spacer(modifier = Modifier.width(theme.mediumPadding))
                Image(
                    modifier = Modifier.clickable {
                        if (folderState.value == true) {
                            myMusicModel.sendShowLocalFoldersEvent()
                        }
                    },
                    imageVector = if (folderState.value == true) ListDisabled else ListEnabled,
                    contentDescription = stringResource(id = R.string.cd_show_mode_tracks)
                )
            }

            Spacer(Modifier.width(theme.mediumPadding))
            Image(
                imageVector = Reload24,
                contentDescription = stringResource(R.string.cd_reload_image),
                modifier = Modifier
                    .size(theme.myMusicIconSize)
                    .padding(theme.myMusicMediumPadding)
                    .clickable {
                        // The click is reported before the rescan is started.
                        model.refreshIconClickForRescan()

                        model.rescan(true)
                    }
            )
        }
        // Loading shows the spinner whatever the mode. Any other state, null included, falls to
        // the flag: false gives the flat track list, while true or null both give the folder grid.
        when (uiState.value) {
            is LocalTracksViewModel.State.Loading ->
                LoadingLocalTracks()

            else ->
                if (folderState.value == false) {
                    // The track list takes the same LocalTracks data type that the entry effect
                    // loads for folder mode.
                    TrackListScreen(
                        TracksDataType.LocalTracks(null, null, true),
                        null,
                        navigator,
                        false
                    )
                } else {
                    ShowFolders(folders, navigator)
                }
        }
    }
}

@Composable
fun ShowFolders(
    folders: State<List<String>?>,
    navigator: NavigationState,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2)
    ) {
        // A folder list that has not arrived yet renders as an empty grid rather than failing.
        val list = folders.value ?: emptyList()
        // Cells are produced by index, and the whole list goes to FoldersItemContent with that
        // index.
        items(list.size) { index ->
            FoldersItemContent(list, navigator, index)
        }
    }
}

@Composable
fun FoldersItem(item: String, clickToItem: () -> Unit) {
    val theme = LocalThemeValues.current
    // Modifier order matters here: the outer padding leaves a gap outside the card, clip comes
    // before background so the surface is rounded, and clickable comes after the inner padding, so
    // taps count only inside that inset area.
    Column(
        modifier = Modifier
            .padding(theme.mediumPadding)
            .clip(RoundedCornerShape(theme.smallRounded))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.surface)
            .padding(theme.foldersItemPadding)
            .clickable { clickToItem() }
    ) {
        Image(
            imageVector = FolderGreen24,
            contentDescription = stringResource(id = R.string.cd_folder)
        )
        Spacer(modifier = Modifier.height(theme.foldersItemSpacing))
        Text(
            text = item.showNameFolder(),
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Keeps only the text after the last slash, e.g. "/storage/emulated/0/Music" gives "Music". A
 * string with no slash comes back unchanged, and one ending in a slash yields an empty name.
 */
fun String.showNameFolder(): String {
    val idx = this.split("/").last()
    return idx
}

@Composable
fun LoadingLocalTracks() {
    // Fills the whole body area so the spinner sits centered where the list would be.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * Shows the empty-state message block, whose find button starts a device scan through the given
 * view model.
 */
@Composable
fun EmptyList(viewModel: LocalTracksViewModel, showFind: Boolean) {
    val theme = LocalThemeValues.current
    // showFind is passed on to the message type unchanged.
    val messageContentType = MessageContentType.LocalFiles(showFind = showFind)
    // Same padding, clip, background, padding order as the folder cards, so the rounded surface
    // sits inside the outer margins.
    val blockModifier = Modifier
        .padding(
            horizontal = theme.mediumPadding,
            vertical = theme.normalPadding
        )
        .clip(RoundedCornerShape(theme.smallRounded))
        .background(MaterialTheme.colorScheme.primaryContainer)
        .fillMaxWidth()
        .padding(theme.mediumPadding)

    MessageContentBlock(
        modifier = blockModifier,
        messageContentType = messageContentType,
        localFilesFilters = stringResource(id = R.string.my_music_tab_local),
        localFilesFiltersDescription = stringResource(id = R.string.my_music_showcase_find_local_music_description),
        localFilesFindButton = stringResource(id = R.string.local_files_empty_b_find),
        onClickToBlock = { clickType ->
            when (clickType) {
                // A close click is ignored, so the block stays on screen.
                ClickToBlockType.CLICK_TO_CLOSE -> {}

                ClickToBlockType.CLICK_TO_BUTTON -> {
                    // Same report-then-rescan pair as the reload icon, here with the find-music
                    // click reported first.
                    viewModel.findMusicInDeviceClick()
                    viewModel.rescan(true)

                }
            }
        },
    )
}

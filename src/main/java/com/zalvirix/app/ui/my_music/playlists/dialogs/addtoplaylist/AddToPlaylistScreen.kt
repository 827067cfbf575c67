/*
 * Shows a modal bottom sheet for adding a track to one of the user's playlists, driven by a
 * LiveData event and a LiveData list from the same view model. When an event with a track arrives,
 * the screen asks the view model to load items, each a playlist paired with a Boolean flag, and
 * then opens the sheet. Any way of closing the sheet, whether a dismiss request or the back
 * button, sets one local flag to false. Effects keyed on that flag then report the close to the
 * view model. Inside the sheet, the user can create a new playlist or pick an existing entry whose
 * flag is false.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme.colorScheme
import androidx.compose.material3.MaterialTheme.typography
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.zalvirix.app.R
import com.zalvirix.app.data.events.models.AddTrackToPlaylistDialogInvoked
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.ui.common_compose.icons.Checked
import com.zalvirix.app.ui.common_compose.icons.createNewAndAddTrackToPlaylist
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.theme.LocalThemeValues
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the sheet, and is the only owner of showBottomSheet; every open and close passes through
 * that one state value.
 */
@ExperimentalMaterial3Api
@Composable
fun AddToPlaylistScreen(modifier: Modifier = Modifier) {
    // View models
    val addToPlaylistDialogViewModel: AddToPlaylistDialogViewModel = hiltViewModel()
    // observeAsState is given no initial value, so both states read null until their LiveData
    // first emits.
    val playlistDialogFlow: State<AddTrackToPlaylistDialogInvoked?> = addToPlaylistDialogViewModel.playlistDialogFlow.observeAsState()
    val items: State<List<Pair<Playlist, Boolean>>?> = addToPlaylistDialogViewModel.items.observeAsState()

    // Scopes
    val scope = rememberCoroutineScope()

    // Sheets
    var showBottomSheet by remember { mutableStateOf(false) }

    // Keyed on the track, so the items load and the sheet opens once when an event with a track
    // arrives, and the sheet closes when the event is cleared or carries no track.
    LaunchedEffect(playlistDialogFlow.value?.track) {
        // Loading is requested before the sheet is shown, so SheetContent may first compose with a
        // null or stale list; it renders the empty-state text until items emits.
        playlistDialogFlow.value?.track?.let { addToPlaylistDialogViewModel.loadItems(it) }
        showBottomSheet = playlistDialogFlow.value?.track != null
    }

    // This effect also runs on first composition, when showBottomSheet starts false, so
    // dismissPlaylistDialog is called once as soon as the screen enters composition, before any
    // event has opened the sheet.
    LaunchedEffect(showBottomSheet) {
        if (!showBottomSheet) {
            addToPlaylistDialogViewModel.dismissPlaylistDialog()
        }
    }

    // Composed on every pass, even while the sheet is hidden, so its 500 ms timer starts when the
    // screen first composes, not when the sheet opens.
    HideAddToPlaylistBottomSheet(
        show = showBottomSheet,
        addToPlaylistDialogViewModel = addToPlaylistDialogViewModel
    )

    // The sheet leaves the composition entirely when the flag is false, which also removes
    // SheetContent's BackHandler.
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            modifier = modifier,
            shape = RoundedCornerShape(LocalThemeValues.current.zeroRounded),
            containerColor = colorScheme.primaryContainer,
            scrimColor = Color.Transparent,
            dragHandle = { }
        ) {
            // The items state object itself is passed down, not its value, so the list is read
            // inside the sheet's own content.
            SheetContent(
                state = items,
                onDismiss = { scope.launch { showBottomSheet = false } }
            )
        }
    }
}

/**
 * Emits no UI and only forwards hide events to the view model. It runs next to the
 * dismissPlaylistDialog effect in the caller, so one close results in both calls.
 */
@Composable
private fun HideAddToPlaylistBottomSheet(
    show: Boolean,
    addToPlaylistDialogViewModel: AddToPlaylistDialogViewModel
) {
    // Hiding is only forwarded once the sheet has been shown for a short while
    val startState = remember { mutableStateOf(false) }
    // Keyed on Unit, so the timer runs once for the life of this composable and is not restarted
    // when show changes.
    LaunchedEffect(Unit) {
        delay(500.toLong())
        startState.value = true
    }

    // startState is read here but is not a key, so it flipping to true does not rerun this effect.
    // A false show only counts when it arrives after the 500 ms have passed; for example, the
    // initial false at time zero is ignored.
    LaunchedEffect(show) {
        if (!show && startState.value) {
            addToPlaylistDialogViewModel.hideBottomSheetAddPlaylist()
        }
    }
}

// region SHEET CONTAINER

@Composable
private fun SheetContent(
    state: State<List<Pair<Playlist, Boolean>>?>,
    onDismiss: () -> Unit
) {
    // View models
    val addToPlaylistDialogViewModel: AddToPlaylistDialogViewModel = hiltViewModel()

    // Column height wraps its content, so the sheet's height comes from the header, the create row
    // and either the empty text or the fixed-height list.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorScheme.background)
            .padding(top = LocalThemeValues.current.mediumLargePadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.track_popup_add_to_playlist),
            modifier = Modifier.padding(
                start = LocalThemeValues.current.mediumPadding,
                end = LocalThemeValues.current.mediumPadding,
                bottom = LocalThemeValues.current.mediumPadding
            ),
            fontWeight = FontWeight.Bold,
            style = typography.bodyMedium
        )

        // Tapping this row asks the view model to create a new playlist. The row neither closes
        // the sheet nor changes showBottomSheet itself.
        Row(
            modifier = Modifier
                .padding(horizontal = LocalThemeValues.current.mediumPadding)
                .fillMaxWidth()
                .clip(RoundedCornerShape(LocalThemeValues.current.addPlaylistRounded))
                .background(colorScheme.onPrimaryContainer)
                .padding(LocalThemeValues.current.normalPadding)
                .clickable {
                    addToPlaylistDialogViewModel.createNewPlaylist()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                imageVector = createNewAndAddTrackToPlaylist,
                contentDescription = "add_track_to_playlist",
                modifier = Modifier
                    .size(LocalThemeValues.current.mediumIconSize)
                    .clip(RoundedCornerShape(LocalThemeValues.current.addPlaylistRounded))
            )
            Text(
                text = stringResource(R.string.track_popup_add_to_playlist_new),
                modifier = Modifier.padding(start = LocalThemeValues.current.normalPadding),
                fontWeight = FontWeight.Bold,
                style = typography.bodySmall
            )
        }

        // True both before the first load (null) and when the user has no playlists (empty list).
        if (state.value.isNullOrEmpty()) {
            // No playlists
            Text(
                text = stringResource(R.string.empty_playlist),
                modifier = Modifier.padding(
                    start = LocalThemeValues.current.mediumPadding,
                    top = LocalThemeValues.current.mediumPadding,
                    bottom = LocalThemeValues.current.mediumPadding
                ),
                style = typography.displayMedium
            )
        } else {
            // The fixed height gives the lazy list a bounded size inside the wrap-content column,
            // so long lists scroll within that height instead of growing the sheet.
            LazyColumn(
                modifier = Modifier
                    .padding(
                        start = LocalThemeValues.current.mediumPadding,
                        top = LocalThemeValues.current.normalPadding,
                        end = LocalThemeValues.current.mediumPadding
                    )
                    .fillMaxWidth()
                    .height(LocalThemeValues.current.addToPlaylistCollectionHeight)
            ) {
                // The else branch already guarantees a non-empty value; the elvis fallback only
                // satisfies the nullable type.
                items(state.value ?: emptyList()) { item ->
                    PlaylistItem(item) { playlist ->
                        addToPlaylistDialogViewModel.onClickItem(playlist)
                    }
                }
            }
        }
    }

    // Active only while the sheet is composed. A back press goes through the same onDismiss path
    // as closing the sheet, so both view model effects fire.
    BackHandler { onDismiss() }
}

/**
 * Renders one playlist row; the Boolean in the pair controls both the trailing check icon and
 * whether a tap is passed on.
 */
@Composable
fun PlaylistItem(
    item: Pair<Playlist, Boolean>,
    clickItem: (Playlist) -> Unit
) {
    // clickable comes after the inner padding, so only the padded content area reacts to taps, not
    // the normalPadding ring around it.
    Row(
        modifier = Modifier
            .padding(vertical = LocalThemeValues.current.addToPlaylistItemPadding)
            .fillMaxWidth()
            .clip(RoundedCornerShape(LocalThemeValues.current.addPlaylistRounded))
            .background(colorScheme.onPrimaryContainer)
            .wrapContentHeight()
            .padding(LocalThemeValues.current.normalPadding)
            .clickable {
                // Entries whose flag is true are shown with a check and silently ignore taps, so
                // clickItem only ever receives playlists with a false flag.
                if (!item.second) {
                    clickItem(item.first)
                }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A playlist with an image URI loads it asynchronously; one without falls back to the
        // built-in vector at the same size and clip.
        if (item.first.imageUri != null) {
            AsyncImage(
                model = item.first.imageUri,
                contentDescription = stringResource(R.string.cd_add_to_playlist),
                modifier = Modifier
                    .size(LocalThemeValues.current.mediumIconSize)
                    .clip(RoundedCornerShape(LocalThemeValues.current.addPlaylistRounded))
            )
        } else {
            Image(
                imageVector = PhPlaylistRegular,
                contentDescription = stringResource(R.string.cd_add_to_playlist),
                modifier = Modifier
                    .size(LocalThemeValues.current.mediumIconSize)
                    .clip(RoundedCornerShape(LocalThemeValues.current.addPlaylistRounded))
            )
        }
        Text(
            text = item.first.title,
            modifier = Modifier.padding(start = LocalThemeValues.current.normalPadding),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typography.bodySmall
        )
        // Takes all remaining row width, pushing the optional check icon to the trailing edge
        // while the title stays next to the image.
        Spacer(Modifier.weight(1f))

        if (item.second) {
            Icon(
                imageVector = Checked,
                contentDescription = null,
                tint = colorScheme.primary
            )
        }
    }
}

// endregion SHEET CONTAINER

/*
 * Renders the collapsed player strip as a horizontal pager with one card per playlist track, using
 * a compact card for phones and a wider card with transport, download, stored, repeat and shuffle
 * controls for other player types. Pager position, playlist, current media track, play status and
 * progress come from the caller, while the root screen obtains one PlayerFullScreenViewModel
 * through Hilt and passes it to every card. Each card stacks a shimmer layer and a progress
 * overlay beneath its content, so the played part of the matching track shows through. Card taps
 * report the track id to the view model before the caller's callback runs, and play taps report
 * the playlist and index before playback starts.
 */
package com.zalvirix.app.ui.player.player_preview

import android.widget.Toast
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.service.MediaState
import com.zalvirix.app.ui.common_compose.icons.More
import com.zalvirix.app.ui.common_compose.icons.NextTrack
import com.zalvirix.app.ui.common_compose.icons.Pause
import com.zalvirix.app.ui.common_compose.icons.PauseBig
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.common_compose.icons.Play
import com.zalvirix.app.ui.common_compose.icons.PlayBig
import com.zalvirix.app.ui.common_compose.icons.PrevTrack
import com.zalvirix.app.ui.common_compose.ui.shimmerForPlayer
import com.zalvirix.app.ui.player.TypePlayer
import com.zalvirix.app.ui.player.full_player.SetDownloadedTrackIcon
import com.zalvirix.app.ui.player.full_player.SetRepeatModeIcon
import com.zalvirix.app.ui.player.full_player.SetShuffleModeIcon
import com.zalvirix.app.ui.player.full_player.SetStoredTrack
import com.zalvirix.app.ui.player.full_player.PlayerFullScreenViewModel
import com.zalvirix.app.ui.player.full_player.controlDisabledModifier
import com.zalvirix.app.ui.theme.LocalThemeValues
import kotlinx.coroutines.launch

/**
 * Hosts the pager and picks the card type per page. The caller owns pagerState and the playlist,
 * and page indexes map directly onto currentPlaylist positions. currentMediaTrack and
 * snackBarState are used only by the large card.
 */
@Composable
fun PlayerPreviewScreen(
    pagerState: PagerState,
    currentPlaylist: List<Track>,
    currentMediaTrack: State<Track?>,
    playStatus: State<Boolean?>,
    currentProgress: State<MediaState.Progress?>,
    showingAnimationProgress: Boolean,
    typePlayer: TypePlayer,
    snackBarState: SnackbarHostState,
    clickToRoot: () -> Unit
) {
    val context = LocalContext.current
    // Obtained once here and handed to each card, so all pages share one view model instance
    // rather than resolving their own.
    val viewModel = hiltViewModel<PlayerFullScreenViewModel>()
    // Chooses between the keyed and the unkeyed pager below. It is a flow, so switching its value
    // recomposes and swaps the whole pager.
    val isLazyPlaylist = viewModel.isLazyPlaylist.collectAsState()
    // Shared buffering flag for all cards. Every visible card shows a spinner instead of its play
    // button while it is true, whichever track it holds.
    val bufferingStateTrack = viewModel.bufferingState.observeAsState()
    // Null until the view model posts a message. It is read with an explicit null initial value so
    // the effect below can skip the first composition.
    val localToast = viewModel.toastLiveData.observeAsState(null).value
    // Keyed on the message text, so the toast fires once for each distinct value. Posting the same
    // string twice in a row leaves the key equal and shows nothing the second time.
    LaunchedEffect(localToast) {
        if (localToast != null) {
            Toast.makeText(
                context,
                localToast,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    // Outer strip with vertical padding only. The horizontal inset comes from the pager's
    // contentPadding, so neighbouring cards can peek in at the edges.
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.primaryContainer)
            .padding(
                horizontal = 0.dp,
                vertical = LocalThemeValues.current.normalPadding
            )
    ) {
        // Both branches render the same cards. They differ only in whether pages carry stable keys
        // and in how an out-of-range page is detected.
        if (isLazyPlaylist.value) {
            // Pages are keyed by track id, or by the index when the page has no track. This lets
            // the pager keep item state attached to a track when the list shifts, instead of to a
            // position.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .height(LocalThemeValues.current.previewPlayerHeight),
                contentPadding = PaddingValues(
                    start = LocalThemeValues.current.mediumPadding,
                    top = 0.dp,
                    end = LocalThemeValues.current.mediumPadding,
                    bottom = 0.dp
                ),
                pageSpacing = LocalThemeValues.current.normalPadding,
                key = { index ->
                    currentPlaylist.getOrNull(index)?.id ?: index
                }
            ) { page ->
                val localTrack by remember(page) {
                    // Looks the track up without throwing. getOrNull yields null for a page beyond
                    // the playlist, which the check below uses to render nothing.
                    derivedStateOf { currentPlaylist.getOrNull(page) }
                }
                // Empty pages are skipped, so the pager may report more pages than the list holds
                // without crashing the index lookups inside the cards.
                if (localTrack != null) {
                    // PHONE gets the compact card. Every other TypePlayer value falls through to
                    // the large card with the extra controls.
                    if (typePlayer == TypePlayer.PHONE) {
                        PlayerPreviewItem(
                            onClick = { clickToRoot() },
                            list = currentPlaylist,
                            index = page,
                            playStatus = playStatus,
                            viewModel = viewModel,
                            currentProgress = currentProgress,
                            bufferingState = bufferingStateTrack,
                            showingAnimationProgress = showingAnimationProgress
                        )
                    } else {
                        PlayerLargePreviewItem(
                            onClick = { clickToRoot() },
                            list = currentPlaylist,
                            index = page,
                            playStatus = playStatus,
                            viewModel = viewModel,
                            currentProgress = currentProgress,
                            bufferingState = bufferingStateTrack,
                            showingAnimationProgress = showingAnimationProgress,
                            pagerState = pagerState,
                            currentMediaTrack = currentMediaTrack,
                            snackBarState = snackBarState
                        )
                    }
                }
            }
        } else {
            // Unkeyed variant: pages are identified by position only. The bounds check below
            // guards the list[index] reads inside the cards.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .height(LocalThemeValues.current.previewPlayerHeight),
                contentPadding = PaddingValues(
                    start = LocalThemeValues.current.mediumPadding,
                    top = 0.dp,
                    end = LocalThemeValues.current.mediumPadding,
                    bottom = 0.dp
                ),
                pageSpacing = LocalThemeValues.current.normalPadding
            ) { page ->
                if (page < currentPlaylist.size)
                    // Same card choice as the keyed branch. Only pages with page <
                    // currentPlaylist.size reach here. For example, with 3 tracks, page 3 renders
                    // empty.
                    if (typePlayer == TypePlayer.PHONE) {
                        PlayerPreviewItem(
                            onClick = { clickToRoot() },
                            list = currentPlaylist,
                            index = page,
                            playStatus = playStatus,
                            viewModel = viewModel,
                            currentProgress = currentProgress,
                            bufferingState = bufferingStateTrack,
                            showingAnimationProgress = showingAnimationProgress
                        )
                    } else {
                        PlayerLargePreviewItem(
                            onClick = { clickToRoot() },
                            list = currentPlaylist,
                            index = page,
                            playStatus = playStatus,
                            viewModel = viewModel,
                            currentProgress = currentProgress,
                            bufferingState = bufferingStateTrack,
                            showingAnimationProgress = showingAnimationProgress,
                            pagerState = pagerState,
                            currentMediaTrack = currentMediaTrack,
                            snackBarState = snackBarState
                        )
                    }
            }
        }
    }
}

/**
 * Wide card split into three equal-weight sections: track info with a popup menu, the
 * previous/play/next controls, and the download/stored/repeat/shuffle icons. index must be valid
 * for list, because list[index] is read directly.
 */
@Composable
private fun PlayerLargePreviewItem(
    onClick: () -> Unit,
    list: List<Track>,
    index: Int,
    playStatus: State<Boolean?>,
    viewModel: PlayerFullScreenViewModel,
    currentProgress: State<MediaState.Progress?>,
    bufferingState: State<Boolean?>,
    showingAnimationProgress: Boolean,
    pagerState: PagerState,
    currentMediaTrack: State<Track?>,
    snackBarState: SnackbarHostState
) {
    // Scope for the pager scroll calls launched from the previous/next taps, which are suspend
    // work and cannot run in a click handler directly.
    val scope = rememberCoroutineScope()
    // Observed here and passed into SetStoredTrack along with the current media track.
    val storedTrack = viewModel.storedTrackLiveData.observeAsState()
    val repeatState = viewModel.repeatStateLiveData.observeAsState()
    val shuffleState = viewModel.shuffleStateLiveData.observeAsState()
    val localPopupItems = viewModel.popupItems.observeAsState()
    // One flag shared by the repeat and shuffle icons, since the same state object is passed to
    // both.
    val localIconState = remember{ mutableStateOf(false) }
    val context = LocalContext.current
    // Holds the navigator used by the artist and album popup actions. When it is null, those
    // actions do nothing.
    val navigationState = viewModel.currentNavigationState.collectAsState()
    // The page's own track for the image and title. Popup actions below act on currentMediaTrack
    // instead, which can be a different track.
    val track = list[index]
    // A duration of -1 disables the controls. A null current track compares null != -1 and counts
    // as valid, so the controls stay enabled when nothing is loaded.
    val isDurationValid =
        currentMediaTrack.value?.duration != -1
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(LocalThemeValues.current.playerPreviewItemRounded))
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Drawn first so it sits beneath the Row, making the progress and shimmer the card's
        // backdrop.
        ShowProgress(
            currentProgress,
            list,
            index,
            playStatus,
            showingAnimationProgress
        )
        // A tap anywhere on the card outside the inner clickables selects it. The child clickables
        // for more, play, prev and next consume their own taps.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // Reports the page's track id before the caller's navigation runs, so the view
                    // model has already seen the selection when the root opens.
                    viewModel.previewPlayerClick(list[index].id)
                    onClick()
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // First of three rows weighted 0.33f each. Equal weights split the card width into
            // thirds regardless of content.
            Row(
                modifier = Modifier
                    .weight(0.33f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uses the first non-null of the big image, the large image and the info image
                // URL. The vector placeholder covers both loading and load failure.
                AsyncImage(
                    model = track.imageBig ?: track.imageLarge ?: track.imageInfo.imageUrl,
                    contentDescription = stringResource(id = R.string.cd_track_image),
                    modifier = Modifier
                        .padding(
                            start = LocalThemeValues.current.mediumPadding,
                            top = LocalThemeValues.current.normalPadding,
                            bottom = LocalThemeValues.current.normalPadding,
                            end = 0.dp
                        )
                        .size(LocalThemeValues.current.playerPreviewImageSize)
                        .clip(RoundedCornerShape(LocalThemeValues.current.smallRounded)),
                    placeholder = rememberVectorPainter(PhPlaylistRegular),
                    error = rememberVectorPainter(PhPlaylistRegular),
                    contentScale = ContentScale.Crop
                )
                // weight(1f) lets the text column take the space left after the image and the more
                // button, and ellipsis keeps long titles on one line.
                Column(
                    modifier = Modifier
                        .padding(start = LocalThemeValues.current.normalPadding)
                        .weight(1f)
                ) {
                    Text(
                        text = track.title ?: "",
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The artist line is omitted for a null or empty artist, so single-line cards
                    // keep the title vertically centred.
                    if (!track.artist.isNullOrEmpty()) {
                        Text(
                            text = track.artist,
                            style = MaterialTheme.typography.labelSmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                // The more button and its menu exist only while the duration is valid. With
                // duration -1, neither is composed.
                if (isDurationValid) {
                    Box(contentAlignment = Alignment.Center) {
                        // Local to this Box, so each card tracks its own menu open state.
                        val localPopupMenu = remember {
                            mutableStateOf(false)
                        }
                        Image(
                            imageVector = More,
                            contentDescription = stringResource(R.string.cd_button_more),
                            modifier = Modifier
                                .size(LocalThemeValues.current.mediumIconSize)
                                .clickable {
                                    // The menu opens only when a media track is loaded.
                                    // showPopUpFromComposable runs first with that track, and the
                                    // menu is expanded afterwards.
                                    if (currentMediaTrack.value != null) {
                                        viewModel.showPopUpFromComposable(
                                            currentMediaTrack.value!!
                                        )
                                        localPopupMenu.value = true
                                    }
                                }
                        )
                        // Observed inside the menu Box, so download list changes recompose only
                        // this part of the card.
                        val localListDownloaded =
                            viewModel.downloadingTracksLiveData.observeAsState().value
                        // True only when the download list exists and contains the current media
                        // track id. A null list, or no current track, yields false.
                        val downloadedFlag =
                            localListDownloaded?.contains(
                                currentMediaTrack.value?.id
                            ) ?: false
                        // Menu text turns gray once the current track is in the download list, and
                        // stays white otherwise.
                        val colorItem = if (!downloadedFlag) Color.White else Color.Gray
                        // Expanded purely by the local flag. Dismissing outside the menu and
                        // picking any item both reset it to false.
                        DropdownMenu(
                            expanded = localPopupMenu.value,
                            onDismissRequest = { localPopupMenu.value = false },
                            modifier = Modifier
                                .background(Color.Black)
                        ) {
                            // Items come from the view model's popup LiveData. Before it emits,
                            // value is null and the menu has no entries.
                            localPopupItems.value?.forEach { popupItem ->
                                DropdownMenuItem(
                                    text = { PopupItemTitle(popupItem, colorItem) },
                                    onClick = {
                                        currentMediaTrack.value?.let { track ->
                                            when (popupItem.type) {
                                                // A popup item whose type is 8 opens the track list
                                                // for the current track's artist collection, using
                                                // the ARTISTS event type. Nothing happens when the
                                                // track has no artist collection.
                                                8 -> {
                                                    track.artistCollection?.let { artist ->
                                                        navigationState.value?.navigateToTrackList(
                                                            artist.toNode(),
                                                            EventType.ARTISTS.value
                                                        )
                                                    }
                                                }

                                                // A popup item whose type is 9 uses only the first
                                                // entry of albumsList. An empty list makes the
                                                // action a no-op, although the menu still closes.
                                                9 -> {
                                                    // The album entry is converted with the ALBUMS event
                                                    // type, and the converted type is then passed as the
                                                    // list type for navigation.
                                                    track.albumsList.firstOrNull()?.let { albumDto ->
                                                        val album = albumDto.toCompilationType(EventType.ALBUMS.value)
                                                        navigationState.value?.navigateToTrackList(
                                                            album.toNode(),
                                                            album.type
                                                        )
                                                    }
                                                }

                                                else -> {
                                                    // All other item types go to the view model together
                                                    // with the current media track, not the page's
                                                    // track.
                                                    viewModel.clickItemInPopUp(popupItem, track)
                                                }
                                            }
                                        }
                                        localPopupMenu.value = false
                                    },
                                    leadingIcon = {
                                        PopupItemImage(popupItem)
                                    },
                                    enabled = !(popupItem.title == stringResource(R.string.download_to_device) && downloadedFlag)
                                )
                            }
                        }
                    }
                }
            }
            // Dims the transport and mode icons when the duration is invalid. It matches the
            // disabled flag passed to controlDisabledModifier and the mode icons.
            val iconAlpha =
                if (isDurationValid) LocalThemeValues.current.enabledAlpha else LocalThemeValues.current.disabledAlpha
            // Middle third with the transport controls, centred within its weighted width.
            Row(
                modifier = Modifier
                    .weight(0.33f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Previous scrolls the pager rather than calling the player. Its click is wrapped
                // by controlDisabledModifier, which receives isDurationValid.
                Image(
                    imageVector = PrevTrack,
                    contentDescription = stringResource(R.string.cd_prev_track),
                    modifier = Modifier
                        .alpha(iconAlpha)
                        .size(LocalThemeValues.current.playerButtonSize)
                        .then(controlDisabledModifier(isDurationValid) {
                            // Launched in the remembered scope because the scroll helper must run
                            // in a coroutine.
                            scope.launch {
                                scrollToPreviousPage(pagerState)
                            }
                        })
                )
                // Only an explicit true shows the spinner. Null and false both fall through to the
                // play/pause button.
                if (bufferingState.value==true) {
                    Box(
                        modifier = Modifier
                            .size(LocalThemeValues.current.mediumIconSize)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(LocalThemeValues.current.playerButtonSize / 3),
                            color = Color.Black,
                            trackColor = MaterialTheme.colorScheme.primary,
                            strokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                        )
                    }
                } else {
                    // Shows PlayBig unless playStatus is exactly true, so an unknown (null) status
                    // shows the play icon.
                    val playPlay = if (playStatus.value != true) PlayBig else PauseBig
                    val interactionSource = remember { MutableInteractionSource() }
                    Image(
                        imageVector = playPlay,
                        contentDescription = stringResource(R.string.cd_play_icon),
                        modifier = Modifier
                            .size(LocalThemeValues.current.mediumIconSize)
                            .clip(CircleShape)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(
                                    color = MaterialTheme.colorScheme.primaryContainer
                                )
                            ) {
                                // Both calls run on every tap in this order: the preview click
                                // with the full list and index is reported first, then playTrack
                                // starts this index.
                                viewModel.playButtonPreviewPlayerClick(list, index)
                                viewModel.playTrack(index, list)
                            }
                    )
                }
                // Mirrors the previous button. scrollToNextPage also receives the list, for
                // example so it can take the list size into account.
                Image(
                    imageVector = NextTrack,
                    contentDescription = stringResource(R.string.cd_next_track),
                    modifier = Modifier
                        .alpha(iconAlpha)
                        .size(LocalThemeValues.current.playerButtonSize)
                        .then(controlDisabledModifier(isDurationValid) {
                            scope.launch {
                                scrollToNextPage(pagerState, list)
                            }
                        })
                )
            }
            // Last third at 80% of the card height. SpaceEvenly spreads the four icons and the
            // small weighted spacer across it.
            Row(
                modifier = Modifier
                    .weight(0.33f)
                    .fillMaxHeight(0.8f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Indexed by the pager's target page rather than this card's index, so during a
                // swipe it reflects the page being settled on.
                SetDownloadedTrackIcon(list[pagerState.targetPage],
                    viewModel, !isDurationValid, TypePlayer.VERTICAL_TABLET)
                // Bound to the current media track, like the popup, not to the page's track.
                SetStoredTrack(storedTrack, viewModel, currentMediaTrack)
                Spacer(modifier = Modifier.weight(0.05f))
                // Repeat and shuffle share localIconState, the snackbar and the disabled/alpha
                // inputs. Both follow the same duration check as the transport buttons.
                SetRepeatModeIcon(repeatState, localIconState, snackBarState, context, viewModel, !isDurationValid, iconAlpha)
                SetShuffleModeIcon(shuffleState, localIconState, snackBarState, context, viewModel, !isDurationValid, iconAlpha)
            }
        }
    }
}

/**
 * Compact phone card: artwork, title and artist, and a single play/pause or buffering control. It
 * has no popup, no skip buttons and no mode icons.
 */
@Composable
private fun PlayerPreviewItem(
    onClick: () -> Unit,
    list: List<Track>,
    index: Int,
    playStatus: State<Boolean?>,
    viewModel: PlayerFullScreenViewModel,
    currentProgress: State<MediaState.Progress?>,
    bufferingState: State<Boolean?>,
    showingAnimationProgress: Boolean
) {
    // list[index] throws for an out-of-range index. Both pager branches only call this with a page
    // that exists in the list.
    val track = list[index]
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(LocalThemeValues.current.playerPreviewItemRounded))
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Same backdrop layering as the large card, drawn beneath the content Row.
        ShowProgress(
            currentProgress,
            list,
            index,
            playStatus,
            showingAnimationProgress
        )
        // Same tap contract as the large card: the track id is reported to the view model, then
        // the caller's callback runs.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    viewModel.previewPlayerClick(list[index].id)
                    onClick()
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same image fallback order and placeholder as the large card.
            AsyncImage(
                model = track.imageBig ?: track.imageLarge ?: track.imageInfo.imageUrl,
                contentDescription = stringResource(id = R.string.cd_track_image),
                modifier = Modifier
                    .padding(
                        start = LocalThemeValues.current.mediumPadding,
                        top = LocalThemeValues.current.normalPadding,
                        bottom = LocalThemeValues.current.normalPadding,
                        end = 0.dp
                    )
                    .size(LocalThemeValues.current.playerPreviewImageSize)
                    .clip(RoundedCornerShape(LocalThemeValues.current.smallRounded)),
                placeholder = rememberVectorPainter(PhPlaylistRegular),
                error = rememberVectorPainter(PhPlaylistRegular),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .padding(start = LocalThemeValues.current.normalPadding)
                    .weight(1f)
            ) {
                Text(
                    text = track.title ?: "",
                    style = MaterialTheme.typography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (!track.artist.isNullOrEmpty()) {
                    Text(
                        text = track.artist,
                        style = MaterialTheme.typography.labelSmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // A smaller spinner on the surface colour takes the play button's place. Its end
            // padding uses radioPadding instead of the button's normalPadding.
            if (bufferingState.value==true) {
                Box(
                    modifier = Modifier
                        .padding(end = LocalThemeValues.current.radioPadding)
                        .size(LocalThemeValues.current.mediumIconSize),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(LocalThemeValues.current.mediumIconSize / 3),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = LocalThemeValues.current.progressStrokeWidth,
                        trackColor = MaterialTheme.colorScheme.surface
                    )
                }
            } else {
                // Uses the small Play and Pause icons. As in the large card, only an explicit true
                // status shows Pause.
                val playPlay = if (playStatus.value != true) Play else Pause
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    imageVector = playPlay,
                    contentDescription = stringResource(R.string.cd_play_icon),
                    modifier = Modifier
                        .padding(end = LocalThemeValues.current.normalPadding)
                        .size(LocalThemeValues.current.mediumIconSize)
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(
                                color = MaterialTheme.colorScheme.primaryContainer
                            )
                        ) {
                            // Same two-step call order as the large card's play button.
                            viewModel.playButtonPreviewPlayerClick(list, index)
                            viewModel.playTrack(index, list)
                        }
                )
            }
        }
    }
}

/**
 * Layers the card backdrop: a full-size shimmer box, then the progress overlay on top of it.
 */
@Composable
private fun ShowProgress(
    progress: State<MediaState.Progress?>,
    list: List<Track>,
    index: Int,
    playStatus: State<Boolean?>,
    showingAnimationProgress: Boolean
) {
    // The shimmer modifier receives true only while playback status is true and the caller enables
    // the animation. Either being false passes false.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .shimmerForPlayer(playStatus.value == true && showingAnimationProgress)
    )
    // Drawn after the shimmer so the progress overlay covers it wherever the track has not yet
    // played.
    ProgressContainer(progress, list, index)
}

/**
 * Public so other screens can reuse the overlay. playlist[index] is read directly, so index must
 * be within playlist.
 */
@Composable
fun ProgressContainer(
    progress: State<MediaState.Progress?>,
    playlist: List<Track>,
    index: Int
) {
    // Only the track at this page shows its playback progress
    val localProgress =
        if (progress.value?.trackId == playlist[index].id) progress.value?.progress ?: 0f else 0f
    // A spring with low stiffness and no bounce smooths progress jumps. Switching to another
    // track's page animates back toward 0 instead of snapping.
    val animatedValue by animateFloatAsState(
        targetValue = localProgress,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessLow
        )
    )
    // Row children are measured in order, so the second box's fillMaxSize takes only the width
    // left after the first.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Transparent part sized to the animated fraction. For example, a progress of 0.4 gives
        // 40% of the width, leaving the layers beneath visible there.
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(animatedValue)
                .background(Color.Transparent)
        )
        // Paints the surface colour over the remaining width, 60% in the 0.4 example, hiding the
        // shimmer for the unplayed part.
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
        )
    }
}

/*
 * Renders the full-screen music player: a swipeable cover pager, title and artist, a seek bar or a
 * radio animation, playback buttons, and a row of download, like, repeat and shuffle toggles.
 * PlayerFullScreen gathers LiveData and flow state from PlayerFullScreenViewModel plus the
 * caller's pager, playlist and playback State objects, and hands pieces to the helper composables
 * below. The pager's targetPage picks which playlist entry the text, menu, seek bar and download
 * icon refer to. isRadioStream, true when the playing track has duration -1, switches to the radio
 * layout and removes the click handlers of previous, next, download, repeat and shuffle. User
 * actions go back to the view model, and hiding the player is left to the hideFullPlayer callback.
 */
package com.zalvirix.app.ui.player.full_player

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType.DeviceType
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.service.MediaState
import com.zalvirix.app.ui.common_compose.icons.Download
import com.zalvirix.app.ui.common_compose.icons.Downloaded
import com.zalvirix.app.ui.common_compose.icons.HidePlayer
import com.zalvirix.app.ui.common_compose.icons.Like
import com.zalvirix.app.ui.common_compose.icons.LikeTrue
import com.zalvirix.app.ui.common_compose.icons.Loop
import com.zalvirix.app.ui.common_compose.icons.LoopDisabled
import com.zalvirix.app.ui.common_compose.icons.LoopOff
import com.zalvirix.app.ui.common_compose.icons.More
import com.zalvirix.app.ui.common_compose.icons.NextTrack
import com.zalvirix.app.ui.common_compose.icons.NextTrackDisabled
import com.zalvirix.app.ui.common_compose.icons.PauseBig
import com.zalvirix.app.ui.common_compose.icons.PlayBig
import com.zalvirix.app.ui.common_compose.icons.PrevTrack
import com.zalvirix.app.ui.common_compose.icons.PrevTrackDisabled
import com.zalvirix.app.ui.common_compose.icons.RepeatOneMode
import com.zalvirix.app.ui.common_compose.icons.Shuffle
import com.zalvirix.app.ui.common_compose.icons.ShuffleDisabled
import com.zalvirix.app.ui.common_compose.icons.ShuffleOff
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.utils.convertToCorrectTime
import com.zalvirix.app.ui.player.ShowPlayError
import com.zalvirix.app.ui.player.TypePlayer
import com.zalvirix.app.ui.player.player_preview.PopupItemImage
import com.zalvirix.app.ui.player.player_preview.PopupItemTitle
import com.zalvirix.app.ui.theme.localThemeValues
import kotlinx.coroutines.launch

/**
 * Pages are mapped to playlist entries by index, both for the pager key and for every
 * getOrNull(pagerState.targetPage) lookup, so pagerState and currentPlaylist are read together
 * throughout.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlayerFullScreen(
    snackBarState: SnackbarHostState,
    pagerState: PagerState,
    currentPlaylist: List<Track>,
    currentMediaTrack: State<Track?>,
    playStatus: State<Boolean?>,
    currentProgress: State<MediaState.Progress?>,
    radioAnimComposition: LottieComposition?,
    typePlayer: TypePlayer,
    hideFullPlayer: () -> Unit,
) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<PlayerFullScreenViewModel>()
    val storedTrackLiveData = viewModel.storedTrackLiveData.observeAsState()
    val stateRepeatMode = viewModel.repeatStateLiveData.observeAsState()
    val shuffleState = viewModel.shuffleStateLiveData.observeAsState()
    val localFileState = viewModel.localFileState.observeAsState().value
    val toastLiveData = viewModel.toastLiveData.observeAsState(null)
    // startListener is a flag shared by the repeat and shuffle icons. It starts false so the mode
    // values present on entering the screen show no snackbar, and only SetShuffleModeIcon turns it
    // true.
    val startListener = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val deviceTypeState = viewModel.deviceTypeState.observeAsState()
    val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()
    val playErrorFlow = viewModel.playErrorFlow.observeAsState()
    val playErrorState = viewModel.playErrorState.observeAsState()
    val bufferingState = viewModel.bufferingState.observeAsState()
    val itemsPopup = viewModel.popupItems.observeAsState()
    // This is true only when the downloading set holds the playing track's id. A null LiveData
    // value or a null set gives false because of the == true comparison.
    val isDownloadingCurrentTrack = viewModel.downloadingTracksLiveData.observeAsState().value
        ?.contains(currentMediaTrack.value?.id) == true
    // Popup entries are drawn gray while the current track downloads, in step with the download
    // entry that ShowMoreButton disables in that case.
    val colorPopUpItem = if (!isDownloadingCurrentTrack) {
        Color.White
    } else {
        Color.Gray
    }
    val navigationState = viewModel.currentNavigationState.collectAsState()
    val isLazyPlaylist = viewModel.isLazyPlaylist.collectAsState()
    // Radio mode follows the playing track, not the swiped page. Swiping onto a normal track while
    // a stream plays therefore still shows the radio layout.
    val isRadioStream = currentMediaTrack.value?.duration == -1

    ShowPlayError(playErrorState = playErrorState, playerFullViewModel = viewModel)

    // The effect is keyed on the message, so each new non-null message shows one short toast. The
    // same text emitted twice in a row leaves the key unchanged and is not shown again.
    LaunchedEffect(toastLiveData.value) {
        val toastData = toastLiveData.value
        if (toastData != null) {
            Toast.makeText(context, toastData, Toast.LENGTH_SHORT).show()
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.primaryContainer)
            .fillMaxSize(),
    ) {
        // Both sizes scale with the available width. paddingImage becomes negative page spacing,
        // so neighbouring covers overlap the current one by that amount. scaleImage is half of
        // width times the theme factor and is passed on as a raw dp Float: a 400.dp width with
        // factor 0.2 gives 40f.
        val paddingImage = this.maxWidth * localThemeValues.current.scaleImageFullPlayerPadding
        val scaleImage =
            this.maxWidth * localThemeValues.current.scaleOffsetImagePager / 2
        // Held here and passed down as MutableState so ShowMoreButton can both open the menu and
        // dismiss it.
        val isMenuVisible = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.primaryContainer)
                .align(Alignment.TopCenter)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(
                modifier = Modifier.height(
                    height = localThemeValues.current.largePadding,
                ),
            )
            // Lazy playlists give the pager stable keys, so a page keeps its state when tracks
            // shift around it. Otherwise pages are identified by position only and drawn by the
            // fallback image composable.
            if (isLazyPlaylist.value) {
                // The key lambda is rebuilt only when the playlist instance changes. A page inside
                // the list maps to its track id. An index past the end maps to the page number
                // itself, so page 5 of a 3-track list gets key 5.
                val key = remember(currentPlaylist) {
                    { page: Int ->
                        currentPlaylist.getOrNull(page)?.id
                            ?: page
                    }
                }

                // The helper's result is invoked with this PagerScope as receiver and the page
                // index, drawing one cover.
                HorizontalPager(
                    state = pagerState,
                    pageSpacing = -paddingImage,
                    key = key,
                    pageContent = { page -> PlayerFullScreenPagerImage(scaleImage.value, currentPlaylist)(this, page) },
                )
            } else {
                HorizontalPager(
                    state = pagerState,
                    pageSpacing = -paddingImage,
                    pageContent = { page ->
                        PlayerFullScreenPagerImageFallback(currentPlaylist, scaleImage.value)(this, page)
                    },
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val mediumPadding = localThemeValues.current.mediumPadding
                    // The title and artist follow targetPage, so they change as soon as a swipe
                    // heads toward a page, before it settles. An out-of-range page shows an empty
                    // string.
                    Text(
                        modifier = Modifier
                            .padding(
                            start = mediumPadding,
                            top = mediumPadding,
                            end = mediumPadding,
                        )
                            .fillMaxWidth(),
                        text = currentPlaylist.getOrNull(pagerState.targetPage)?.title ?: "",
                        style = MaterialTheme.typography.bodyLarge,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // Streams show no artist line.
                    if (!isRadioStream) {
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = mediumPadding,
                                    top = localThemeValues.current.smallPadding,
                                    end = mediumPadding,
                                )
                                .fillMaxWidth(),
                            text = currentPlaylist.getOrNull(pagerState.targetPage)?.artist ?: "",
                            style = MaterialTheme.typography.labelMedium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            color = MaterialTheme.colorScheme.onBackground,
                        )
                    }
                }
                // Streams get no overflow menu.
                if (!isRadioStream) {
                    ShowMoreButton(
                        viewModel = viewModel,
                        currentPlaylist = currentPlaylist,
                        pagerState = pagerState,
                        isMenuVisible = isMenuVisible,
                        itemsPopup = itemsPopup,
                        colorPopUpItem = colorPopUpItem,
                        isDownloadingCurrentTrack = isDownloadingCurrentTrack,
                        hideFullPlayer = hideFullPlayer,
                        navigationState = navigationState,
                    )
                }
            }
            // An empty playlist shows neither the seek bar nor the radio animation. The seek bar
            // receives the track under targetPage, which ShowTimeOfTrack compares with the
            // progress trackId.
            if (currentPlaylist.isNotEmpty()) {
                if (!isRadioStream) {
                    ShowTimeOfTrack(
                        currentProgress,
                        viewModel,
                        currentPlaylist[pagerState.targetPage],
                    )
                } else {
                    RadioAnimationPlaying(
                        playStatus,
                        radioAnimComposition,
                    )
                }
            }
            // The row height is a theme fraction of the column height. Each button fills that
            // height at a 1:1 aspect ratio, so the three controls stay square and scale together.
            Row(
                modifier = Modifier
                    .fillMaxHeight(localThemeValues.current.scaleSizeControlPlayingButtons)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // For streams, previous is drawn with the disabled icon and gets no click handler.
                Image(
                    imageVector = if (isRadioStream) {
                        PrevTrackDisabled
                    } else {
                        PrevTrack
                    },
                    contentDescription = stringResource(id = R.string.cd_prev_track),
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .then(
                            controlDisabledModifier(!isRadioStream) {
                                // Pager scrolling suspends, so the step runs in the composition's
                                // coroutine scope. The helper's result is invoked with that
                                // CoroutineScope as receiver.
                                scope.launch {
                                    PreviousPageScroll(pagerState)(this)
                                }
                            },
                        ),
                )
                // While buffering, the play/pause button is replaced by a spinner on a circle of
                // the same size. Nothing is clickable there until buffering ends.
                if (bufferingState.value == true) {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .fillMaxHeight(0.4f)
                                .aspectRatio(1f),
                            color = Color.Black,
                            trackColor = MaterialTheme.colorScheme.primary,
                            strokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
                        )
                    }
                } else {
                    // Only a true playStatus shows pause; false or null shows play.
                    Image(
                        imageVector = if (playStatus.value == true) {
                            PauseBig
                        } else {
                            PlayBig
                        },
                        contentDescription = stringResource(R.string.cd_play_icon),
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .clickable {
                                // Both calls receive the page under targetPage and the whole
                                // playlist, so the press refers to the track the user swiped to.
                                // The press is reported first, then playback of that page is
                                // requested.
                                viewModel.playButtonFullPlayerClick(
                                    currentPlaylist,
                                    pagerState.targetPage,
                                )
                                viewModel.playTrack(pagerState.targetPage, currentPlaylist)
                            },
                    )
                }
                // Next mirrors previous. Its scroll helper also receives the playlist.
                Image(
                    imageVector = if (isRadioStream) {
                        NextTrackDisabled
                    } else {
                        NextTrack
                    },
                    contentDescription = stringResource(id = R.string.cd_next_track),
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .then(
                            controlDisabledModifier(!isRadioStream) {
                                scope.launch {
                                    NextPageScroll(pagerState, currentPlaylist)(this)
                                }
                            },
                        ),
                )
            }
            Spacer(modifier = Modifier.fillMaxHeight(0.3f))
            Row(
                modifier = Modifier
                    .padding(horizontal = localThemeValues.current.playerActionsPadding)
                    .fillMaxWidth()
                    .fillMaxHeight(localThemeValues.current.scaleSizeControlTrack),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The 0.05, 0.4 and 0.05 weights split the free width. Download and like sit on
                // the left, repeat and shuffle on the right, and the middle gap is eight times the
                // edge gaps.
                Spacer(modifier = Modifier.weight(0.05f))
                // The download icon follows the swiped page and is skipped when targetPage is out
                // of range. It is always built with TypePlayer.PHONE here, so its alpha resolves
                // to the enabled value in every branch.
                currentPlaylist.getOrNull(pagerState.targetPage)?.let { track ->
                    SetDownloadedTrackIcon(
                        track,
                        viewModel,
                        isRadioStream,
                        TypePlayer.PHONE,
                    )
                }
                // Unlike the download icon, the like icon follows the playing track rather than
                // the swiped page.
                SetStoredTrack(
                    storedTrackLiveData,
                    viewModel,
                    currentMediaTrack,
                )
                Spacer(modifier = Modifier.weight(0.4f))
                // Repeat is composed before shuffle, and both read startListener. Only the shuffle
                // effect sets the flag, so the repeat effect's first run also sees false.
                SetRepeatModeIcon(stateRepeatMode, startListener, snackBarState, context, viewModel, isRadioStream)
                SetShuffleModeIcon(shuffleState, startListener, snackBarState, context, viewModel, isRadioStream)
                Spacer(modifier = Modifier.weight(0.05f))
            }
        }

        // TV devices are grouped with tablets here.
        val isDeviceTablet = deviceTypeState.value == DeviceType.AndroidTV ||
                deviceTypeState.value == DeviceType.Tablet
        val isCarDeviceSplitScreenMode = isMultiWindowMode.value == true &&
                deviceTypeState.value != DeviceType.AndroidAuto

        // The hide button appears on any device that is neither tablet nor TV, in multi-window
        // mode on any device type except AndroidAuto, and always for the VERTICAL_TABLET player.
        // Example: a Tablet in full-window mode with another player type gets no hide button and
        // relies on back.
        if (!isDeviceTablet || isCarDeviceSplitScreenMode || typePlayer == TypePlayer.VERTICAL_TABLET) {
            Image(
                imageVector = HidePlayer,
                contentDescription = stringResource(R.string.cd_hide_player),
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .clickable {
                        hideFullPlayer()
                    },
            )
        }
    }
    // System back hides the player instead of reaching the screen behind it.
    BackHandler {
        hideFullPlayer()
    }
}

/**
 * Loops the radio Lottie animation while playing and holds the current frame when paused. Nothing
 * is drawn until a composition is available.
 */
@Composable
private fun RadioAnimationPlaying(
    playStatus: State<Boolean?>,
    composition: LottieComposition?,
) {
    val progress = rememberLottieAnimatable()
    // A change of composition or play status cancels the running effect, and with it the endless
    // animate call. The new run either starts looping again or snaps to the progress already
    // reached, so the frame stays still.
    LaunchedEffect(composition, playStatus.value) {
        if (composition != null) {
            if (playStatus.value == true) {
                progress.animate(
                    composition = composition,
                    iterations = LottieConstants.IterateForever,
                )
            } else {
                progress.snapTo(progress = progress.progress)
            }
        }
    }
    composition?.let {
        // Progress is passed as a lambda, so LottieAnimation reads the animatable itself on each
        // frame.
        LottieAnimation(
            composition = it,
            progress = {
                progress.progress
            },
            modifier = Modifier,
        )
    }
}

/**
 * The overflow button and its dropdown. Opening asks the view model to build popup items for the
 * track under targetPage. The menu then renders whatever itemsPopup holds, and a null list gives
 * an empty menu.
 */
@Composable
private fun ShowMoreButton(
    viewModel: PlayerFullScreenViewModel,
    currentPlaylist: List<Track>,
    pagerState: PagerState,
    isMenuVisible: MutableState<Boolean>,
    itemsPopup: State<List<PopupItem>?>,
    colorPopUpItem: Color,
    isDownloadingCurrentTrack: Boolean,
    hideFullPlayer: () -> Unit,
    navigationState: State<NavigationState?>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            imageVector = More,
            contentDescription = stringResource(id = R.string.cd_button_more),
            modifier = Modifier
                .size(localThemeValues.current.mediumIconSize)
                .clickable {
                    // Item preparation is requested before the menu is marked visible; both use
                    // the track under targetPage.
                    viewModel.showPopUpFromComposable(
                        currentPlaylist[pagerState.targetPage],
                    )
                    isMenuVisible.value = true
                },
        )
        DropdownMenu(
            expanded = isMenuVisible.value,
            onDismissRequest = {
                isMenuVisible.value = false
            },
            modifier = Modifier.background(Color.Black),
        ) {
            // Every click closes the menu first and reads the track under targetPage at click
            // time. Types 9 and 8 navigate from here, and all other types go to clickItemInPopUp
            // with the track. The download entry is found by comparing its title with the
            // download_to_device string and is disabled while the current track downloads.
            itemsPopup.value?.forEach { item ->
                DropdownMenuItem(
                    text = { PopupItemTitle(item, colorPopUpItem) },
                    onClick = {
                        isMenuVisible.value = false
                        val track = currentPlaylist[pagerState.targetPage]
                        when (item.type) {
                            // Go to the track's album
                            9 -> {
                                // Only the first album is used, and a track with no albums does
                                // nothing, not even hiding the player. The player is hidden before
                                // navigating. If the navigation state is null, the player is still
                                // hidden but no navigation happens.
                                track.albumsList.firstOrNull()?.let { album ->
                                    album.toCompilationType(EventType.ALBUMS.value).let {
                                        hideFullPlayer()
                                        navigationState.value?.navigateToTrackList(it.toNode(), it.type)
                                    }
                                }
                            }
                            // Go to the track's artist
                            8 -> {
                                // A null artistCollection does nothing. Otherwise the same
                                // hide-then-navigate order applies, with the artist list type.
                                track.artistCollection?.let { artist ->
                                    hideFullPlayer()
                                    navigationState.value?.navigateToTrackList(artist.toNode(), EventType.ARTISTS.value)
                                }
                            }
                            else -> viewModel.clickItemInPopUp(item, track)
                        }
                    },
                    leadingIcon = { PopupItemImage(item) },
                    enabled = !(
                            item.title == stringResource(R.string.download_to_device) &&
                                    isDownloadingCurrentTrack
                            ),
                )
            }
        }
    }
}

/**
 * Progress is a 0..1 fraction kept in a local float state. Dragging moves the bar at once, while
 * playback updates are held back until the drag ends.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShowTimeOfTrack(
    state: State<MediaState.Progress?>,
    viewModel: PlayerFullScreenViewModel,
    track: Track?,
) {
    // This value is remembered without keys, so it survives track changes. The effect below is
    // what resets it.
    val currentProgress = remember {
        mutableFloatStateOf(
            state.value?.progress ?: 0f,
        )
    }
    // This flag is true while the user drags. Playback updates are ignored then, so the bar does
    // not jump back under the finger.
    val needChangeProgress = remember { mutableStateOf(false) }
    LaunchedEffect(state.value?.progress, track) {
        if (!needChangeProgress.value) {
            // Progress reported for another track id shows as 0, for example after a swipe before
            // the new track reports. A null state also shows 0.
            currentProgress.floatValue =
                if (state.value?.trackId == track?.id) {
                    state.value?.progress ?: 0f
                } else {
                    0f
                }
        }
    }
    Slider(
        value = currentProgress.floatValue,
        onValueChange = {
            needChangeProgress.value = true
            currentProgress.floatValue = it
        },
        valueRange = 0f..1f,
        onValueChangeFinished = {
            if (state.value != null && (track == null || track.duration != -1)) {
                // The fraction is scaled by the duration in the progress state, not the track's
                // duration: 0.25 of 200000 seeks to 50000 in the same units. Playback starts after
                // the seek. Both calls are skipped for a null state or a -1 duration, but the drag
                // flag is cleared either way.
                viewModel.seek(currentProgress.floatValue * state.value!!.duration)
                viewModel.play()
            }
            needChangeProgress.value = false
        },
        thumb = {},
        track = {
            LinearProgressIndicator(
                progress = {
                    currentProgress.floatValue
                },
                modifier = Modifier
                    .padding(horizontal = localThemeValues.current.smallPadding)
                    .fillMaxWidth()
                    .height(localThemeValues.current.playerPreviewProgressHeight),
                color = ProgressIndicatorDefaults.circularColor,
                trackColor = MaterialTheme.colorScheme.onSurface,
                strokeCap = StrokeCap.Square,
                gapSize = localThemeValues.current.zeroPadding,
                drawStopIndicator = {},
            )
        },
    )
    Row(
        modifier = Modifier
            .padding(
                horizontal = localThemeValues.current.mediumPadding,
                vertical = localThemeValues.current.tinyPadding,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Elapsed time is the bar fraction times the track duration, so a drag previews the target
        // time: 0.5 of 240 gives 120 before formatting. A null track or duration shows 00:00.
        Text(
            text = track?.duration?.let { duration ->
                (currentProgress.floatValue * duration).toInt().convertToCorrectTime()
            } ?: "00:00",
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.labelMedium,
        )
        Spacer(modifier = Modifier.weight(1f))
        // Total time shows 00:00 for no track, a -1 stream duration or a null duration.
        Text(
            text = if (track == null || track.duration == -1) {
                "00:00"
            } else {
                track.duration?.let { duration ->
                    duration.convertToCorrectTime()
                } ?: "00:00"
            },
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Returns the empty Modifier when disabled, so the element gets no click handler and no ripple.
 * Callers attach the result with then.
 */
@Composable
fun controlDisabledModifier(isEnabled: Boolean, onClick: () -> Unit): Modifier {
    return if (!isEnabled) Modifier else Modifier.clickable { onClick() }
}

/**
 * Download toggle. For streams, alpha is enabled on the phone player and disabled otherwise. Other
 * tracks get the disabled alpha only when downloaded on a non-phone player. Clicks work only when
 * the track is neither a stream nor downloaded.
 */
@Composable
fun SetDownloadedTrackIcon(
    currentMedia: Track,
    viewModel: PlayerFullScreenViewModel,
    radioType: Boolean,
    typePlayer: TypePlayer,
) {
    // The check is requested on every recomposition, before the downloaded state is observed.
    viewModel.checkingDownloadedTrack(currentMedia.id)
    val downloadedState = viewModel.downloadedTrackLiveData.observeAsState()
    val isPhone = typePlayer == TypePlayer.PHONE
    val isDownloaded = downloadedState.value == true
    val isDisabled = currentMedia.duration == -1
    val alphaValue = when {
        radioType -> if (isPhone) localThemeValues.current.enabledAlpha
        else localThemeValues.current.disabledAlpha

        !isDownloaded -> localThemeValues.current.enabledAlpha
        isPhone -> localThemeValues.current.enabledAlpha
        else -> localThemeValues.current.disabledAlpha
    }

    // Downloaded tracks and tracks with duration -1 get the Downloaded icon, except on the
    // VERTICAL_TABLET player, which shows Download. Example: on PHONE, a downloaded track shows
    // Downloaded at enabled alpha with no click.
    val iconImageVector = when {
        isDownloaded || isDisabled -> if (typePlayer == TypePlayer.VERTICAL_TABLET) Download else Downloaded
        else -> Download
    }

    Image(
        imageVector = iconImageVector,
        contentDescription = stringResource(id = R.string.cd_download_track),
        modifier = Modifier
            .fillMaxHeight()
            .alpha(alphaValue)
            .aspectRatio(1f)
            .then(
                controlDisabledModifier(!(radioType || isDownloaded)) {
                    // The click is reported with the track id before the download itself is
                    // requested.
                    viewModel.downloadTrackFullPlayerClick(currentMedia.id)
                    viewModel.downloadTrack()
                },
            ),
    )
}

/**
 * Like toggle for the playing track. checkStoredTrack is called on every recomposition with the
 * current track, which may be null. Only a true storedTrack shows LikeTrue. likeClick takes no
 * argument.
 */
@Composable
fun SetStoredTrack(
    storedTrack: State<Boolean?>,
    viewModel: PlayerFullScreenViewModel,
    currentMediaTrack: State<Track?>,
) {
    viewModel.checkStoredTrack(
        currentMediaTrack.value,
    )
    Image(
        imageVector = if (storedTrack.value == true) {
            LikeTrue
        } else {
            Like
        },
        contentDescription = stringResource(id = R.string.cd_like_track),
        modifier = Modifier
            .fillMaxHeight()
            .aspectRatio(1f)
            .clickable {
                viewModel.likeClick()
            },
    )
}

/**
 * Repeat mode icon. State 1 shows RepeatOneMode, 2 shows Loop, and any other value, null included,
 * shows LoopOff. The effect keyed on the mode shows a snackbar for each change once initialState
 * is true, and this composable never sets that flag itself.
 */
@Composable
fun SetRepeatModeIcon(
    repeatState: State<Int?>,
    initialState: MutableState<Boolean>,
    snackBarState: SnackbarHostState,
    context: Context,
    viewModel: PlayerFullScreenViewModel,
    radioType: Boolean,
    alphaValue: Float = localThemeValues.current.enabledAlpha,
) {
    // A new mode cancels the previous run, which also dismisses a snackbar that is still queued or
    // showing. Mode 1 only shows its message and calls neither handler.
    LaunchedEffect(repeatState.value) {
        if (initialState.value) {
            snackBarState.showSnackbar(
                message = when (repeatState.value) {
                    1 -> {
                        context.getString(R.string.player_repeat_one)
                    }

                    2 -> {
                        // Repeat all turns repeat on, and any other state but repeat one turns it
                        // off. The handlers run inside the message expression, so they fire before
                        // the snackbar is queued. They also fire only after the first-composition
                        // guard has passed.
                        viewModel.onRepeatModeFullPlayer()
                        context.getString(R.string.player_repeat_all)
                    }

                    else -> {
                        viewModel.offRepeatModeFullPlayer()
                        context.getString(R.string.player_repeat_off)
                    }
                },
                duration = SnackbarDuration.Short,
            )
        }
    }
    // With the default enabled alpha, isDisabled equals radioType as long as the theme's enabled
    // and disabled alphas differ. A caller passing the disabled alpha gets the normal mode icon
    // for streams, while clicks stay off.
    val isDisabled = radioType && alphaValue != localThemeValues.current.disabledAlpha
    val iconImageVector = when {
        isDisabled -> LoopDisabled
        else -> {
            when (repeatState.value) {
                1 -> RepeatOneMode
                2 -> Loop
                else -> LoopOff
            }
        }
    }

    Image(
        imageVector = iconImageVector,
        contentDescription = stringResource(id = R.string.cd_loop_mode_track),
        modifier = Modifier
            .fillMaxHeight()
            .alpha(alphaValue)
            .aspectRatio(1f)
            .then(
                controlDisabledModifier(!radioType) {
                    // The click only asks the view model to change mode. The icon and snackbar
                    // update when repeatState emits the new value.
                    viewModel.repeatClick()
                },
            ),
    )
}

/**
 * Follows the repeat icon's pattern, with the flag handling added here. The first run of the keyed
 * effect, with initialState false, only sets the flag, so the shuffle value present at first
 * composition shows no snackbar and calls no handler. Every later change calls the matching on or
 * off handler before queuing its message, and null counts as off.
 */
@Composable
fun SetShuffleModeIcon(
    shuffleState: State<Boolean?>,
    initialState: MutableState<Boolean>,
    snackBarState: SnackbarHostState,
    context: Context,
    viewModel: PlayerFullScreenViewModel,
    radioType: Boolean,
    alphaValue: Float = localThemeValues.current.enabledAlpha,
) {
    LaunchedEffect(shuffleState.value) {
        if (initialState.value) {
            snackBarState.showSnackbar(
                message = if (shuffleState.value == true) {
                    viewModel.onShuffleModeFullPlayer()
                    context.getString(R.string.player_shuffle_on)
                } else {
                    viewModel.offShuffleModeFullPlayer()
                    context.getString(R.string.player_shuffle_off)
                },
                duration = SnackbarDuration.Short,
            )
        } else {
            // Setting the shared flag here also arms the repeat icon's effect for its later
            // changes.
            initialState.value = true
        }
    }
    // The same disabled rule as repeat applies: with the default alpha, streams show
    // ShuffleDisabled, and a null state shows ShuffleOff.
    val isDisabled = radioType && alphaValue != localThemeValues.current.disabledAlpha
    val iconImageVector = when {
        isDisabled -> ShuffleDisabled
        shuffleState.value == true -> Shuffle
        else -> ShuffleOff
    }

    Image(
        imageVector = iconImageVector,
        contentDescription = stringResource(id = R.string.cd_shuffle_mode_track),
        modifier = Modifier
            .fillMaxHeight()
            .alpha(alphaValue)
            .aspectRatio(1f)
            .then(
                controlDisabledModifier(!radioType) {
                    // The click only asks the view model to switch. The icon and snackbar follow
                    // when shuffleState emits.
                    viewModel.switchShuffleMode()
                },
            ),
    )
}

/*
 * Renders the player as a bottom sheet and keeps its pager of tracks in step with the view model's
 * current track. PlayerScreen observes LiveData and flows from PlayerFullScreenViewModel. It
 * builds a pager whose size comes from either the paging items or the plain playlist. Only when
 * the plain playlist's list is non-empty does it install the sync effects and a
 * BottomSheetScaffold holding the full and preview slots. Page changes travel from pager to view
 * model through ObserveChangingPagerState, and track changes travel back as pager scrolls through
 * ObserveChangingCurrentMediaTrack. Sheet state drives the collapse delay and hide reports, and
 * play errors surface as a toast.
 */
package com.zalvirix.app.ui.player

import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.common_compose.ui.ExpandedSheetContent
import com.zalvirix.app.ui.player.full_player.PlayerFullScreenViewModel
import com.zalvirix.app.ui.theme.localThemeValues
import kotlinx.coroutines.delay

/**
 * Builds the player sheet from view model state and picks a layout per TypePlayer. The scaffold
 * and every sync effect are composed only while the playlist pair's list is non-empty, even when
 * the pager counts pages from the paging items instead.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun PlayerScreen(modifier: Modifier = Modifier,
                 snackBarState: SnackbarHostState,
                 expandedSheetBottom: MutableState<Boolean>,
                 typePlayer: TypePlayer = TypePlayer.PHONE
) {

    val scaffoldState = rememberBottomSheetScaffoldState()
    val scope = rememberCoroutineScope()
    val playerFullViewModel = hiltViewModel<PlayerFullScreenViewModel>()
    val offlineStatus = playerFullViewModel.offlineStatus.observeAsState(false)
    val mediaPlaylistState = playerFullViewModel.currentMediaPlaylist.observeAsState()
    val currentMediaState = playerFullViewModel.currentMedia.observeAsState()
    val playingStatus = playerFullViewModel.playStatus.observeAsState()
    val progressState = playerFullViewModel.currentProgress.observeAsState()
    val errorState = playerFullViewModel.playErrorFlow.observeAsState()
    val errorMessageState = playerFullViewModel.playErrorState.observeAsState()
    // This flag picks the track source for the pager's page count and for both sync directions, so
    // it must agree with whichever list the view model is filling.
    val isLazyPlaylist by playerFullViewModel.isLazyPlaylist.collectAsState()
    val lazyCallbackListPagingItems = playerFullViewModel.lazyPlaylist.collectAsLazyPagingItems()
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.radiolooped_start45_end345))

    // The error observer is placed before the playlist check, so a play error still shows a toast
    // while the playlist is empty.
    ShowPlayError(errorMessageState, playerFullViewModel)

    // Keyed on Unit, so it runs once on entering composition. A horizontal tablet starts with the
    // sheet open and the flag set, and the swipe lock on the scaffold keeps it there.
    LaunchedEffect(Unit) {
        if(typePlayer == TypePlayer.HORIZONTAL_TABLET){
            expandedSheetBottom.value = true
            scaffoldState.bottomSheetState.expand()
        }
    }

    // The page count lambda is re-read on each change. For example, 40 loaded paging items give 40
    // pages in lazy mode, and a null playlist pair in plain mode gives 0.
    val playerState = rememberPagerState(
        pageCount = {
            if (isLazyPlaylist) lazyCallbackListPagingItems.itemCount else mediaPlaylistState.value?.second?.size ?: 0}
    )

    if (!mediaPlaylistState.value?.second.isNullOrEmpty())
    {
        ObserveExpandedPlayer(expandedSheetBottom, scaffoldState, playerFullViewModel)
        ObserveChangingCurrentMediaTrack(currentMediaState, lazyCallbackListPagingItems, isLazyPlaylist ,playerState, mediaPlaylistState)
        ObserveChangingPagerState(playerState, isLazyPlaylist, lazyCallbackListPagingItems, currentMediaState, playerFullViewModel, playingStatus, mediaPlaylistState)
        HideFullPlayerEvent(scaffoldState, currentMediaState, playerFullViewModel)

        // Keyed on the list reference, so the slots get a fresh derived State only when a new list
        // instance arrives. A null pair is read as an empty list.
        val stablePlaylistSecond = remember(mediaPlaylistState.value?.second) {
            derivedStateOf {
                mediaPlaylistState.value?.second ?: emptyList()
            }
        }
        BottomSheetScaffold(
            modifier = modifier,
            scaffoldState = scaffoldState,
            sheetPeekHeight = if (typePlayer != TypePlayer.VERTICAL_TABLET) localThemeValues.current.playerSheetPeekHeight
                              else localThemeValues.current.largeSpacing,
            sheetMaxWidth = Dp.Unspecified,
            // The empty body lies over the tab content: it paints nothing, so that content shows.
            containerColor = Color.Transparent,
            sheetContainerColor = MaterialTheme.colorScheme.onPrimaryContainer,
            sheetShape = RoundedCornerShape(localThemeValues.current.zeroRounded),
            sheetDragHandle = {},
            sheetSwipeEnabled = typePlayer != TypePlayer.HORIZONTAL_TABLET,
            sheetContent = {
                ExpandedSheetContent(
                    typePlayer,
                    scaffoldState,
                    expandedSheetBottom,
                    {
                        PlayerFullScreenSlot(
                            snackBarState = snackBarState,
                            pagerState = playerState,
                            currentMediaTrack = currentMediaState,
                            playStatus = playingStatus,
                            currentProgress = progressState,
                            typePlayer = typePlayer,
                            scope = scope,
                            expandedSheetBottom = expandedSheetBottom,
                            scaffoldState = scaffoldState,
                            stablePlaylist = stablePlaylistSecond,
                            radioAnimComposition = composition
                        )
                    },
                    {
                        PlayerPreviewSlot(
                            pagerState = playerState,
                            currentMediaTrack = currentMediaState,
                            playStatus = playingStatus,
                            currentProgress = progressState,
                            typePlayer = typePlayer,
                            snackBarState = snackBarState,
                            scope = scope,
                            expandedSheetBottom = expandedSheetBottom,
                            scaffoldState = scaffoldState,
                            stablePlaylist = stablePlaylistSecond,
                            collapsed = it
                        )
                    }
                )
            },
            snackbarHost = {
                SnackbarHost(snackBarState)
            }
        ) {}
    }
}

/**
 * Reacts to each change of the pager's current page by syncing the view model to the track on that
 * page. It first reports a swipe away from the previous track. While playing, it plays the new
 * track. While paused, it sets the new track as the media item. A null play status does neither.
 */
@Composable
private fun ObserveChangingPagerState(
    playerState: PagerState,
    isLazyPlaylist: Boolean,
    lazyCallbackListPagingItems: LazyPagingItems<Track>,
    currentMediaState: State<Track?>,
    playerFullViewModel: PlayerFullScreenViewModel,
    playingStatus: State<Boolean?>,
    mediaPlaylistState: State<Pair<String?, List<Track>>?>
) {
    LaunchedEffect(key1 = playerState.currentPage) {
        if(isLazyPlaylist){
            // Подгружаем ещё если дошли до конца Append
            if (playerState.currentPage >= lazyCallbackListPagingItems.itemCount - 3 &&
                lazyCallbackListPagingItems.loadState.append !is LoadState.Loading
            ) {
                // The threshold is itemCount minus 3. With 20 loaded items, pages 17 to 19 call
                // retry unless an append is already loading.
                lazyCallbackListPagingItems.retry()
            }
            // The page count can run ahead of or behind the loaded items, so the page index is
            // checked against itemCount before indexing.
            if(lazyCallbackListPagingItems.itemCount != 0 &&
                playerState.currentPage < lazyCallbackListPagingItems.itemCount){

                val isSameAsLastTrack = currentMediaState.value == lazyCallbackListPagingItems[playerState.currentPage]

                if(!isSameAsLastTrack){
                    // currentMediaState still holds the track being left at this point, so it is
                    // that track's id that is reported as swiped.
                    currentMediaState.value?.let { playerFullViewModel.swipingTrackInFullPlayer(it.id) }
                }

                // A page that already shows the current track does not restart playback.
                if(playingStatus.value == true && !isSameAsLastTrack) {
                    playerFullViewModel.playTrack(playerState.currentPage, lazyCallbackListPagingItems.itemSnapshotList.items)
                }
                // While paused, setMediaItem runs even when the page's track equals the current
                // one.
                if(playingStatus.value == false){
                    playerFullViewModel.setMediaItem(playerState.currentPage, lazyCallbackListPagingItems.itemSnapshotList.items)
                }
            }
        }

        else {
            if(!mediaPlaylistState.value?.second.isNullOrEmpty()){

                val isSameAsLastTrack = currentMediaState.value == mediaPlaylistState.value?.second?.get(playerState.currentPage)

                if(!isSameAsLastTrack){
                    currentMediaState.value?.let { playerFullViewModel.swipingTrackInFullPlayer(it.id) }
                }

                if(playingStatus.value == true && !isSameAsLastTrack) {
                    mediaPlaylistState.value?.second?.let { playerFullViewModel.playTrack(playerState.currentPage, it) }
                }
                if(playingStatus.value == false){
                    mediaPlaylistState.value?.second?.let {playerFullViewModel.setMediaItem(playerState.currentPage, it) }
                }
            }
        }
    }
}


/**
 * Carries changes the other way: when the view model's current track changes, the pager scrolls to
 * the page whose track has the same id. Lazy and plain playlists each get their own effect.
 */
@Composable
private fun ObserveChangingCurrentMediaTrack(
    currentMediaState: State<Track?>,
    lazyCallbackListPagingItems: LazyPagingItems<Track>,
    isLazyPlaylist: Boolean,
    playerState: PagerState,
    mediaPlaylistState: State<Pair<String?, List<Track>>?>
) {
    // Also keyed on itemCount, so a track that was not loaded yet is scrolled to once a later page
    // load brings it in.
    LaunchedEffect(currentMediaState.value, lazyCallbackListPagingItems.itemCount) {
        if(isLazyPlaylist){
            if(lazyCallbackListPagingItems.itemCount == 0) return@LaunchedEffect

            if(playerState.currentPage >= lazyCallbackListPagingItems.itemCount){
                return@LaunchedEffect
            }

            if (currentMediaState.value != lazyCallbackListPagingItems[playerState.currentPage]){
                // The whole loaded snapshot is scanned with no early exit. With duplicate ids each
                // match scrolls in turn, so the last match is the page that stays.
                lazyCallbackListPagingItems
                    .itemSnapshotList
                    .items
                    .withIndex()
                    .forEach { (index, item) ->

                        if (item.id == currentMediaState.value?.id) {
                            playerState.scrollToPage(index)
                        }
                }
            }

        }
    }

    // The plain path is keyed only on the track. getOrNull reads null when the page is out of
    // range, and the return after the first match makes the first duplicate win.
    LaunchedEffect(currentMediaState.value) {
        if(!isLazyPlaylist){
            if (currentMediaState.value != mediaPlaylistState.value?.second?.getOrNull(playerState.currentPage)){
                mediaPlaylistState.value?.second?.withIndex()?.forEach { (index, item) ->
                    if (item.id == currentMediaState.value?.id) {
                        playerState.scrollToPage(index)
                        return@LaunchedEffect
                    }
                }
            }
        }
    }
}

/**
 * When the expanded flag turns false, waits 400 ms, collapses the sheet to its peek height and
 * clears the toast data. A true flag does nothing here. Flipping the flag again within 400 ms
 * restarts the effect and cancels the pending collapse.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ObserveExpandedPlayer(
    expandedSheetBottom: MutableState<Boolean>,
    scaffoldState: BottomSheetScaffoldState,
    playerFullViewModel: PlayerFullScreenViewModel

    ) {
    LaunchedEffect(expandedSheetBottom.value) {
        if (expandedSheetBottom.value )  return@LaunchedEffect
        delay(400)
        scaffoldState.bottomSheetState.partialExpand()
        playerFullViewModel.clearToastData()
    }
}

/**
 * Reports hideFullPlayer with the current track id each time the sheet's target value becomes
 * anything other than Expanded. Targets seen during the first 500 ms are ignored, and since the
 * effect is keyed only on the target, an ignored change is not replayed once the window opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HideFullPlayerEvent(
    scaffoldState: BottomSheetScaffoldState,
    currentMediaState: State<Track?>,
    playerFullViewModel: PlayerFullScreenViewModel
) {
    val initializePlayer = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(500)
        initializePlayer.value = true
    }
    LaunchedEffect(scaffoldState.bottomSheetState.targetValue) {
        if (scaffoldState.bottomSheetState.targetValue != SheetValue.Expanded && initializePlayer.value) {
            currentMediaState.value?.let { playerFullViewModel.hideFullPlayer(it.id) }
        }
    }
}

/**
 * Shows the generic unknown_error toast, not the error text, when the view model's play error
 * becomes non-null. After 500 ms it resets the error in the view model and lowers the flag. The
 * toast is raised from composition while the flag is set.
 */
@Composable
fun ShowPlayError(
    playErrorState: State<String?>,
    playerFullViewModel: PlayerFullScreenViewModel
)
{
    val errorPlayStatus = remember { mutableStateOf(false) }

    LaunchedEffect(playErrorState.value) {
        playErrorState.value?.let {
            errorPlayStatus.value = true
            delay(500)
            playerFullViewModel.resetPlayError()
            errorPlayStatus.value = false
        }

    }
    if(errorPlayStatus.value){
        val context = LocalContext.current
        Toast.makeText(
            context,
            context.getString(R.string.unknown_error),
            Toast.LENGTH_SHORT
        ).show()
    }

}

/*
 * Adapts the bottom-sheet scaffold's state to PlayerFullScreen. It unwraps the playlist and the
 * Lottie composition from their holders and passes the other state objects through unchanged, so
 * the screen reads them itself. Its one action is closing, which runs in the caller's coroutine
 * scope and changes the expandedSheetBottom flag and sheet state that PlayerPreviewSlot also
 * writes.
 */
package com.zalvirix.app.ui.player

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.airbnb.lottie.compose.LottieCompositionResult
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.service.MediaState
import com.zalvirix.app.ui.player.full_player.PlayerFullScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Полноэкранный плеер внутри BottomSheet. По hideFullPlayer
 * сбрасывает expandedSheetBottom и сворачивает лист до partialExpand.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PlayerFullScreenSlot(
    snackBarState: SnackbarHostState,
    pagerState: PagerState,
    currentMediaTrack: State<Track?>,
    playStatus: State<Boolean?>,
    currentProgress: State<MediaState.Progress?>,
    typePlayer: TypePlayer,
    scope: CoroutineScope,
    expandedSheetBottom: MutableState<Boolean>,
    scaffoldState: BottomSheetScaffoldState,
    stablePlaylist: State<List<Track>>,
    radioAnimComposition: LottieCompositionResult
) {
    // Reading value here makes this slot recompose when the playlist changes.
    val playlist = stablePlaylist.value
    // radioAnimComposition.value stays null until Lottie has loaded the composition.
    PlayerFullScreen(
        snackBarState = snackBarState,
        pagerState = pagerState,
        currentPlaylist = playlist,
        currentMediaTrack = currentMediaTrack,
        playStatus = playStatus,
        currentProgress = currentProgress,
        radioAnimComposition = radioAnimComposition.value,
        typePlayer = typePlayer,
        hideFullPlayer = {
            scope.launch {
                // The flag is cleared before the suspending call, so it is already false even if
                // the collapse animation is cancelled.
                expandedSheetBottom.value = false
                // partialExpand() suspends until the sheet settles, so it needs the launched
                // coroutine rather than the plain callback.
                scaffoldState.bottomSheetState.partialExpand()
            }
        }
    )
}

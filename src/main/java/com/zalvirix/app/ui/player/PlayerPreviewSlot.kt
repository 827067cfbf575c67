/*
 * Adapts the scaffold's state to PlayerPreviewScreen, the collapsed-sheet view. It unwraps the
 * playlist and passes the other holders through so the preview reads them itself. Tapping the
 * preview is its one action: a coroutine in the caller's scope sets the shared expandedSheetBottom
 * flag and expands the sheet. This is the reverse of PlayerFullScreenSlot's close handler.
 */
package com.zalvirix.app.ui.player

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zalvirix.app.data.model.Track
import com.zalvirix.app.service.MediaState
import com.zalvirix.app.ui.player.player_preview.PlayerPreviewScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Превью свёрнутого плеера. Переданный флаг уходит в PlayerPreviewScreen
 * как showingAnimationProgress; по clickToRoot лист разворачивается.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PlayerPreviewSlot(
    pagerState: PagerState,
    currentMediaTrack: State<Track?>,
    playStatus: State<Boolean?>,
    currentProgress: State<MediaState.Progress?>,
    typePlayer: TypePlayer,
    snackBarState: SnackbarHostState,
    scope: CoroutineScope,
    expandedSheetBottom: MutableState<Boolean>,
    scaffoldState: BottomSheetScaffoldState,
    stablePlaylist: State<List<Track>>,
    collapsed: Boolean
) {
    // Reading value here makes the slot recompose when the playlist changes.
    val playlist = stablePlaylist.value
    PlayerPreviewScreen(
            snackBarState = snackBarState,
            currentPlaylist = playlist,
            currentMediaTrack = currentMediaTrack,
            playStatus = playStatus,
            currentProgress = currentProgress,
            showingAnimationProgress = collapsed,
            typePlayer = typePlayer,
            pagerState = pagerState,
            clickToRoot = {
                scope.launch {
                    // The flag is set before expand(), so it is already true while the suspending
                    // animation runs or if that animation is cancelled.
                    expandedSheetBottom.value = true
                    scaffoldState.bottomSheetState.expand()
                }
            }
        )
}

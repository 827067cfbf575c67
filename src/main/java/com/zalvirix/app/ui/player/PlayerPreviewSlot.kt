package com.zalvirix.app.ui.player

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zalvirix.app.data.model.Track
import com.zalvirix.app.service.MediaState
import com.zalvirix.app.ui.player.player_preview.PlayerPreviewScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Превью свёрнутого плеера. Переданный флаг уходит в PlayerPreviewScreen
 * как sheetValue; по double_click_expand лист разворачивается.
 */
internal class PlayerPreviewSlot(
    private val pagerState: PagerState,
    private val currentMediaTrack: State<Track?>,
    private val playStatus: State<Boolean>,
    private val currentProgress: State<MediaState.Progress>,
    private val typePlayer: TypePlayer,
    private val snackBarState: SnackbarHostState,
    private val scope: CoroutineScope,
    private val expandedSheetBottom: MutableState<Boolean>,
    private val scaffoldState: BottomSheetScaffoldState,
    private val stablePlaylist: State<List<Track>>
) : @Composable (Boolean, Composer, Int) -> Unit {
    /**
     * The collapsed argument is forwarded unchanged as sheetValue. The composer and id are never
     * used.
     */
    @Composable
    override fun invoke(collapsed: Boolean, composer: Composer, id: Int) {
        // Reading .value here ties recomposition of this slot to playlist changes. The other
        // states go on unread so that only the preview reads them.
        val playlist = stablePlaylist.value
        PlayerPreviewScreen(
                snackBarState = snackBarState,
                playlist = playlist,
                currentMediaTrack = currentMediaTrack,
                playStatus = playStatus,
                currentProgress = currentProgress,
                sheetValue = collapsed,
                typePlayer = typePlayer,
                pagerState = pagerState,
                double_click_expand = {
                    scope.launch {
                        // The flag is set before expand suspends, so anything that watches it
                        // reacts at once instead of after the animation.
                        expandedSheetBottom.value = true
                        scaffoldState.bottomSheetState.expand()
                    }
                }
            )
    }
}

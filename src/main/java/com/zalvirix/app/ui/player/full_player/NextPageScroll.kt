/*
 * Animates a pager one page forward from its target page, as a suspend function that takes a
 * coroutine scope and does not use it.
 */
package com.zalvirix.app.ui.player.full_player

import androidx.compose.foundation.pager.PagerState

import com.zalvirix.app.data.model.Track

import kotlinx.coroutines.CoroutineScope

internal class NextPageScroll(
    private val pagerState: PagerState,
    private val currentPlaylist: List<Track>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: a targetPage of 2 gives page 3, and the cap keeps the page at or below
        // currentPlaylist.size.
        pagerState.animateScrollToPage(
            page = (pagerState.targetPage + 1)
                .coerceAtMost(currentPlaylist.size)
        )
    }
}

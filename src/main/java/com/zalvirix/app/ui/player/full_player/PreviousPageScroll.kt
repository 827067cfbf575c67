/*
 * Animates a pager one page back from its target page and never goes below page 0, so a targetPage
 * of 0 stays at 0.
 */
package com.zalvirix.app.ui.player.full_player

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class PreviousPageScroll(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(
            page = (pagerState.targetPage - 1)
                .coerceAtLeast(0)
        )
    }
}

/*
 * Jumps the pager straight to the page after its current target, without animation.
 */
package com.zalvirix.app.ui.player.player_preview

import com.zalvirix.app.data.model.Track

internal suspend fun scrollToNextPage(
    pagerState: androidx.compose.foundation.pager.PagerState,
    playlist: List<Track>
) {
    // Capped at playlist.size: target 2 with 5 tracks gives page 3, and target 5 stays at 5.
    val nextPage = (pagerState.targetPage + 1).coerceAtMost(playlist.size)
    pagerState.scrollToPage(nextPage)
}

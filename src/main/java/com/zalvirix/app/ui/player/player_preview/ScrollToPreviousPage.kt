/*
 * Jumps the pager back one page without animation.
 */
package com.zalvirix.app.ui.player.player_preview

internal suspend fun scrollToPreviousPage(
    pagerState: androidx.compose.foundation.pager.PagerState
) {
    // Never below 0: from page 3 it goes to 2, and from page 0 it stays at 0.
    val prevPage = (pagerState.targetPage - 1).coerceAtLeast(0)
    pagerState.scrollToPage(prevPage)
}

package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.gestures.scrollBy

import com.zalvirix.app.ui.common_compose.utils.DragDropListState

import kotlinx.coroutines.CoroutineScope

class EditTracksPhoneScrollBy(
    private val dragDropListState: DragDropListState,
    private val value: Float,
): suspend CoroutineScope.() -> Unit {
  /**
   * The scope is unused. The amount actually scrolled, which can be less at either edge of the
   * list, is discarded.
   */
  override suspend fun invoke(scope: CoroutineScope) {
              dragDropListState.lazyListState.scrollBy(value)
            }
}

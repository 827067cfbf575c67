/*
 * Scrolls the drag-drop list's LazyListState by a fixed pixel amount set at construction,
 * suspending until the scroll completes.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.gestures.scrollBy

import com.zalvirix.app.ui.common_compose.utils.DragDropListState

import kotlinx.coroutines.CoroutineScope

class EditTracksPhoneScrollBy(
    private val dragDropListState: DragDropListState,
    private val value: Float,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
              dragDropListState.lazyListState.scrollBy(value)
            }
}

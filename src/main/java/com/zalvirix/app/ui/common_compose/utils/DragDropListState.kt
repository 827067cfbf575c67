package com.zalvirix.app.ui.common_compose.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberDragDropListState(
    state: LazyListState = rememberLazyListState(),
    onMove: (Int, Int) -> Unit
): DragDropListState {
    // The state is created once per composition and keeps the first onMove passed in; later
    // lambdas from recomposition are not picked up.
    return remember { DragDropListState(state, onMove) }
}

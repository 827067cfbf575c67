/*
 * Builds a DragDropGridState from a lazy grid state and a move callback, reusing one instance
 * across recompositions.
 */
@file:JvmName("DragDropGridStateKt")

package com.zalvirix.app.ui.common_compose.utils

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberDragDropGridState(
    state: LazyGridState = rememberLazyGridState(),
    onMove: (Int, Int) -> Unit,
): DragDropGridState {
    // With no keys, the state and onMove from the first composition stay in use; later arguments
    // are ignored.
    return remember { DragDropGridState(state, onMove) }
}

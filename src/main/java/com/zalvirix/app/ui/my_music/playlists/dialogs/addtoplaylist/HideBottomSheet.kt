/*
 * Builds a suspend coroutine block that hides the bottom sheet by setting the shared state flag to
 * false.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun hideBottomSheet(
    showBottomSheet: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    showBottomSheet.value = false
}

package com.zalvirix.app.ui.my_music.localtracks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.zalvirix.app.ui.common_compose.navigation.NavigationState

/**
 * Grid cell for one folder; clicking it opens that local folder.
 */
@Composable
internal fun FoldersItemContent(
    items: List<String>,
    navigator: NavigationState,
    index: Int
) {
    val folderName = items[index]
    // The click lambda is rebuilt when the navigator instance or folder name changes; otherwise
    // the remembered one is reused and FoldersItem sees a stable callback.
    val onClick = remember(navigator, folderName) {
        { navigator.openLocalFolder(folderName) }
    }
    FoldersItem(folderName, onClick)
}

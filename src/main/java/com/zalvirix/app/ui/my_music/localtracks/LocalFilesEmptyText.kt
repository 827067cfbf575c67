/*
 * Shows the localized empty-state message for local files as a Text styled with the theme's
 * bodyMedium typography.
 */
package com.zalvirix.app.ui.my_music.localtracks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R

/**
 * The RowScope receiver means this can only be called inside a Row's content.
 */
@Composable
internal fun RowScope.LocalFilesEmptyText() {
    Text(
        text = stringResource(R.string.local_files_empty_b_find),
        style = MaterialTheme.typography.bodyMedium
    )
}

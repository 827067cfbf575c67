/*
 * Adds empty vertical space of the given height inside a lazy grid item, typically to keep the
 * last tracks clear of bottom padding.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun LazyGridItemScope.EditTracksBottomSpacer(bottomPadding: Dp) {
    Spacer(modifier = Modifier.height(bottomPadding))
}

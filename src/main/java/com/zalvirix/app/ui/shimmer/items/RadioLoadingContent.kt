/*
 * Fills the area the caller sizes with one rounded shimmerColor block. It draws nothing else and
 * sets no size of its own.
 */
package com.zalvirix.app.ui.shimmer.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvirix.app.ui.common_compose.theme.shimmerColor
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * Placeholder of one radio card; the caller gives its width and height through the modifier.
 */
@Composable
fun RadioLoadingContent(modifier: Modifier) {
    // The Box is empty, so without a size in modifier it takes only its minimum constraints and
    // the block may not show.
    Box(
        modifier = modifier.background(
            shimmerColor,
            RoundedCornerShape(localThemeValues.current.smallRounded)
        )
    )
}

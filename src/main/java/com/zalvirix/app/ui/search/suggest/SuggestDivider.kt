/*
 * Draws a full-width divider line in the theme's onSurface color, pushed down from the content
 * above by the theme's normal padding.
 */
package com.zalvirix.app.ui.search.suggest

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * Declared on LazyItemScope, so it can be called only inside a lazy list item block.
 */
@Composable
fun LazyItemScope.SuggestDivider() {
    HorizontalDivider(
        modifier = Modifier
            .padding(top = LocalThemeValues.current.normalPadding),
        color = MaterialTheme.colorScheme.onSurface,
    )
}

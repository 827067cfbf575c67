/*
 * Holds three fixed composable lambdas for lazy-grid items on a recent-search screen: a
 * recent-search title followed by a spacer, an often-searched title with no spacer, and a vertical
 * gap between sections. Each reads its padding or spacing from localThemeValues.current, so sizes
 * follow the current theme values, and titles come from string resources.
 */
package com.zalvirix.app.ui.search.recent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * The lambdas are stored once as object vals, so every use shares the same instances, and they can
 * only run with a LazyGridItemScope receiver.
 */
internal object `ComposableSingletons$RecentSearchScreenKt` {
    // "Recent search" header followed by a spacer
    internal val recentSearchHeader: @Composable LazyGridItemScope.() -> Unit = {
        Text(text = stringResource(R.string.recent_search),
            modifier = Modifier.padding(start = localThemeValues.current.mediumPadding),
            style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.height(localThemeValues.current.mediumPadding))
    }

    // "Often searched" header
    internal val oftenSearchedHeader: @Composable LazyGridItemScope.() -> Unit = {
        Text(text = stringResource(R.string.often_search),
            modifier = Modifier.padding(start = localThemeValues.current.mediumPadding),
            style = MaterialTheme.typography.titleMedium)
    }

    // Gap between the two sections
    internal val sectionGap: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(localThemeValues.current.mediumLargeSpacing))
    }
}

/*
 * Holds a lazy grid item lambda that draws one collection loading placeholder per cell and ignores
 * the item index it receives.
 */
package com.zalvirix.app.ui.shimmer.screen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zalvirix.app.ui.shimmer.items.CollectionLoadingContent

internal val `lambda-262993324`: @Composable LazyGridItemScope.(Int) -> Unit =
  { it: Int ->
    CollectionLoadingContent()
  }

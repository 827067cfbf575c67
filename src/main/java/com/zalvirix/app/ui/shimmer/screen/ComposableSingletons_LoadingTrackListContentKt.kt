/*
 * Supplies the track loading placeholder as two item lambdas, one typed for lazy grid items and
 * one for lazy list items; both ignore the index.
 */
package com.zalvirix.app.ui.shimmer.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zalvirix.app.ui.shimmer.items.TrackLoadingContent

internal val lambda1630840808: @Composable LazyGridItemScope.(Int) -> Unit =
  { it: Int ->
    TrackLoadingContent()
  }

internal val lambda1661419583: @Composable LazyItemScope.(Int) -> Unit =
  { it: Int ->
    TrackLoadingContent()
  }

/*
 * Provides search result placeholders as index-ignoring item lambdas: collection and track
 * placeholders for lazy lists, and a track placeholder for lazy grids.
 */
package com.zalvirix.app.ui.shimmer.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zalvirix.app.ui.shimmer.items.CollectionLoadingContent
import com.zalvirix.app.ui.shimmer.items.TrackLoadingContent

internal val `lambda-1610794792`: @Composable LazyItemScope.(Int) -> Unit =
  { it: Int ->
    CollectionLoadingContent()
  }

internal val `lambda-1728943438`: @Composable LazyItemScope.(Int) -> Unit =
  { it: Int ->
    TrackLoadingContent()
  }

/**
 * Draws the same track placeholder as the list version, but is typed for a grid item scope.
 */
internal val `lambda-910025845`: @Composable LazyGridItemScope.(Int) -> Unit =
  { it: Int ->
    TrackLoadingContent()
  }

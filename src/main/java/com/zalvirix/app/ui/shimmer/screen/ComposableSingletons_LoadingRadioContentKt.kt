/*
 * Supplies two item lambdas that draw radio loading placeholders, one for lazy grids and one for
 * lazy lists, each sized from the current theme values.
 */
package com.zalvirix.app.ui.shimmer.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvirix.app.ui.shimmer.items.RadioLoadingContent
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * The grid variant pads by mediumPadding horizontally and normalPadding vertically, fills the cell
 * width, and fixes the height at radioHeight; the index is unused.
 */
internal val lambda592341709: @Composable LazyGridItemScope.(Int) -> Unit =
  { it: Int ->
    Modifier.padding(
      horizontal = localThemeValues.current.mediumPadding,
      vertical = localThemeValues.current.normalPadding,
    )
      .fillMaxWidth()
      .let { modifier ->
        RadioLoadingContent(
          modifier =
            modifier
              .height(localThemeValues.current.radioHeight)
        )
      }
  }

/**
 * The list variant applies only horizontal mediumPadding, so no vertical padding is added around
 * each row.
 */
internal val lambda1577999884: @Composable LazyItemScope.(Int) -> Unit =
  { it: Int ->
    Modifier.padding(horizontal = localThemeValues.current.mediumPadding)
      .fillMaxWidth()
      .let { modifier ->
        RadioLoadingContent(
          modifier =
            modifier
              .height(localThemeValues.current.radioHeight)
        )
      }
  }

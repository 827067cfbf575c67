/*
 * Shows a lazy grid with a fixed number of columns and a fixed width, filled with repeated items
 * from one item lambda. The item count is derived from the column count. Vertical padding and row
 * spacing come from the current theme values.
 */
package com.zalvirix.app.ui.shimmer.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zalvirix.app.ui.theme.localThemeValues

@Composable
fun LoadingCompilationsScreen(maxWidth: Dp, columns: Int) {
    // Always four full rows: for example, columns = 3 gives 12 items, laid out as four rows of
    // three.
    val itemCount = 4 * columns
    LazyVerticalGrid(
        modifier = Modifier.width(maxWidth),
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(vertical = localThemeValues.current.normalPadding),
        verticalArrangement = Arrangement.spacedBy(localThemeValues.current.mediumPadding),
        content = {
            items(count = itemCount, itemContent = `lambda-262993324`)
        }
    )
}

/*
 * Holds one composable grid item that inserts empty vertical space as tall as the bottom padding
 * read from the current theme values.
 */
package com.zalvirix.app.ui.compilations_list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvirix.app.ui.theme.localThemeValues

internal object `ComposableSingletons$CollectionsListScreenKt` {
    // Bottom spacer item of the collections grid
    val bottomSpacer: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(localThemeValues.current.bottomPadding))
    }
}

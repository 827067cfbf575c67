/*
 * Draws the filler at the foot of the radio block in a lazy list: a themed normal-spacing gap,
 * then the caller's bottom padding.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zalvirix.app.ui.theme.localThemeValues

internal class RadioBlockPhoneSpacer(
    private val bottomPadding: Dp
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") item: LazyItemScope) {
        Spacer(modifier = Modifier.height(localThemeValues.current.normalSpacing))
        Spacer(modifier = Modifier.height(bottomPadding))
    }
}

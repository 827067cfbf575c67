/*
 * Emits an empty Spacer as a lazy list item. Its height is the bottomPadding fixed at
 * construction, so every invocation produces the same gap.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class EditTracksPhoneBottomSpacer(
    private val bottomPadding: Dp,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) = Spacer(Modifier.height(bottomPadding))

}

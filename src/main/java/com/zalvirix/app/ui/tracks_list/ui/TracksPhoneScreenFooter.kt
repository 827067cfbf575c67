/*
 * Draws the footer placed after a phone track list: the blocks from MoreBlocks, then a gap of the
 * theme's medium padding, then a gap of the bottom padding given by the caller.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel

class TracksPhoneScreenFooter(
    val dataTypeState: State<TracksDataType>,
    val viewModel: Any,
    val navigationState: NavigationState,
    val bottomPadding: Dp
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // viewModel is stored as Any, so the caller must pass a TracksListViewModel or this cast
        // throws when the footer is composed.
        MoreBlocks(
            dataTypeState,
            viewModel as TracksListViewModel,
            navigationState
        )
        Spacer(
            Modifier
                .height(LocalThemeValues.current.mediumPadding)
        )
        // This spacer stacks under the theme gap, so the footer's trailing space is mediumPadding
        // plus bottomPadding.
        Spacer(Modifier.height(bottomPadding))
    }
}

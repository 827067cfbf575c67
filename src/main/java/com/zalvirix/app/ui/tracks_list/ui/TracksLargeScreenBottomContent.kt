/*
 * Renders the bottom of a large-screen track grid: a MoreBlocks section driven by the tracks view
 * model, then two stacked gaps, one sized by the theme and one passed in by the caller.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel

internal class TracksLargeScreenBottomContent(
    private val dataTypeState: State<TracksDataType>,
    private val viewModel: Any,
    private val navigationState: NavigationState,
    private val bottomPadding: Dp,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The cast is unchecked, so a view model of any other type throws ClassCastException
        // during composition.
        val value = viewModel as TracksListViewModel
        MoreBlocks(dataTypeState, value, navigationState)

        Spacer(
            modifier =
                Modifier
                    .height(localThemeValues.current.mediumPadding),
        )

        // This gap follows the theme's medium padding, so the trailing space is the sum of
        // mediumPadding and bottomPadding.
        Spacer(
            modifier =
                Modifier
                    .height(bottomPadding),
        )
    }
}

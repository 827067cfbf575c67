/*
 * Draws the tracks section header for a lazy grid, with the localized title between two small
 * theme spacers. Clicking the title turns the current data type into a navigation node and opens
 * the track list for that node.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.theme.LocalThemeValues

internal class TracksHorizontalLargeHeaderLambda(
    private val dataTypeState: State<TracksDataType>,
    private val type: String,
    private val navigationState: NavigationState
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope
    ) {
        // The spacer heights are read from LocalThemeValues during composition, so both spacers
        // follow the active theme.
        Spacer(
            modifier = Modifier.height(
                LocalThemeValues.current.smallSpacing
            )
        )
        val title = stringResource(R.string.tracks)
        // dataTypeState.value is read when the title is clicked, not at composition. The cast
        // throws ClassCastException unless the value is a TracksDataType.From. Album, Artist and
        // Genre convert directly. Compilation also needs type. Any other From subtype gives null,
        // so the click does nothing.
        HeaderForCategory(
            title = title,
            clickOnTitle = { (dataTypeState.value as TracksDataType.From).let { dataType: TracksDataType.From ->
                val node: Node? = when (dataType) {
                    is TracksDataType.From.Album -> dataType.toNode()
                    is TracksDataType.From.Artist -> dataType.toNode()
                    is TracksDataType.From.Compilation -> dataType.toNode(type)
                    is TracksDataType.From.Genre -> dataType.toNode()
                    else -> null
                }
                node?.let{
                    // The node's own type goes to navigation along with the node.
                    navigationState.navigateToTrackList(node, node.type)
                }
            } }
        )
        Spacer(
            modifier = Modifier.height(
                LocalThemeValues.current.smallSpacing
            )
        )
    }
}

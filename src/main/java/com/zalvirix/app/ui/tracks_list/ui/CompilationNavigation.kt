/*
 * Click handler that opens the track list for one compilation, passing compilation.toNode() and
 * its type to navigateToTrackList.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.ui.common_compose.navigation.NavigationState

internal class CompilationNavigation(
    private val navigationState: NavigationState,
    private val compilation: Compilation,
) : () -> Unit {
    public override fun invoke() =
        navigationState.navigateToTrackList(compilation.toNode(), compilation.type)
}

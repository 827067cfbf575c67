package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * Represents the header content for a phone layout showing a list of tracks.
 *
 * @property dataTypeState The state of the current data type, representing the source of the tracks.
 * @property type The type passed on when building a compilation node.
 * @property navigationState The state of the app's navigation.
 */
internal class TracksPhoneHeaderContent(
    private val dataTypeState: State<TracksDataType>,
    private val type: String,
    private val navigationState: NavigationState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))

        val text = stringResource(com.zalvirix.app.R.string.tracks)
        val onButtonClick =
            remember(dataTypeState, type, navigationState) {
                {
                    // The cast throws if the data type is not a From variant, so this header only
                    // suits lists opened from a source.
                    val dataType = dataTypeState.value as TracksDataType.From
                    // Only a Compilation uses the header's type to build its node; other From
                    // variants not listed give no node.
                    val node =
                        when (dataType) {
                            is TracksDataType.From.Album -> dataType.toNode()
                            is TracksDataType.From.Artist -> dataType.toNode()
                            is TracksDataType.From.Compilation -> dataType.toNode(type)
                            is TracksDataType.From.Genre -> dataType.toNode()
                            else -> null
                        }
                    // A null node means the click does nothing.
                    if (node != null) {
                        navigationState.navigateToTrackList(node, node.type)
                    }
                    // This forces the lambda to return Unit, as the header's callback expects,
                    // instead of the result of the if.
                    Unit
                }
            }

        HeaderForCategory(
            title = text,
            clickOnTitle = onButtonClick,
        )

        Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
    }
}

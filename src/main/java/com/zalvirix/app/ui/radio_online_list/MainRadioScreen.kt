/*
 * Builds the radio section's navigation: one navigation state is created here and shared by both
 * destinations of the radio nav graph. The main destination shows the online radio list, and the
 * radio destination opens a track list for a station from its id, title and image, tagged with the
 * radio event id.
 */
package com.zalvirix.app.ui.radio_online_list

import androidx.compose.runtime.Composable
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.common_compose.navigation.radio.RadioAppNavGraph
import com.zalvirix.app.ui.tracks_list.ui.TrackListScreen

@Composable
fun MainRadioScreen() {
    val navigationState = rememberNavigationState()

    RadioAppNavGraph(
        navHostController = navigationState.navHostController,
        mainRadioScreen = { RadioOnlineList(navigationState) },
        radioScreen = { id: String, title: String, image: String ->
            TrackListScreen(
                tracksDataType = TracksDataType.RadioScreen(id, title, image),
                idEventMessage = EventType.RADIO.value,
                navigationState = navigationState
            )
        }
    )
}

/*
 * Sets up the "my music" section as its own navigation graph. It creates an inner navigation state
 * and gives MyMusicAppNavGraph one lambda per destination. Each lambda turns its route arguments
 * into a track, collection, radio or playlist data type and renders the matching screen. Every
 * destination gets the inner navigationState, and only the root MyMusicScreen also receives
 * mainNavigationState and stateAnimation.
 */
package com.zalvirix.app.ui.my_music

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import com.zalvirix.app.data.datasources.model.RadioCollectionType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.my_music.MyMusicAppNavGraph
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.compilations_list.CollectionsListScreen
import com.zalvirix.app.ui.home.ui.getCollectionType
import com.zalvirix.app.ui.home.ui.getDataType
import com.zalvirix.app.ui.home.ui.getRadioCollectionType
import com.zalvirix.app.ui.my_music.collections.CollectionsListScreen
import com.zalvirix.app.ui.my_music.localtracks.LocalTracksListScreen
import com.zalvirix.app.ui.my_music.playlists.PlaylistScreen
import com.zalvirix.app.ui.radio_online_list.RadioOnlineCollection
import com.zalvirix.app.ui.tracks_list.ui.TrackListScreen

/**
 * isVisibleNavigationRail defaults to false and is passed only to MyMusicScreen; the other
 * destinations never see it or the outer navigation state.
 */
@Composable
fun MainMyMusicScreen(
    mainNavigationState: NavigationState,
    stateAnimation: MutableTransitionState<Boolean>,
    isVisibleNavigationRail: Boolean = false
) {

    // This state is created here, separately from mainNavigationState, so the screens below
    // navigate through the section's inner state.
    val navigationState = rememberNavigationState()
    // The controller drives the graph while the screens get the state that holds it, so both refer
    // to the same navigation.
    val navHostController = navigationState.navHostController

    // Favourites and stored playlists are tagged with the CUSTOM_PLAYLIST event and the radio
    // screen with RADIO, while creating a playlist uses Create(null) with no event message. The
    // collection and radio list routes pass id, slug and type through helper functions that return
    // a type and query pair. In collectionsListScreen the destructured collectionsType shadows the
    // lambda parameter, so from that line on the name means the resolved type.
    MyMusicAppNavGraph(
        navHostController = navHostController,
        myMusicScreen = { MyMusicScreen(navigationState, isVisibleNavigationRail, mainNavigationState,stateAnimation) },
        myMusicListScreen = {
            val tracksDataType = TracksDataType.FavouriteTracks(it)
            val eventMessage = EventType.CUSTOM_PLAYLIST.value
            TrackListScreen(
                tracksDataType = tracksDataType,
                idEventMessage = eventMessage,
                navigationState = navigationState
            )
                              },
        myMusicLocalListScreen = { LocalTracksListScreen(navigationState) },
        createPlaylistScreen = { TrackListScreen(TracksDataType.Playlist.Create(null), navigationState = navigationState) },
        playlistTracksListScreen = {
            val tracksDataType = TracksDataType.Playlist.Read(it)
            val eventMessage = EventType.CUSTOM_PLAYLIST.value
            TrackListScreen(tracksDataType = tracksDataType, idEventMessage = eventMessage, navigationState = navigationState)
        },
        localFolderScreen = { TrackListScreen( tracksDataType = TracksDataType.LocalTracks(it), navigationState = navigationState) },
        tracksListScreen = { node, eventMessage ->
            TrackListScreen(
                getDataType(node),
                idEventMessage = eventMessage,
                navigationState = navigationState
            )
        },
        collectionsScreen = { CollectionsListScreen(it, navigationState) },
        radioListScreen = { RadioOnlineCollection(dataType = RadioCollectionType.RadiosFavourite, navigationState = navigationState) },
        playlistsScreen = { PlaylistScreen(navigationState) },
        collectionsListScreen = { id, slug, collectionsType ->
            val (collectionsType, collectionQuery) = getCollectionType(collectionsType, id, slug)
            CollectionsListScreen(collectionsType, collectionQuery, navigationState)
                                   },
        radiosListScreen = { id, slug, radioCollectionsType ->
            val (radioCollectionType, query) = getRadioCollectionType(radioCollectionsType, id, slug)
            RadioOnlineCollection(query, radioCollectionType, navigationState)
                                             },
        radioScreen = { id, title, playArgs ->
            TrackListScreen(
                tracksDataType = TracksDataType.RadioScreen(id, title, playArgs),
                idEventMessage = EventType.RADIO.value,
                navigationState = navigationState
            )
        }
    )

}

/*
 * Builds the search section as one navigation graph in which every destination shares a single
 * query holder and a single navigation state. The main search screen and the result lists for
 * artists, tracks, compilations, albums and radios all receive the same query state, so text
 * entered on one screen is what the others read. Detail destinations turn their navigation
 * arguments into data-type objects. These objects go to the shared track-list, collection and
 * radio screens.
 */
package com.zalvirix.app.ui.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.common_compose.navigation.search.SearchAppNavGraph
import com.zalvirix.app.ui.compilations_list.CollectionsListScreen
import com.zalvirix.app.ui.home.ui.getCollectionType
import com.zalvirix.app.ui.home.ui.getDataType
import com.zalvirix.app.ui.home.ui.getRadioCollectionType
import com.zalvirix.app.ui.radio_online_list.RadioOnlineCollection
import com.zalvirix.app.ui.search.ui.albums.SearchAlbumsListScreen
import com.zalvirix.app.ui.search.ui.artists.SearchArtistsListScreen
import com.zalvirix.app.ui.search.ui.compilations.SearchCompilationsListScreen
import com.zalvirix.app.ui.search.ui.radios.SearchResultsRadiosList
import com.zalvirix.app.ui.search.ui.tracks.SearchTracksListScreen
import com.zalvirix.app.ui.tracks_list.ui.TrackListScreen

@Composable
internal fun MainSearchScreen() {
    // Remembered once here and passed into each destination, so every screen navigates through the
    // same host controller.
    val navigationState = rememberNavigationState()
    // Used only to resolve string resources for the result-screen titles.
    val context = LocalContext.current
    // The query starts empty and survives recomposition and configuration changes, since a String
    // can be saved. It is passed as MutableState rather than as a value, so screens can both read
    // and update the shared query.
    val inputQuerySearch = rememberSaveable { mutableStateOf("") }

    // The tracks result destination reads inputQuerySearch.value when it composes, so its
    // SearchResultsTracks carries whatever query is current at that point. The collection and
    // radio destinations take the first element of the helper's pair as the type and the second as
    // the title.
    SearchAppNavGraph(
        navHostController = navigationState.navHostController,
        mainSearchScreen = { SearchScreen(navigationState, inputQuerySearch) },
        artistsResultsScreen = {
            SearchArtistsListScreen(
                inputQuerySearch,
                context.getString(R.string.artists),
                navigationState
            )
        },
        tracksResultsScreen = {
            val tracks = TracksDataType.SearchResultsTracks(inputQuerySearch.value)
            SearchTracksListScreen(
                inputQuerySearch,
                context.getString(R.string.tracks),
                tracks,
                navigationState
            )
        },
        compilationsResultsScreen = {
            SearchCompilationsListScreen(
                inputQuerySearch,
                context.getString(R.string.compilations),
                navigationState
            )
        },
        albumsResultsScreen = {
            SearchAlbumsListScreen(
                inputQuerySearch,
                context.getString(R.string.albums),
                navigationState
            )
        },
        searchTracksListScreen = { node, _ ->
            TrackListScreen(getDataType(node), navigationState = navigationState)
        },
        searchTracksCompilations = { node, _ ->
            val compilationTrackList = TracksDataType.From.Compilation(
                node.id, node.title, node.slug,
                node.image
            )
            TrackListScreen(compilationTrackList, navigationState = navigationState)
        },
        collectionsListScreen = { type, slug, title ->
            val collection = getCollectionType(title, type, slug)
            CollectionsListScreen(
                collectionType = collection.first,
                title = collection.second, navigationState = navigationState
            )
        },
        radiosListScreen = { type, slug, title ->
            val collection = getRadioCollectionType(title, type, slug)
            RadioOnlineCollection(
                dataType = collection.first,
                optionalTitle = collection.second, navigationState = navigationState
            )
        },
        radiosResultsScreen = {
            SearchResultsRadiosList(inputQuerySearch, navigationState)
        },
        radioScreen = { streamUrl, isciId, radioName ->
            val radioDataType = TracksDataType.RadioScreen(streamUrl, isciId, radioName)
            TrackListScreen(radioDataType, navigationState = navigationState)
        }
    )
}

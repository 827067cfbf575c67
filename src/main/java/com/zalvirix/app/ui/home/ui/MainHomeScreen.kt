/*
 * Builds the home tab's nested navigation graph. It wires each route to a list screen and turns
 * route arguments into data-source descriptors with titles. MainHomeScreen creates its own
 * navigation state, gives it to HomeViewModel, starts the first load, and passes that same state
 * to every destination so lists navigate inside the home graph. mainNavigator and
 * mainNavigationState go only to HomeScreen. The helper functions turn route type strings or
 * tapped nodes into the sealed descriptors the list screens consume.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.CollectionType
import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.RadioCollectionType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Release
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.ui.artists.ArtistsListScreen
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.home.HomeAppNavGraph
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.compilations_list.CollectionsListScreen
import com.zalvirix.app.ui.genres.GenresListScreen
import com.zalvirix.app.ui.home.HomeViewModel
import com.zalvirix.app.ui.radio_online_list.RadioOnlineCollection
import com.zalvirix.app.ui.tracks_list.ui.TrackListScreen

/**
 * Hosts the home graph; mainNavigator and mainNavigationState are forwarded untouched to
 * HomeScreen, while every other destination receives only the local navigationState.
 */
@Composable
fun MainHomeScreen(
    mainNavigator: NavigationState,
    stateAnimation: MutableTransitionState<Boolean>,
    mainNavigationState: NavigationState,
) {
    // A separate remembered navigation state for the nested graph, so back stacks here do not mix
    // with the outer app's stack.
    val navigationState = rememberNavigationState()
    val context = LocalContext.current
    val model = hiltViewModel<HomeViewModel>()
    // Keyed on navigationState, so the view model is handed the state again only if a different
    // state instance is remembered.
    LaunchedEffect(navigationState) { model.setCurrentNavigationState(navigationState) }

    // Keyed on Unit, so loading runs when this composable enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit){
        model.loadData()
    }


    // Fixed list destinations get a hard-coded TracksDataType and title, while parameterized
    // routes derive theirs through getDataType, getCollectionType or getRadioCollectionType.
    HomeAppNavGraph(
        navHostController = navigationState.navHostController,
        homeScreen = { HomeScreen(navigationState, mainNavigator, stateAnimation, mainNavigationState) },
        genresListScreen = {
            GenresListScreen(context.getString(R.string.genres), navigationState)
        },
        artistsListScreen = {
            ArtistsListScreen(context.getString(R.string.artists), navigationState)
        },
        topTracksListScreen = {
            TrackListScreen(TracksDataType.TopTracks, EventType.TOPS.value, navigationState)
        },
        newTracksListScreen = {
            TrackListScreen(TracksDataType.NewTracks, EventType.NEW.value, navigationState)
        },
        tracksListScreen = { node, title ->
            TrackListScreen(getDataType(node), title, navigationState)
        },
        recommendationTracksScreen = {
            TrackListScreen(
                TracksDataType.RecommendationTracks,
                EventType.RECOMMENDATION.value,
                navigationState
            )
        },
        collectionsListScreen = { id, slug, type ->
            val (collectionType, title) = getCollectionType(type, id, slug)
            CollectionsListScreen(collectionType, title, navigationState)
        },
        radiosListScreen = { id, slug, type ->
            val (radioCollectionType, title) = getRadioCollectionType(type, id, slug)
            RadioOnlineCollection(title, radioCollectionType, navigationState)
        },
        radioScreen = { id, title, image ->
            TrackListScreen(TracksDataType.RadioScreen(id, title, image), EventType.RADIO.value, navigationState)


        }

        )
}

/**
 * Composable only because stringResource needs a composition; it can therefore be called only from
 * inside a destination lambda, as collectionsListScreen does.
 */
@Composable
fun getCollectionType(
    type: String,
    id: String = "",
    slug: String = "",
): Pair<CollectionType, String> {
    // id and slug are passed through to CollectionType.fromType with the type string; blank
    // defaults apply when a caller omits them.
    val collectionType = CollectionType.fromType(type, id, slug)
    // Several variants share one string, for example PopularAlbum, AlbumsArtist and AlbumsGenre
    // all use R.string.albums; any variant not listed gets an empty title.
    val title = when (collectionType) {
        is CollectionType.PopularCompilation -> stringResource(R.string.popular_compilations)
        is CollectionType.PopularAlbum -> stringResource(R.string.albums)
        is CollectionType.NewCompilation -> stringResource(R.string.new_compilations)
        is CollectionType.SimilarCompilations -> stringResource(R.string.similar_compilation)
        is CollectionType.SimilarAlbums -> stringResource(R.string.similar_albums)
        is CollectionType.AllAlbumsArtist -> stringResource(R.string.all_albums_artist)
        is CollectionType.AlbumsArtist -> stringResource(R.string.albums)
        is CollectionType.AllCollectionsArtist -> stringResource(R.string.artist_in_compilations)
        is CollectionType.SimilarArtists -> stringResource(R.string.similar_artist)
        is CollectionType.ArtistsGenre -> stringResource(R.string.artists)
        is CollectionType.AlbumsGenre -> stringResource(R.string.albums)
        else -> ""

    }
    return Pair(collectionType, title)
}


/**
 * Mirrors getCollectionType for radio lists and likewise must run inside a composition for
 * stringResource.
 */
@Composable
fun getRadioCollectionType(
    type: String,
    id: String = "",
    slug: String = "",
): Pair<RadioCollectionType, String> {
    val collectionType = RadioCollectionType.fromType(type, id, slug)
    // Both listed radio variants resolve to the same radio_online_title text; any other variant
    // yields an empty title.
    val title = when (collectionType) {
        is RadioCollectionType.AllRadioOnline -> stringResource(R.string.radio_online_title)
        is RadioCollectionType.RadiosGenre -> stringResource(R.string.radio_online_title)
        else -> ""
    }
    return Pair(collectionType, title)
}

// Maps a home node to the track list source it opens.
fun getDataType(node: Node): TracksDataType {
    // Branches are tested top to bottom and the first match wins, so their order decides the
    // result for overlapping type strings.
    return when {
        // Each of these types is compared by exact string equality with the enum's toString and
        // maps to a Compilation source built from the node's id, title, slug and image.
        node.type == NodeTypes.COLLECTIONS.toString() ||
            node.type == NodeTypes.COLLECTION.toString() ||
            node.type == NodeTypes.COMPILATIONS.toString() ||
            node.type == NodeTypes.OST.toString() ||
            node.type == NodeTypes.SONGS.toString() ||
            node.type == NodeTypes.RETRO.toString() ||
            node.type == NodeTypes.GAMES.toString() ||
            node.type == NodeTypes.FESTIVALS.toString() ||
            node.type == NodeTypes.RADIO.toString() ||
            node.type == NodeTypes.NATIONAL.toString() ||
            node.type == NodeTypes.DISKOTEKA.toString() ||
            node.type == NodeTypes.HIDDEN.toString() ||
            node.type == NodeTypes.BOOKS.toString() ||
            node.type == NodeTypes.SEASONS.toString() ||
            node.type == NodeTypes.SHOWS.toString() ||
            node.type == NodeTypes.HOLIDAYS.toString() ||
            node.type == NodeTypes.CHILDREN.toString() ||
            node.type == NodeTypes.SPORT.toString() ||
            node.type == NodeTypes.MUSICAL.toString() ||
            node.type == NodeTypes._9MAY.toString() ||
            node.type == NodeTypes.TIKTOK.toString() ||
            node.type == NodeTypes.BIRTHDAY.toString() ||
            node.type == NodeTypes.INSTRUMENTS.toString() ||
            node.type == NodeTypes.STANDUP_PARAMOUNT.toString() ||
            node.type == NodeTypes.STANDUP_VOLYA.toString() ||
            node.type == NodeTypes.STANDUP_OPENMICE.toString() ||
            node.type == NodeTypes.STANDUP_TNT.toString() ||
            node.type == NodeTypes.STANDUP_KOMIK_V_GORODE.toString() ||
            node.type == NodeTypes.COLLECTIONS_CLEAN.toString() ||
            node.type == NodeTypes.ARTISTS_CLEAN.toString() ||
            node.type == NodeTypes.ALBUMS_CLEAN.toString() ->
            TracksDataType.From.Compilation(node.id, node.title, node.slug, node.image)
        // Plain ARTISTS and ALBUMS nodes produce Artist and Album sources, which differ from the
        // ARTISTS_TRACKS and ALBUMS_TRACKS branches below.
        node.type == NodeTypes.ARTISTS.toString() ->
            TracksDataType.From.Artist(node.id, node.title, node.slug, node.image)
        // Album needs a Release, so a node without one gets a Release built from two empty strings
        // instead of null.
        node.type == NodeTypes.ALBUMS.toString() ->
            TracksDataType.From.Album(node.id, node.title, node.slug, node.image, node.release ?: Release("", ""))
        node.type == NodeTypes.GENRE.toString() ->
            TracksDataType.From.Genre(node.id, node.title, node.slug, node.image)
        node.type == NodeTypes.TOP.toString() -> TracksDataType.TopTracks
        // NEW covers two cases: the global new-tracks feed and a specific new compilation.
        node.type == NodeTypes.NEW.toString() ->
            if (node.id == NodeTypes.NEW.toString())
                TracksDataType.NewTracks
            else
                TracksDataType.From.Compilation(node.id, node.title, node.slug, node.image)

        // The _TRACKS variants open the track lists of an artist, album or genre rather than the
        // entity itself.
        node.type == NodeTypes.ARTISTS_TRACKS.toString() ->
            TracksDataType.From.ArtistTracks(node.id, node.title, node.slug, node.image)

        // Uses the same empty Release fallback as the ALBUMS branch.
        node.type == NodeTypes.ALBUMS_TRACKS.toString() ->
            TracksDataType.From.AlbumTracks(node.id, node.title, node.slug, node.image, node.release ?: Release("", ""))

        // Exact match on GENRE_TRACKS; GENRE alone was handled earlier.
        node.type == NodeTypes.GENRE_TRACKS.toString() ->
            TracksDataType.From.GenreTracks(node.id, node.title, node.slug, node.image)

        // Uses contains instead of equality, so any type string that includes the
        // COMPILATIONS_TRACKS text matches; because it is last, exact matches above take
        // precedence, and anything left falls to None.
        node.type.contains(NodeTypes.COMPILATIONS_TRACKS.toString()) ->
            TracksDataType.From.CompilationTracks(node.id, node.title, node.slug, node.image)

        else -> TracksDataType.None
    }
}

/*
 * Builds the My Music screen from five Hilt view models: one for screen-wide state (offline mode,
 * poll status, errors, analytics events) and four that feed the list sections. Each section
 * exposes its own is-loaded flag, and the screen shows loading placeholders until all seven flags
 * are true, then a scrollable column of sections. Offline mode hides radios, the poll prompt and
 * the three collection rows, leaving favourite tracks, local music and playlists. Errors appear as
 * a toast and are cleared after a second, and temporary track exclusions are removed when the
 * screen leaves composition.
 */
package com.zalvirix.app.ui.my_music

import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.icons.OfflineIcon
import com.zalvirix.app.ui.common_compose.icons.OnlineIcon
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.loading.LoadingScreen
import com.zalvirix.app.ui.my_music.collections.AlbumsContent
import com.zalvirix.app.ui.my_music.collections.ArtistsContent
import com.zalvirix.app.ui.my_music.collections.CompilationsContent
import com.zalvirix.app.ui.my_music.collections.MyMusicCollectionsViewModel
import com.zalvirix.app.ui.my_music.localtracks.LocalMusicContent
import com.zalvirix.app.ui.my_music.localtracks.LocalTracksViewModel
import com.zalvirix.app.ui.my_music.playlists.PlaylistsScreen
import com.zalvirix.app.ui.my_music.playlists.list.MyMusicPlaylistsListViewModel
import com.zalvirix.app.ui.my_music.poll.MoveToPollContent
import com.zalvirix.app.ui.my_music.radios.RadioLikedContent
import com.zalvirix.app.ui.my_music.tracks.FavouriteMusicContent
import com.zalvirix.app.ui.my_music.tracks.MyMusicListViewModel
import com.zalvirix.app.ui.shimmer.screen.LoadingTrackListContent
import com.zalvirix.app.ui.theme.localThemeValues
import kotlinx.coroutines.delay

@Composable
fun MyMusicScreen(
    navigator: NavigationState,
    isSwitchInBottomSheet: Boolean,
    mainNavigationState: NavigationState,
    stateAnimation: MutableTransitionState<Boolean>
) {
    // The screen-wide view model serves the header, error, poll and analytics calls, while the
    // four below only supply section data and load flags.
    val vm = hiltViewModel<MyMusicViewModel>()
    val vmListDataFavouriteTracks = hiltViewModel<MyMusicListViewModel>()
    val vmListDataLocalTracks = hiltViewModel<LocalTracksViewModel>()
    val vmListDataPlaylist = hiltViewModel<MyMusicPlaylistsListViewModel>()
    val vmListDataCollections = hiltViewModel<MyMusicCollectionsViewModel>()

    val offlineStatus = vm.offlineStatus.observeAsState(initial = false)
    val deviceType = remember { mutableStateOf(false) }

    val deviceTypeState = vm.deviceTypeState.observeAsState()
    val isPollCompletedState = vm.pollCompletedState.observeAsState()

    // Keyed on the navigator instance, so the view model is handed the new NavigationState
    // whenever the caller passes a different one, not on every recomposition.
    LaunchedEffect(navigator) {
        vm.setCurrentNavigationState(navigator)
    }

    val isMultiWindowMode = vm.isMultiWindowMode.collectAsState()
    val context = LocalContext.current

    val flagAddToMy = remember { mutableStateOf(false) }
    val flagRemoveFromMy = remember { mutableStateOf(false) }

    val errorLiveData = vm.errorLiveData.observeAsState()

    val scrollState = rememberScrollState()

    val myTracks = vmListDataFavouriteTracks.myTracks.observeAsState()
    val localTracks = vmListDataLocalTracks.localTracks.observeAsState()
    val playlists = vmListDataPlaylist.playlists.collectAsLazyPagingItems()
    val compilations = vmListDataCollections.compilations.observeAsState()
    val albums = vmListDataCollections.albums.observeAsState()
    val artists = vmListDataCollections.artists.observeAsState()
    val myRadio = vmListDataFavouriteTracks.myRadio.observeAsState()

    val isLoadedFavouriteTracks = vmListDataFavouriteTracks.isLoadedFavouriteTracks.observeAsState(initial = false)
    val isLoadedLocalTracks = vmListDataLocalTracks.isLoadedLocalTracks.observeAsState(initial = false)
    val isLoadedPlaylists = vmListDataPlaylist.isLoadedPlaylists.observeAsState(initial = false)
    val isLoadedCompilations = vmListDataCollections.isLoadedCompilations.observeAsState(initial = false)
    val isLoadedArtists = vmListDataCollections.isLoadedArtists.observeAsState(initial = false)
    val isLoadedAlbums = vmListDataCollections.isLoadedAlbums.observeAsState(initial = false)
    val isLoadedRadios = vmListDataFavouriteTracks.isLoadedRadios.observeAsState(initial = false)

    // Keyed on the error value, so a new message restarts the effect and cancels any pending
    // delay. A null value does nothing. Otherwise the toast is shown, and after 1000 ms the view
    // model is asked to clear the error.
    LaunchedEffect(errorLiveData.value) {
        errorLiveData.value?.let {
            Toast.makeText(context, errorLiveData.value, Toast.LENGTH_SHORT).show()
            delay(1000)
            vm.clearErrorState()
        }
    }

    // Runs once when the screen enters composition and asks the view model to load the poll status
    // that isPollCompletedState observes.
    LaunchedEffect(Unit) {
        vm.getPollCompletedState()
    }

    // Acts as a latch: it is remembered across recompositions and this code only ever sets it to
    // true. If a load flag later turns false again, the content stays visible rather than
    // returning to the placeholders.
    var isAllDataLoaded by remember { mutableStateOf(false) }

    // Rebuilt on every recomposition. Spreading it as effect keys restarts the effect whenever any
    // of the seven flags changes.
    val allLoadedStates = arrayOf(
        isLoadedFavouriteTracks.value,
        isLoadedLocalTracks.value,
        isLoadedPlaylists.value,
        isLoadedCompilations.value,
        isLoadedArtists.value,
        isLoadedAlbums.value,
        isLoadedRadios.value
    )

    // Re-checked whenever any loaded flag changes; content shows once every section has loaded
    LaunchedEffect(*allLoadedStates) {
        // Each flag starts as false through observeAsState, so a section with no emission yet
        // counts as not loaded. For example, if six flags are true and radios is false, nothing
        // happens; when radios turns true, the keys change, the effect reruns and the latch is
        // set.
        if (isLoadedFavouriteTracks.value &&
            isLoadedLocalTracks.value &&
            isLoadedPlaylists.value &&
            isLoadedCompilations.value &&
            isLoadedArtists.value &&
            isLoadedAlbums.value &&
            isLoadedRadios.value
        ) {
            isAllDataLoaded = true
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(localThemeValues.current.mediumPadding)
        ) {
            Text(
                text = stringResource(R.string.my_music_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(localThemeValues.current.mediumPadding),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )

            // The icon mirrors the offline status. A click asks the view model to toggle the mode,
            // and the new status comes back through offlineStatus, which recomposes the header and
            // the sections.
            Image(
                imageVector = if (offlineStatus.value) OfflineIcon else OnlineIcon,
                contentDescription = stringResource(R.string.cd_offline_mode),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(localThemeValues.current.offlineIconSize)
                    .clickable { vm.changeOffline() }
            )
        }

        if (isAllDataLoaded) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {

                // Assigned during composition, so the caller's transition is driven toward true
                // once the loaded content is first shown, and it is reassigned on each
                // recomposition of this branch.
                stateAnimation.targetState = true

                if (!offlineStatus.value) {
                    // Liked radios appear only in online mode.
                    RadioLikedContent(navigator, myRadio)
                }

                // Shown in both modes and given the offline status itself, so the favourites
                // section can adapt its own content.
                FavouriteMusicContent(
                    navigator, myTracks, offlineStatus
                )

                if (!offlineStatus.value) {
                    // Receives the poll status, a callback that marks the poll completed, and a
                    // trailing click handler. The handler navigates on the main navigation state,
                    // not the section navigator, to the poll web view route.
                    MoveToPollContent(
                        isPollCompletedState,
                        { vm.setPollCompleted() }
                    ) {
                        mainNavigationState.navigateTo(LoadingScreen.PollWebViewScreen.route)
                    }
                }

                LocalMusicContent(
                    navigator, localTracks
                )

                PlaylistsScreen(
                    navigator, playlists
                )

                if (!offlineStatus.value) {
                    // The three collection rows share one pattern: sendEventToAnalytics reports
                    // the opened item's id to the view model, and onClickTitle first records the
                    // matching "all" click, then navigates with the argument the row passes.
                    CompilationsContent(
                        navigator,
                        sendEventToAnalytics = { compilationId ->
                            vm.openCompilationMyMusic(id = compilationId)
                        },
                        onClickTitle = {
                            vm.clickAllCompilations()
                            navigator.navigateToMyCollections(it)
                        },
                        compilations = compilations
                    )

                    AlbumsContent(
                        navigator,
                        sendEventToAnalytics = { albumId ->
                            vm.openAlbumMyMusic(id = albumId)
                        },
                        onClickTitle = {
                            vm.clickAllAlbums()
                            navigator.navigateToMyCollections(it)
                        },
                        albums = albums
                    )

                    ArtistsContent(
                        navigator,
                        sendEventToAnalytics = { artistId ->
                            vm.openArtistMyMusic(id = artistId)
                        },
                        onClickTitle = {
                            vm.clickAllArtists()
                            navigator.navigateToMyCollections(it)
                        },
                        artists = artists
                    )
                }

                // Adds empty space equal to previewPlayerHeight at the end of the scrollable
                // column, so the last row can scroll clear of an area that tall.
                Spacer(modifier = Modifier.height(localThemeValues.current.previewPlayerHeight))
            }
        } else {
            // While any section is still loading, two identical placeholders are stacked, sized
            // from the device type and the multi-window state.
            LoadingTrackListContent(
                deviceTypeState,
                isMultiWindowMode
            )
            LoadingTrackListContent(
                deviceTypeState,
                isMultiWindowMode
            )
        }
    }
    // Keyed on Unit, so onDispose runs only once, when the screen leaves composition. It asks the
    // view model to drop its temporarily excluded tracks.
    DisposableEffect(Unit) {
        onDispose {
            vm.removeTempExcludeTracks()
        }
    }
}

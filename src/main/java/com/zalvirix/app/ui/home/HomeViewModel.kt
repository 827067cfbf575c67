/*
 * Backs the home screen by merging the cached main page, the player's playing state and a stream
 * of refreshed recommendations into one list of sections for the UI. When the repository holds no
 * page, the first combine run loads every section over the network and stores the result, so later
 * runs read the cache. loadData swaps in new recommendations only when they differ, saving them to
 * the repository and pushing them through homePageFlow. Other methods start playback, fill and
 * handle track popup menus, send analytics events for clicks, and publish the stored
 * poll-completed flag.
 */
package com.zalvirix.app.ui.home

import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.data.api.CollectionType
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.Genre
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.db.AppDatabase
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.model.HomePage
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.DeviceIdentifierRepository
import com.zalvirix.app.data.repository.MainPageRepository
import com.zalvirix.app.data.repository.PollRepository
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper
import com.zalvirix.app.tools.retryIO
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.common_compose.navigation.main.MainScreenState
import com.zalvirix.app.ui.home.ui.HomePageCategory
import com.zalvirix.app.ui.home.ui.HomePageCategory.ARTISTS_TYPE
import com.zalvirix.app.ui.home.ui.HomePageCategory.GENRES_TYPE
import com.zalvirix.app.ui.home.ui.HomePageCategory.NEW_COMPILATIONS_TYPE
import com.zalvirix.app.ui.home.ui.HomePageCategory.NEW_TRACKS_TYPE
import com.zalvirix.app.ui.home.ui.HomePageCategory.POPULAR_ALBUMS_TYPE
import com.zalvirix.app.ui.home.ui.HomePageCategory.POPULAR_COMPILATIONS_TYPE
import com.zalvirix.app.ui.home.ui.HomePageCategory.RADIO_TYPE
import com.zalvirix.app.ui.home.ui.HomePageCategory.TOP_TRACKS_TYPE
import com.zalvirix.app.ui.tracks_list.models.TrackItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val trackPopupHelper: TrackPopupHelper,
    private val playTrackUseCase: PlayTrackUseCase,
    internal val appDatabase: AppDatabase,
    private val homePageRepository: MainPageRepository,
    internal val deviceIdentifierRepository: DeviceIdentifierRepository,
    internal val amplitudeAnalytics: AmplitudeAnalyticsManager,
    internal val restApi: RestApi,
    internal val pollCompleting: PollRepository,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
    @Named("Default") private val dispatcherDefault: CoroutineDispatcher,
    args: BaseViewModel.Args
) : BaseViewModel(args) {

    private val currentDataType: StateFlow<TracksDataType> = mediaServiceHandler.dataTypePlaying

    /**
     * Carries pages whose recommendations were refreshed by loadRecommendations; in the combine
     * below a non-null value here overrides the cached page's recommendations.
     */
    private val homePageFlow = MutableSharedFlow<HomePageItems?>()
    /**
     * Recomputes on every emission of any of its three flows, so each play or pause change
     * rebuilds all sections and reads the downloads table again. A failed first load yields null
     * rather than an error.
     */
    val homePageLiveData: LiveData<HomePageItems?> = combine(
        homePageRepository.mainPageData,
        mediaServiceHandler.publicPlayingState,
        homePageFlow.onStart { emit(null) }
    ) { mainPage, playingState, recommended ->
        // We update main page cache with new data
        val page = if (mainPage != null) mainPage else try {
            // Runs only when the repository has no cached page; the stored copy lets the next
            // emission take the cached branch instead of fetching again.
            val fetchedPage = withContext(dispatcherIO) { loadFullHomePage() }
            val recommendations = withContext(dispatcherIO) { fetchRecommendationTracks() }
            homePageRepository.storeMainPageData(fetchedPage.copy(recommendations = recommendations))
            fetchedPage
        } catch (e: Throwable) {
            // Any failure while fetching or storing emits null for this run; a later emission from
            // one of the three flows runs the whole block again.
            return@combine null
        }

        // Ids go into a hash set so each track check below is a constant-time lookup rather than a
        // scan of all downloads.
        val downloadedTracks = withContext(dispatcherIO) {
            loadDownloads()
        }.map { it.id }.toHashSet()

        // Apply local file status and playing status
        fun mapTracks(list: List<Track>): List<TrackItem> = list.map { item ->
            TrackItem(
                track = item.apply {
                    // apply changes the Track object in place, so the page's own track instances
                    // also carry the local-file flag after this runs.
                    isLocalFile = downloadedTracks.contains(item.id)
                },
                isPlaying = playingState?.first == true && playingState.second?.id == item.id,
                onClickPlay = { _, _ -> },
                onClickPopup = { _, _, _ -> }
            )
        }

        // Example: if homePageFlow last emitted a page with recommendations [x, y], those are
        // shown even when the cached page still lists [a].
        HomePageItems(
            popularCompilations = page.popularCompilations,
            topTracks = mapTracks(page.topTracks),
            popularAlbums = page.popularAlbums,
            newTracks = mapTracks(page.newTracks),
            newCompilations = page.newCompilations,
            genres = page.genres,
            artists = page.artists,
            radios = page.radios,
            recommendations = recommended?.recommendations ?: page.recommendations
        )
    }.asLiveData(viewModelScope.coroutineContext)

    val currentMedia: LiveData<Track?> = mediaServiceHandler.publicMediaState
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Emissions with no current track are dropped, so this reports only the first flag of a state
     * that has a track; it can still be null if that flag is null.
     */
    val playStatus = mediaServiceHandler.publicPlayingState
        .filter { it?.second != null }
        .map { it?.first }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Unlike the LiveData values above, no context is passed here, so asLiveData uses its default
     * context.
     */
    val bufferingState: LiveData<Boolean?> = mediaServiceHandler.publicBufferingState
        .asLiveData()

    /**
     * Starts false and is updated only by the collector in getPollCompletedState.
     */
    internal val _pollCompletedState = MutableLiveData(false)
    val pollCompletedState: LiveData<Boolean> = _pollCompletedState

    fun loadData() {
        loadRecommendations()
    }

    /**
     * The event is built from playStatus and currentMedia before playback starts, so its flag is
     * true only if this exact track was already playing.
     */
    fun play(tracks: List<Track>, position: Int, type: String, dataType: TracksDataType) {
        sendEventPlayingTrack(
            tracks[position].id,
            type,
            playStatus.value == true && currentMedia.value?.id == tracks[position].id
        )
        // The CollectionPlayed event is emitted before playback is requested, so bus listeners see
        // it first.
        viewModelScope.launch {
            appEventBus.emit(IEvent.CollectionPlayed(type))
            playTrackUseCase.play(tracks, position, type, dataType = dataType)
        }
    }

    fun clickItemInPopUp(item: PopupItem, track: Track, type: String) {
        viewModelScope.launch {
            popupItemClicked(item, type, track)
        }
    }

    /**
     * Fills the given row menu with the regular track items and shows it; a choice goes to the
     * popup helper.
     */
    fun showPopup(track: Track, popupMenu: PopupMenu) {
        viewModelScope.launch {
            // populatePopupMenu returns a pair; only its second part, the menu to show, is used
            // here.
            val menu = trackPopupHelper.populatePopupMenu(track, popupMenu, TrackPopupHelper.PopupType.Regular).second
            menu.setOnMenuItemClickListener {
                // This path passes only the item id and track, so no analytics event is sent,
                // unlike clickItemInPopUp.
                viewModelScope.launch { trackPopupHelper.checkMenuItemId(it.itemId, track) }
                true
            }
            menu.show()
        }
    }

    //region Amplitude analytics
    private fun sendEventPlayingTrack(id: String, playedFrom: String?, isPlaying: Boolean) {
        // Play sources other than TOPS, NEW and RADIO send no event.
        when (playedFrom) {
            EventType.TOPS.value -> amplitudeAnalytics.topTracksCLick(id, isPlaying)
            EventType.NEW.value -> amplitudeAnalytics.newTracksCLick(id, isPlaying)
            EventType.RADIO.value -> amplitudeAnalytics.radioHomeScreenClick(id, isPlaying)
        }
    }

    fun sendEventOpenListToAnalytics(type: HomePageCategory) {
        when (type) {
            RADIO_TYPE -> amplitudeAnalytics.allRadiosClick()
            TOP_TRACKS_TYPE -> amplitudeAnalytics.allTopTracksClick()
            NEW_TRACKS_TYPE -> amplitudeAnalytics.allNewTracksClick()
            ARTISTS_TYPE -> amplitudeAnalytics.allArtistsClick()
            GENRES_TYPE -> amplitudeAnalytics.allGenresClick()
            NEW_COMPILATIONS_TYPE -> amplitudeAnalytics.allNewCompilationsClick()
            POPULAR_COMPILATIONS_TYPE -> amplitudeAnalytics.allPopularCompilationsClick()
            POPULAR_ALBUMS_TYPE -> amplitudeAnalytics.allPopularAlbumsClick()
        }
    }

    /**
     * Categories without an item page, such as radio and the two track lists, fall into else and
     * send nothing.
     */
    fun sendEventOpenItemToAnalytics(id: String, type: HomePageCategory) {
        when (type) {
            ARTISTS_TYPE -> amplitudeAnalytics.openArtist(id)
            GENRES_TYPE -> amplitudeAnalytics.openGenre(id)
            NEW_COMPILATIONS_TYPE -> amplitudeAnalytics.openNewCompilation(id)
            POPULAR_COMPILATIONS_TYPE -> amplitudeAnalytics.openPopularCompilation(id)
            POPULAR_ALBUMS_TYPE -> amplitudeAnalytics.openPopularAlbum(id)
            else -> {}
        }
    }

    fun sendEventBottomBarClick(screen: MainScreenState) {
        when (screen) {
            MainScreenState.HomeScreen -> amplitudeAnalytics.homeBottomBarClick()
            MainScreenState.RadioScreen -> amplitudeAnalytics.radioBottomBarClick()
            MainScreenState.MyMusicScreen -> amplitudeAnalytics.myMusicBottomBarClick()
            MainScreenState.SearchScreen -> amplitudeAnalytics.searchBottomBarClick()
        }
    }
    //endregion

    private fun loadRecommendations() {
        // The fetch runs on the IO dispatcher; the comparison and copy run on the Default one.
        viewModelScope.launch(dispatcherDefault) {
            try {
                val items = withContext(dispatcherIO) { fetchRecommendationTracks() }
                // If the home page has not been built yet, or no observer has made
                // homePageLiveData collect, value is null and the fresh recommendations are
                // dropped.
                val data = homePageLiveData.value ?: return@launch
                // Skipping equal lists avoids a repository write and a rebuild of every section
                // for no visible change.
                if (items.isEqualTo(data.recommendations)) return@launch
                val homePage = data.copy(
                    recommendations = items
                )
                // Writing to the repository makes mainPageData emit again, and the emit below
                // overrides recommendations on every later combine run.
                homePageRepository.storeMainPageData(homePage.toHomePage())
                homePageFlow.emit(homePage)
            } catch (e: Exception) {
                // Do nothing
            }
        }
    }

    /**
     * Each call launches its own collector, so calling this twice makes every later event update
     * the state twice.
     */
    fun getPollCompletedState() {
        viewModelScope.launch {
            // The bus replays this event to the collector below, so the stored state is read at
            // once.
            appEventBus.emit(IEvent.SetPollCompletedEvent)

            // Collection lasts as long as viewModelScope, and every later SetPollCompletedEvent
            // publishes the stored poll state again.
            appEventBus.flowFor(IEvent.SetPollCompletedEvent::class, this)
                .collect { _pollCompletedState.value = pollCompleting.getBasePollState() }
        }
    }

    //region Helpers
    private fun List<Track>.isEqualTo(other: List<Track>?) =
        other != null && this.size == other.size && take(10)
            .sortedBy { it.id }.map { it.id } == other.take(10)
            .sortedBy { it.id }.map { it.id }

    /**
     * The sections load one after another, each through retryIO with an empty error callback. The
     * first section whose retries still fail ends the whole call with that error.
     */
    internal suspend fun loadFullHomePage(): HomePage = withContext(dispatcherIO) {
        val popularCompilations = retryIO(doOnError = { }) {
            loadPopularCompilations()
        }

        val topTracks = retryIO(doOnError = { }) {
            loadTopTracks()
        }

        val popularAlbums = retryIO(doOnError = { }) {
            loadPopularAlbums()
        }

        val newTracks = retryIO(doOnError = { }) {
            loadNewTracks()
        }

        val newCompilations = retryIO(doOnError = { }) {
            loadNewCompilations()
        }

        val genres = retryIO(doOnError = { }) {
            loadGenres()
        }

        val artists = retryIO(doOnError = { }) {
            loadArtists()
        }

        val radios = retryIO(doOnError = { }) {
            loadRadios()
        }

        // Recommendations are loaded here as well as in the combine block, so a first load makes
        // two recommendation requests.
        val recommended = retryIO(doOnError = { }) {
            fetchRecommendationTracks()
        }

        HomePage(
            popularCompilations = popularCompilations,
            topTracks = topTracks,
            popularAlbums = popularAlbums,
            newTracks = newTracks,
            newCompilations = newCompilations,
            genres = genres,
            artists = artists,
            radios = radios,
            recommendations = recommended
        )
    }

    /**
     * Uses the device identifier as the only request argument.
     */
    private suspend fun fetchRecommendationTracks(): List<Track> {
        return try {
            val id_device = deviceIdentifierRepository.getIdDevice()
            restApi.getRecommendationTracks(
                id_device,
            ).items
        } catch (e: HttpException) {
            // Server errors (5xx) are rethrown; other HTTP errors give no recommendations
            if (e.code() in 500..599) {
                throw e
            }
            emptyList()
        }
    }

    private suspend fun loadDownloads(): List<DbDownloadTrack> {
        // Reads the whole downloads table; only the ids are used by the caller.
        return appDatabase.downloadsTracksDao().getAll()
    }

    private suspend fun loadPopularCompilations(): List<Compilation> {
        // Called with no type or limit, unlike the new compilations request below.
        return restApi.getCompilations().items
    }

    private suspend fun loadTopTracks(): List<Track> {
        // Both track sections ask for 20 items; albums, new compilations, genres and artists ask
        // for 10.
        return restApi.getTopTracks(
            limit = 20,
        ).items
    }

    private suspend fun loadPopularAlbums(): List<Album> {
        return restApi.getTopAlbums(
            limit = 10,
        ).items
    }

    private suspend fun loadNewTracks(): List<Track> {
        return restApi.getNewTracks(
            limit = 20,
        ).items
    }

    private suspend fun loadNewCompilations(): List<Compilation> {
        // Requests only compilations of the NEW collection type, passed as its string form.
        return restApi.getCompilations(
            types = listOf<String>(CollectionType.NEW.toString()),
            limit = 10,
        ).items
    }

    private suspend fun loadGenres(): List<Genre> {
        return restApi.getGenres(limit = 10).items
    }

    private suspend fun loadArtists(): List<Artist> {
        return restApi.getArtists(limit = 10).items
    }

    private suspend fun loadRadios(): List<Radio> {
        // Called with no limit.
        return restApi.getRadiosList().items
    }

    /**
     * Reports the chosen popup action to analytics, then hands the menu item id to the popup
     * helper.
     */
    private suspend fun popupItemClicked(
        item: PopupItem,
        eventType: String,
        track: Track,
    ) {
        // The item type is passed on unchanged for 0, 1, 3, 4, 5, 8 and 9. Analytics are sent for
        // the first five only when the event type is NEW or TOPS. Any other type, such as 2 or 6,
        // becomes 999.
        val flag = when (item.type) {
            0 -> {
                if (eventType == EventType.NEW.value) {
                    amplitudeAnalytics.addToMyMusicNewTrackHomeScreen(track.id)
                } else if (eventType == EventType.TOPS.value) {
                    amplitudeAnalytics.addToMyMusicTopTrackHomeScreen(track.id)
                }
                0
            }

            1 -> {
                if (eventType == EventType.NEW.value) {
                    amplitudeAnalytics.deleteFromMyMusicNewTrackHomeScreen(track.id)
                } else if (eventType == EventType.TOPS.value) {
                    amplitudeAnalytics.deleteFromMyMusicTopTrackHomeScreen(track.id)
                }
                1
            }

            3 -> {
                if (eventType == EventType.NEW.value) {
                    amplitudeAnalytics.downloadToDeviceNewTrackHomeScreen(track.id)
                } else if (eventType == EventType.TOPS.value) {
                    amplitudeAnalytics.downloadToDeviceTopTrackHomeScreen(track.id)
                }
                3
            }

            4 -> {
                if (eventType == EventType.NEW.value) {
                    amplitudeAnalytics.deleteFromDeviceNewTrackHomeScreen(track.id)
                } else if (eventType == EventType.TOPS.value) {
                    amplitudeAnalytics.deleteFromDeviceTopTrackHomeScreen(track.id)
                }
                4
            }

            5 -> {
                if (eventType == EventType.NEW.value) {
                    amplitudeAnalytics.addToPlaylistNewTrackHomeScreen(track.id)
                } else if (eventType == EventType.TOPS.value) {
                    amplitudeAnalytics.addToPlaylistTopTrackHomeScreen(track.id)
                }
                5
            }

            // Types 8 and 9 send no analytics and are passed through as they are.
            8 -> 8

            9 -> 9

            else -> 999
        }
        // The helper gets the event type as well, unlike the two-argument call in showPopup.
        trackPopupHelper.checkMenuItemId(
            flag,
            track,
            eventType,
        )
    }
    //endregion
}

/*
 * Backs the My Music screen. It switches offline mode, flips the local-folders view, tracks two
 * first-run showcase hints and a poll-completed flag, and forwards clicks to analytics. Going from
 * offline to online downloads a full home page plus recommendations on the IO dispatcher and
 * stores it before the offline flag changes. If that download fails, the mode stays as it was and
 * a connection error is posted. Folder, error and offline state live in appEventBus and
 * offlineRepository, not in this class.
 */
package com.zalvirix.app.ui.my_music

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zalvirix.app.R
import com.zalvirix.app.data.api.CollectionType
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.model.HomePage
import com.zalvirix.app.data.repository.DeviceIdentifierRepository
import com.zalvirix.app.data.repository.MainPageRepository
import com.zalvirix.app.data.repository.PollRepository
import com.zalvirix.app.data.usecase.localtracks.RemoveFromExcludeTempTracksUseCase
import com.zalvirix.app.data.usecase.playlist.GetMyPlaylistsUseCase
import com.zalvirix.app.tools.retryIO
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.showcase.ShowcasePrefs

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * All network loading is moved onto the dispatcher named IO.
 */
@HiltViewModel
class MyMusicViewModel @Inject constructor(
    args: BaseViewModel.Args,
    private val mainPageRepository: MainPageRepository,
    private val restApi: RestApi,
    private val showcasePrefs: ShowcasePrefs,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    private val deviceIdentifierRepository: DeviceIdentifierRepository,
    private val getMyPlaylists: GetMyPlaylistsUseCase,
    private val pollCompleting: PollRepository,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
    private val removeFromExcludeTempTracksUseCase: RemoveFromExcludeTempTracksUseCase
) : BaseViewModel(args) {

    /**
     * Each hint has its own key, so the main hint and the reload-button hint are marked seen
     * independently.
     */
    companion object {
        private const val SHOWCASE_NAME = "MyMusic"
        private const val SHOWCASE_RELOAD_BUTTON_NAME = "MyMusicReloadButton"
    }

    /**
     * changeOffline writes error text to this channel, and clearErrorState resets it by emitting
     * null.
     */
    val errorLiveData: LiveData<String?> = appEventBus.liveDataForErrorStateOfflineMode()

    /**
     * Stays false until getPollCompletedState reads the stored value.
     */
    private val _pollCompletedState = MutableLiveData(false)
    val pollCompletedState: LiveData<Boolean> = _pollCompletedState

    /**
     * The getter converts the shared flow on every access, so each read returns a new LiveData
     * instance.
     */
    val foldersState: LiveData<Boolean>
        get() = appEventBus.localFoldersState.asLiveData()
    private val isSwipingScreen = MutableLiveData(false)

    fun sendShowLocalFoldersEvent() {
        // Analytics is chosen from the value before the flip. For example, true (folders shown)
        // logs a hide event, then the flag becomes false.
        if (appEventBus.localFoldersState.value) amplitudeAnalytics.hideFolderMode() else amplitudeAnalytics.showFolderMode()
        appEventBus.localFoldersState.value = !appEventBus.localFoldersState.value
    }

    /**
     * Suspends while reading the stored flag that setShowcaseSeen writes from a launched
     * coroutine.
     */
    suspend fun isShowcaseSeen(): Boolean {
        return showcasePrefs.seen(SHOWCASE_NAME)
    }

    fun setShowcaseSeen() = viewModelScope.launch {
        showcasePrefs.setSeen(SHOWCASE_NAME)
    }

    suspend fun isShowcaseReloadButtonSeen(): Boolean {
        return showcasePrefs.seen(SHOWCASE_RELOAD_BUTTON_NAME)
    }

    fun setShowcaseReloadButtonSeen() = viewModelScope.launch {
        showcasePrefs.setSeen(SHOWCASE_RELOAD_BUTTON_NAME)
    }

    /**
     * Only posts RescanLocalFiles on the shared bus; no scanning happens here.
     */
    fun sendRefreshLocalFilesEvent() = viewModelScope.launch {
        appEventBus.emit(IEvent.RescanLocalFiles)
    }

    fun changeOffline() {
        viewModelScope.launch {
            // Takes one current value, so isOffline is the mode being left and the toggle works
            // from that snapshot.
            val isOffline = offlineRepository.isOfflineFlow.first()
            if (isOffline) amplitudeAnalytics.disabledOfflineMode() else amplitudeAnalytics.enabledOfflineMode()
            if (isOffline) {
                try {
                    // When going online, the home page must load first. If it throws, the catch
                    // posts connection_error and returns, so offline stays true and playlists are
                    // not updated.
                    val homePageData = withContext(dispatcherIO) { loadFullHomePage() }
                    // Recommendations are fetched a second time here and replace those from
                    // loadFullHomePage through copy.
                    val recommendations = withContext(dispatcherIO) {
                        try {
                            restApi.getRecommendationTracks(deviceIdentifierRepository.getIdDevice()).items
                        } catch (e: HttpException) {
                            // An HTTP error with any code but 200 becomes an empty list, so
                            // missing recommendations do not stop the switch. Code 200 is rethrown
                            // and reaches the outer catch.
                            if (e.code() == 200) throw e
                            listOf()
                        }
                    }
                    val pageWithRecommendations = homePageData.copy(recommendations = recommendations)
                    // Stored before the flag flips, so the page is already saved when the mode
                    // becomes online.
                    mainPageRepository.storeMainPageData(pageWithRecommendations)
                } catch (e: Exception) {
                    e.printStackTrace()
                    appEventBus.emitErrorOfflineMode(getString(R.string.connection_error))
                    return@launch
                }
            } else {
                // Going offline needs no download: the message is posted and execution falls
                // through to the flip.
                appEventBus.emitErrorOfflineMode(getString(R.string.offline_tv_msg))
            }
            // Runs in both directions, after the data step and before the flag is written.
            getMyPlaylists.updatePlaylists()
            // Writes the opposite of the snapshot, e.g. true becomes false once the page is
            // stored.
            offlineRepository.setIsOffline(!isOffline)
        }
    }

    /**
     * Emits null on the same offline-error channel that changeOffline writes to.
     */
    fun clearErrorState() = viewModelScope.launch {
        appEventBus.emitErrorOfflineMode(null)
    }

    /**
     * Amplitude Analytics: клик на кнопку "Все {категория}".
     */
    fun clickAllCompilations() {
        amplitudeAnalytics.clickAllCompilationsInMyMusic()
    }

    /**
     * Amplitude Analytics: клик на кнопку "Все {категория}".
     */
    fun clickAllAlbums() {
        amplitudeAnalytics.clickAllAlbumsInMyMusic()
    }

    /**
     * Amplitude Analytics: клик на кнопку "Все {категория}".
     */
    fun clickAllArtists() {
        amplitudeAnalytics.clickAllArtistsInMyMusic()
    }

    /**
     * Amplitude Analytics: открытие страницы исполнителя из "Моя музыка".
     */
    fun openArtistMyMusic(id: String) {
        amplitudeAnalytics.openArtistMyMusic(id)
    }

    /**
     * Amplitude Analytics: открытие страницы альбома из "Моя музыка".
     */
    fun openAlbumMyMusic(id: String) {
        amplitudeAnalytics.openAlbumMyMusic(id)
    }

    /**
     * Amplitude Analytics: открытие страницы сборника из "Моя музыка".
     */
    fun openCompilationMyMusic(id: String) {
        amplitudeAnalytics.openCompilationMyMusic(id)
    }

    /**
     * Runs nine requests one after another on the IO dispatcher, each wrapped in retryIO with an
     * empty onError, and builds a HomePage from the results. Top albums, new compilations, genres
     * and artists pass a limit of 10; the other calls pass none. An exception that escapes retryIO
     * propagates to changeOffline's catch.
     */
    private suspend fun loadFullHomePage(): HomePage {
        return withContext(dispatcherIO) {
            val popularCompilations = retryIO(onError = {}) {
                restApi.getCompilations().items
            }
            val topTracks = retryIO(onError = {}) {
                restApi.getTopTracks().items
            }
            val popularAlbums = retryIO(onError = {}) {
                restApi.getTopAlbums(limit = 10).items
            }
            val newTracks = retryIO(onError = {}) {
                restApi.getNewTracks().items
            }
            // Same endpoint as the popular compilations, narrowed to the NEW type.
            val newCompilations = retryIO(onError = {}) {
                restApi.getCompilations(
                    types = listOf(CollectionType.NEW.toString()),
                    limit = 10
                ).items
            }
            val genres = retryIO(onError = {}) {
                restApi.getGenres(limit = 10).items
            }
            val artists = retryIO(onError = {}) {
                restApi.getArtists(limit = 10).items
            }
            val radios = retryIO(onError = {}) {
                restApi.getRadiosList().items
            }
            // Same fallback as in changeOffline: HTTP errors other than code 200 yield an empty
            // list inside retryIO.
            val recommendations = retryIO(onError = {}) {
                try {
                    restApi.getRecommendationTracks(deviceIdentifierRepository.getIdDevice()).items
                } catch (e: HttpException) {
                    if (e.code() == 200) throw e
                    listOf()
                }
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
                recommendations = recommendations,
            )
        }
    }

    /**
     * Copies the stored poll state into _pollCompletedState; observers see false until this
     * finishes.
     */
    fun getPollCompletedState() {
        viewModelScope.launch {
            _pollCompletedState.value = pollCompleting.getBasePollState()
        }
    }

    /**
     * Persists first, then emits SetPollCompletedEvent, then sets the local value. Bus listeners
     * therefore get the event only after the stored state is written.
     */
    fun setPollCompleted() {
        viewModelScope.launch {
            pollCompleting.setBasePollState()
            appEventBus.emit(IEvent.SetPollCompletedEvent)
            _pollCompletedState.value = true
        }
    }

    /**
     * The use case runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
     * it finishes.
     */
    fun removeTempExcludeTracks() {
        viewModelScope.launch {
            removeFromExcludeTempTracksUseCase.invoke()
        }
    }
}

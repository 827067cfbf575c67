/*
 * Lets the user leave or enter offline mode and reports connection failures through the shared
 * event bus. disableOfflineMode reads the offline flag once. When the app is offline, it downloads
 * every home-page section through loadFullHomePage, stores the result through MainPageRepository,
 * and only then flips the flag. Any failure emits a connection-error message, which errorLiveData
 * exposes, and leaves the flag unchanged.
 */
package com.zalvirix.app.ui.offline

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.R
import com.zalvirix.app.data.api.CollectionType
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.HomePage
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.DeviceIdentifierRepository
import com.zalvirix.app.data.repository.MainPageRepository
import com.zalvirix.app.tools.retryIO
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltViewModel
class OfflineViewModel @Inject constructor(
    private val mainPageRepository: MainPageRepository,
    private val restApi: RestApi,
    private val deviceIdentifierRepository: DeviceIdentifierRepository,
    @Named("IO")
    private val dispatcherIO: CoroutineDispatcher,
    args: BaseViewModel.Args,
) : BaseViewModel(args) {

    /**
     * Holds the current error text for the offline screen; null means no error, which is what
     * clearErrorState emits.
     */
    val errorLiveData: LiveData<String?> =
        appEventBus.liveDataForErrorStateOfflineMode()


    /**
     * Выкл автономный режим (с загрузкой главной страницы);
     * если режим не был включён — включает его
     */
    fun disableOfflineMode() {
        viewModelScope.launch {

            val isOfflineMode = offlineRepository.isOfflineFlow.first()

            // Only leaving offline mode needs network data; entering it skips straight to the flag
            // toggle.
            if (isOfflineMode) {

                try {

                    val mainPageData = withContext(dispatcherIO) {
                        loadFullHomePage()
                    }

                    // These items are fetched again after the full page, and they replace the
                    // page's own recommendations when the page is stored.
                    val recommendations = withContext(dispatcherIO) {
                        try {
                            restApi.getRecommendationTracks(
                                deviceId = deviceIdentifierRepository.getIdDevice(),
                            ).items
                        } catch (e: HttpException) {
                            // Any other HTTP error yields an empty list, so missing
                            // recommendations do not block leaving offline mode. Non-HTTP
                            // exceptions still reach the outer catch.
                            if (e.code() == 200) throw e
                            emptyList<Track>()
                        }
                    }

                    // The data is saved before the flag changes, so the online main page is
                    // present once offline mode ends.
                    mainPageRepository.storeMainPageData(
                        mainPageData.copy(recommendations = recommendations)
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Returning here skips the toggle, so the app stays offline after a failed
                    // load.
                    appEventBus.emitErrorOfflineMode(getString(R.string.connection_error))
                    return@launch
                }
            }

            // Inverts the value read at the start: true becomes false after a successful load, and
            // false becomes true with no network calls.
            offlineRepository.setIsOffline(!isOfflineMode)
        }
    }

    /**
     * Сбрасываем ошибку
     */
    fun clearErrorState() {
        viewModelScope.launch {
            appEventBus.emitErrorOfflineMode(null)
        }
    }

    /**
     * Fetches the sections one after another, each wrapped in retryIO with a no-op retry callback.
     * An exception escaping any section ends the whole load and reaches the caller's catch.
     */
    private suspend fun loadFullHomePage(): HomePage =
        withContext(dispatcherIO) {

            val popularCompilations = retryIO(onRetry = { }) {
                restApi.getCompilations().items
            }

            val topTracks = retryIO(onRetry = { }) {
                restApi.getTopTracks().items
            }

            val popularAlbums = retryIO(onRetry = { }) {
                // Albums, new compilations, genres and artists are each capped at ten items per
                // request.
                restApi.getTopAlbums(
                    limit = 10,
                ).items
            }

            val newTracks = retryIO(onRetry = { }) {
                restApi.getNewTracks().items
            }

            val newCompilations = retryIO(onRetry = { }) {
                restApi.getCompilations(
                    types = listOf(CollectionType.NEW.toString()),
                    limit = 10,
                ).items
            }

            val genres = retryIO(onRetry = { }) {
                restApi.getGenres(
                    limit = 10,
                ).items
            }

            val artists = retryIO(onRetry = { }) {
                restApi.getArtists(
                    limit = 10,
                ).items
            }

            val radios = retryIO(onRetry = { }) {
                restApi.getRadiosList().items
            }

            val recommendations = retryIO(onRetry = { }) {
                try {
                    restApi.getRecommendationTracks(
                        deviceId = deviceIdentifierRepository.getIdDevice(),
                    ).items
                } catch (e: HttpException) {
                    // A non-200 HTTP error gives an empty recommendations section rather than
                    // failing the whole page.
                    if (e.code() == 200) throw e
                    emptyList<Track>()
                }
            }

            return@withContext HomePage(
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

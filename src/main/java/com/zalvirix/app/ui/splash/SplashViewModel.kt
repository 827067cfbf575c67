/*
 * Loads the data for the home page while the splash screen shows. loadBaseData starts a coroutine
 * that calls loadFullHomePage, which fetches nine lists one after another on the IO dispatcher,
 * each wrapped in retryIO, and assembles them into a HomePage. The result is saved in
 * MainPageRepository, then LoadComplete is posted. An IOException switches the app to offline mode
 * and posts OfflineMode; any other exception posts a localized error text.
 */
package com.zalvirix.app.ui.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.R
import com.zalvirix.app.data.api.CollectionType
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.model.HomePage
import com.zalvirix.app.data.repository.DeviceIdentifierRepository
import com.zalvirix.app.data.repository.MainPageRepository
import com.zalvirix.app.tools.retryIO
import com.zalvirix.app.ui.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val restApi: RestApi,
    private val mainPageRepository: MainPageRepository,
    private val deviceIdentifierRepository: DeviceIdentifierRepository,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
    args: BaseViewModel.Args,
) : BaseViewModel(args) {

    /**
     * Carries LoadComplete or OfflineMode; the cast below exposes it read-only, so only this class
     * can post to it.
     */
    private val _loadComplete = MutableLiveData<SplashEvent>()
    val loadCompleteLiveData = _loadComplete as LiveData<SplashEvent>

    /**
     * Receives the unknown_error text for failures that are not IOException.
     */
    private val _error = MutableLiveData<String>()
    val errorLiveData = _error as LiveData<String>

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    fun loadBaseData() {
        viewModelScope.launch {
            try {
                val homePage = loadFullHomePage()
                mainPageRepository.storeMainPageData(homePage)
                // The data is stored before this event is posted, so observers that react to
                // LoadComplete find it already in the repository.
                _loadComplete.postValue(SplashEvent.LoadComplete)
            } catch (e: Exception) {
                e.printStackTrace()
                // Retrofit's HttpException is not an IOException, so server error responses take
                // the error branch here rather than offline mode.
                when (e) {
                    is IOException -> {
                        offlineRepository.setIsOffline(true)
                        _loadComplete.postValue(SplashEvent.OfflineMode)
                    }
                    else -> _error.postValue(getString(R.string.unknown_error))
                }
            }
        }
    }

    private suspend fun loadFullHomePage(): HomePage {
        // If any request still throws after retryIO, the whole load fails and no partial HomePage
        // is built.
        return withContext(dispatcherIO) {
            val popularCompilation = retryIO(onRetry = {}) {
                restApi.getCompilations().items
            }
            val topTracks = retryIO(onRetry = {}) {
                restApi.getTopTracks(1, 20).items
            }
            val topAlbums = retryIO(onRetry = {}) {
                restApi.getTopAlbums(limit = 10).items
            }
            val newTracks = retryIO(onRetry = {}) {
                restApi.getNewTracks(page = 1, limit = 20).items
            }
            val newCompilation = retryIO(onRetry = {}) {
                restApi.getCompilations(listOf(CollectionType.NEW.toString()), limit = 10).items
            }
            val genres = retryIO(onRetry = {}) {
                restApi.getGenres(limit = 10).items
            }
            val artists = retryIO(onRetry = {}) {
                restApi.getArtists(limit = 10).items
            }
            val radios = retryIO(onRetry = {}) {
                restApi.getRadiosList().items
            }
            val recommendations = retryIO(onRetry = {}) {
                // Recommendations are optional: HTTP errors other than 200 yield an empty list
                try {
                    restApi.getRecommendationTracks(deviceIdentifierRepository.getIdDevice()).items
                } catch (e: HttpException) {
                    // A caught exception that carries status 200 is rethrown instead of being
                    // treated as missing recommendations.
                    if (e.code() == 200) throw e
                    emptyList()
                }
            }

            // The arguments are positional, so their order must match the order of HomePage's
            // constructor parameters.
            return@withContext HomePage(
                popularCompilation,
                topTracks,
                topAlbums,
                newTracks,
                newCompilation,
                genres,
                artists,
                radios,
                recommendations
            )
        }
    }

}

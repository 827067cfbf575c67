/*
 * Main-activity ViewModel that links the screen to update checks, APK installs, track downloads,
 * poll state and analytics, mostly by sending events on appEventBus. When it is created, init
 * starts collecting install intents into installIntentLiveData and publishes the list of tracks
 * already downloaded. checkForUpdates sets needUpdateLive, and dismissUpdateDialog resets it to
 * Fresh. A track download has two steps: downloadTrack announces the track, then downloadedTrack
 * writes it into a folder Uri.
 */
package com.zalvirix.app

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.events.models.RequestPermissionAndDownload
import com.zalvirix.app.data.events.models.TrackDownloaded
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.PollRepository
import com.zalvirix.app.data.repository.PreferencesManagerRepository
import com.zalvirix.app.data.usecase.app.UpdateUseCase
import com.zalvirix.app.data.usecase.tracks.DownloadTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PlayTrackFromUriUseCase
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper
import com.zalvirix.app.tools.SingleLiveEvent
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val restApi: RestApi,
    private val updateUseCase: UpdateUseCase,
    private val playTrackFromUriUseCase: PlayTrackFromUriUseCase,
    args: BaseViewModel.Args,
    private val dataStore: PreferencesManagerRepository,
    private val downloadTrackUseCase: DownloadTrackUseCase,
    private val amplitudeAnalytics : AmplitudeAnalyticsManager,
    private val pollCompleting: PollRepository,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) : BaseViewModel(args) {

    /**
     * Filled only by the install-intent collector in init; the UI reads it through
     * installIntentLiveData.
     */
    private val installIntentData = SingleLiveEvent<Intent>()
    val installIntentLiveData: LiveData<Intent> = installIntentData

    /**
     * Starts as Fresh, so no update dialog shows until checkForUpdates finds a newer version.
     */
    private val _needUpdateLive = MutableLiveData<AppVersionState>(AppVersionState.Fresh)
    val needUpdateLive: LiveData<AppVersionState> = _needUpdateLive

    /**
     * Because this is a getter, each read builds a new flow and LiveData, so an observer should
     * read it once.
     */
    val renamingDialogFlow get() = appEventBus
        .flowFor(IEvent.RenameTrackDialogInvoked::class, viewModelScope)
        .asLiveData()

    val upgradeProgressFlow get() = appEventBus
        .flowFor(IEvent.ShowUpgradeProgress::class, viewModelScope)
        .asLiveData()

    fun setIsFlaggedPermission(){
        dataStore.setIsFlaggedPermission()
    }

    /**
     * Unlike the getters above, this is built once, when the ViewModel is constructed.
     */
    val startLoadingTrackState = appEventBus.flowForTrackDownloaded(viewModelScope)

    /**
     * Only publishes the track on the bus; the file itself is written by downloadedTrack once a
     * tree Uri is known.
     */
    fun downloadTrack(track: Track) {
        viewModelScope.launch {
            appEventBus.emitTrackDownloaded(TrackDownloaded(track))
        }
    }

    fun downloadedTrack(track: Track, treeUri: Uri) {
        viewModelScope.launch {
            // The callback publishes the updated downloaded list, then emits null to clear the
            // pending track.
            downloadTrackUseCase.downloadTrack(track, treeUri) {
                appEventBus.emitDownloadedTracksList(it)
                appEventBus.emitTrackDownloaded(null)
            }
            // Tells listeners this track changed, with the DOWNLOADED type.
            appEventBus.emit(
                IEvent.FavoriteTracksUpdated(track, TrackPopupHelper.FavouriteTrackUpdatedType.DOWNLOADED)
            )
        }
    }

    fun dismissUpdateDialog() {
        viewModelScope.launch {
            _needUpdateLive.value = AppVersionState.Fresh
        }
    }

    fun dismissSettingDialog(){
        viewModelScope.launch {
            // Publishes a permission request with both fields null.
            appEventBus.emitRequestPermission(RequestPermissionAndDownload(null, null))
        }
    }


    fun checkForUpdates(appVersion: Int) {
        viewModelScope.launch {
            // TODO implement proper error handling
            try {
                restApi.checkUpdate().apply {
                    // Example: server version 42 against app version 41 gives UpdateRequired(url);
                    // 41 or lower gives Fresh.
                    _needUpdateLive.value = if (version > appVersion) AppVersionState.UpdateRequired(url) else AppVersionState.Fresh
                }
            } catch (e: Exception) {
                // On a failed request the exception is only printed, so needUpdateLive keeps its
                // previous value.
                e.printStackTrace()
            }
        }
    }

    init {
        viewModelScope.launch {
            // Null intents are skipped, so only real install intents reach observers.
            updateUseCase.getInstallApkFlow().collectLatest { intent ->
                intent?.let { installIntentData.postValue(it) }
            }
        }

        // Publish the set of already downloaded tracks on start
        viewModelScope.launch {
            // Reads stored downloads on the IO dispatcher, then emits the list back in
            // viewModelScope.
            val list = withContext(dispatcherIO) {
                downloadTrackUseCase.getAll()
            }
            appEventBus.emitDownloadedTracksList(list)
        }
    }

    fun downloadApk(url: String) {
        // The download and the progress event run in separate coroutines, so the progress event
        // does not wait for downloadApk.
        viewModelScope.launch {
            updateUseCase.downloadApk(url)
        }
        viewModelScope.launch {
            appEventBus.emit(IEvent.ShowUpgradeProgress(true))
        }
    }

    fun playFileFromUri(uri: Uri?, autoPlay : Boolean = false) {
        // A null uri does nothing.
        uri?.let {
            viewModelScope.launch {
                playTrackFromUriUseCase.invoke(it, autoPlay)
            }
        }
    }


    /**
     * UpdateRequired carries the download url; Fresh means no update dialog should show.
     */
    interface AppVersionState {
        data class UpdateRequired(val url: String): AppVersionState
        data object Fresh: AppVersionState
    }

    /**
     * These four methods only record analytics events.
     */
    fun openAndroidSetting() {
        amplitudeAnalytics.openAndroidSettings()
    }
    fun cancelOpeningAndroidSettings() {
        amplitudeAnalytics.cancelOpeningAndroidSettings()
    }
    fun cancelRefreshApp() {
        amplitudeAnalytics.cancelRefreshingApp()
    }
    fun refreshAppClick() {
        amplitudeAnalytics.refreshAppClick()
    }

    fun setPollCompleted() {
        // Within one coroutine the poll state is set first, then SetPollCompletedEvent is emitted.
        viewModelScope.launch {
            pollCompleting.setBasePollState()
            appEventBus.emit(IEvent.SetPollCompletedEvent)
        }
    }

    fun changeSplitScreenMode(state: Boolean) {
        viewModelScope.launch {
            // Passes the split-screen flag straight to the event bus.
            appEventBus.emitSplitScreenMode(state)
        }
    }

}

/*
 * Gives screen view models one shared set of injected services, bundled in Args so that a subclass
 * takes a single constructor argument. It turns event-bus, media-handler and offline streams into
 * LiveData for observers. Construction records the device type and initializes the analytics
 * instance.
 */
package com.zalvirix.app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.AddTrackToPlaylistDialogInvoked
import com.zalvirix.app.data.events.models.RequestPermissionAndDownload
import com.zalvirix.app.data.events.models.TrackDownloaded
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.OfflineRepository
import com.zalvirix.app.data.repository.PermissionRepository
import com.zalvirix.app.service.MediaServiceHandler
import com.zalvirix.app.service.MediaState
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.util.ResourceProvider
import javax.inject.Inject
import androidx.lifecycle.asLiveData

abstract class BaseViewModel(args: Args) : ViewModel() {

    class Args @Inject constructor(
        val resourceProvider: ResourceProvider,
        val appEventBus: AppEventBus,
        val mediaServiceHandler: MediaServiceHandler,
        val permissionRepository: PermissionRepository,
        val offlineRepository: OfflineRepository,
        val checkingDeviceType: CheckingDeviceType,
        val amplitudeAnalytics: AmplitudeAnalyticsManager
    )

    protected val offlineRepository = args.offlineRepository
    val appEventBus = args.appEventBus
    val mediaServiceHandler = args.mediaServiceHandler
    protected val resourceProvider = args.resourceProvider
    private val permissionRepository = args.permissionRepository
    private val checkingDeviceType = args.checkingDeviceType
    private val amplitudeAnalytics = args.amplitudeAnalytics

    fun getString(id: Int) = resourceProvider.getString(id)

    private val _deviceTypeState = MutableLiveData<CheckingDeviceType.DeviceType>()

    val deviceTypeState: LiveData<CheckingDeviceType.DeviceType> = _deviceTypeState

    /**
     * Initializers and init blocks run top to bottom, so _deviceTypeState must stay declared above
     * this block or the assignment would reach an uninitialized field.
     */
    init {
        // Setting value directly requires the main thread, so construction must happen there;
        // observers then receive the device type as soon as they subscribe.
        _deviceTypeState.value = checkingDeviceType.getDeviceType()
        // Runs in every constructor call, so it runs once for each view model instance created.
        amplitudeAnalytics.initAmplitudeInstance()
    }

    val currentNavigationState = appEventBus.flowCurrentNavigationState()

    /**
     * Suspending, so callers need a coroutine such as viewModelScope; it only forwards the value
     * to the event bus.
     */
    suspend fun setCurrentNavigationState(navigationState: NavigationState) {
        appEventBus.emitCurrentNavigationState(navigationState)
    }

    val isMultiWindowMode = appEventBus.flowForSplitScreen()

    /**
     * One LiveData over the offline flow, built once per view model, so every recomposition or
     * rebind observes the same stream.
     */
    val offlineStatus = offlineRepository.isOfflineFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Lazy, so the bus flow is created and converted only on first access; later accesses return
     * the same LiveData.
     */
    val localFileState: LiveData<TrackDownloaded?> by lazy {
        appEventBus.flowForTrackDownloaded(viewModelScope).asLiveData(viewModelScope.coroutineContext)
    }

    val requestPermissionState: LiveData<RequestPermissionAndDownload> = appEventBus.liveDataForRequestPermission()

    /**
     * Writable by subclasses and callers; downloadedTrackLiveData is the same object under a
     * read-only type, so both share values.
     */
    val downloadedTrack = MutableLiveData<Boolean>()

    val downloadedTrackLiveData: LiveData<Boolean> = downloadedTrack

    val downloadedTracksLiveData: LiveData<Set<String>> = appEventBus.liveDataDownloadedTrackList()

    val downloadingTracksLiveData: LiveData<Set<String>> = appEventBus.liveDataDownloadingTrackList()

    /**
     * asLiveData collects only while there are active observers, cancelling about five seconds
     * after the last one leaves.
     */
    val currentMediaPlaylist: LiveData<Pair<String?, List<Track>>> =
        mediaServiceHandler.publicMediaPlaylist.asLiveData(viewModelScope.coroutineContext)

    val mediaState: LiveData<Track?> =
        mediaServiceHandler.publicMediaState.asLiveData(viewModelScope.coroutineContext)

    /**
     * A function rather than a property, so each call wraps the flow in a new LiveData with its
     * own collection.
     */
    fun getPlayerState(): LiveData<MediaState?> =
        mediaServiceHandler.publicPlayerState.asLiveData(viewModelScope.coroutineContext)

    /**
     * Without a context argument this collection does not run under viewModelScope's job, unlike
     * the streams above.
     */
    val playlistDialogFlow: LiveData<AddTrackToPlaylistDialogInvoked> =
        appEventBus.flowForAddTrackToPlaylist(viewModelScope).asLiveData()

    fun getHasStoragePermissions() = permissionRepository.hasStoragePermissions()
}

/*
 * Routes app-wide events from producers to screens through one injected singleton. Each suspend
 * emit method pushes into a private shared or state flow, and a matching accessor exposes that
 * flow read-only as a SharedFlow, StateFlow or LiveData. The generic events flow carries many
 * IEvent types and flowFor splits it by exact class, while each dedicated flow carries one kind.
 * Replay sizes differ per flow, so whether a late subscriber sees earlier values depends on the
 * flow.
 */
package com.zalvirix.app.data.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.zalvirix.app.data.events.models.AddTrackToPlaylistDialogInvoked
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.events.models.PlayerPreview
import com.zalvirix.app.data.events.models.RecentlySearched
import com.zalvirix.app.data.events.models.RequestPermissionAndDownload
import com.zalvirix.app.data.events.models.TrackDownloaded
import com.zalvirix.app.data.repository.PreferencesManagerRepository
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlin.reflect.KClass

@Singleton
class AppEventBus @Inject constructor(
    private val preferencesManager: PreferencesManagerRepository
) {
    /**
     * Replays the last two events to each new collector; flowFor's filter drops NotRepeatable
     * events already marked collected, so replay does not deliver them twice.
     */
    private val events = MutableSharedFlow<IEvent>(replay = 2)

    /**
     * With no replay or buffer, an emit with no collector is dropped, and with collectors it
     * suspends until each has taken the value.
     */
    private val eventsRequestPermission =
        MutableSharedFlow<RequestPermissionAndDownload>()
    private val eventsSearchSetText =
        MutableSharedFlow<RecentlySearched>()
    /**
     * The positional 50 is the replay count, so a new collector first receives up to the last 50
     * values, nulls included.
     */
    private val eventsTrackDownloaded =
        MutableSharedFlow<TrackDownloaded?>(50)
    private val eventsDownLoadedTracksList =
        MutableSharedFlow<Set<String>>(50)
    private val eventsDownLoadingTracksList =
        MutableSharedFlow<Set<String>>(50)

    private val eventsAddTrackToPlaylist =
        MutableSharedFlow<AddTrackToPlaylistDialogInvoked>(1)

    /**
     * Replays the last height, so a list attached later still leaves room for the player preview.
     */
    private val eventsPlayerPreview =
        MutableSharedFlow<PlayerPreview>(1)

    /**
     * Replays the latest message, null included, to each new LiveData observer.
     */
    private val eventsErrorOfflineMode =
        MutableSharedFlow<String?>(replay = 1)
    /**
     * Null only until the first emitSplitScreenMode, whose parameter is non-null; as a StateFlow,
     * emitting a value equal to the current one reaches no collector.
     */
    private val eventsSplitScreenMode =
        MutableStateFlow<Boolean?>(null)
    private val eventsNavigator =
        MutableStateFlow<NavigationState?>(null)
    /**
     * Unlike the private flows above, this one can be written from outside the class, not only
     * through an emit method.
     */
    val localFoldersState = MutableStateFlow<Boolean>(false)


    suspend fun emit(event: IEvent) {
        events.emit(event)
    }

    suspend fun emitRequestPermission(event: RequestPermissionAndDownload) {
        eventsRequestPermission.emit(event)
    }

    suspend fun emitSearchSetText(event: RecentlySearched) {
        eventsSearchSetText.emit(event)
    }

    suspend fun emitTrackDownloaded(event: TrackDownloaded?) {
        eventsTrackDownloaded.emit(event)
    }

    suspend fun emitDownloadedTracksList(event: Set<String>) {
        eventsDownLoadedTracksList.emit(event)
    }

    suspend fun emitDownloadingTracksList(event: Set<String>) {
        eventsDownLoadingTracksList.emit(event)
    }

    suspend fun emitAddTrackToPlaylist(event: AddTrackToPlaylistDialogInvoked) {
        eventsAddTrackToPlaylist.emit(event)
    }

    suspend fun emitPreviewPlayer(event: PlayerPreview) {
        eventsPlayerPreview.emit(event)
    }

    suspend fun emitErrorOfflineMode(event: String?) {
        eventsErrorOfflineMode.emit(event)
    }

    suspend fun emitSplitScreenMode(event: Boolean) {
        eventsSplitScreenMode.emit(event)
    }

    suspend fun emitCurrentNavigationState(event: NavigationState) {
        eventsNavigator.emit(event)
    }


    // Events of the exact given type; NotRepeatable ones are delivered once and then marked collected.
    fun <T : IEvent> flowFor(
        type: KClass<T>, scope: CoroutineScope
    ): SharedFlow<T> = events
        .filter {
            // Compares exact classes, so subclasses of type are not delivered; the unchecked cast
            // below relies on this.
            it::class == type &&
                    (it !is IEvent.NotRepeatable || !it.collected)
        }
        .map {
            // Marking mutates the shared event, so later replays skip it, as do flows from other
            // flowFor calls that have not yet filtered it.
            if (it is IEvent.NotRepeatable) it.collected = true
            it
        }
        .shareIn(scope, SharingStarted.Lazily) as SharedFlow<T>


    fun liveDataForRequestPermission(): LiveData<RequestPermissionAndDownload> =
        eventsRequestPermission
            .map {
                // Permission state is read when each event passes through to the LiveData, not
                // when it was emitted.
                it.copy(isFlagged = preferencesManager.getPermissionState())
            }
            .asLiveData()

    fun flowForRecentlySearch(
        scope: CoroutineScope
    ): SharedFlow<RecentlySearched> =
        eventsSearchSetText.shareIn(
            scope = scope, started = SharingStarted.WhileSubscribed(0)
        )

    /**
     * Lazily starts collecting on the first subscriber and keeps collecting until scope is
     * cancelled, so the source's 50-value replay reaches only that first start.
     */
    fun flowForTrackDownloaded(
        scope: CoroutineScope
    ): SharedFlow<TrackDownloaded?> =
        eventsTrackDownloaded.shareIn(scope = scope, started = SharingStarted.Lazily)

    fun flowForAddTrackToPlaylist(
        scope: CoroutineScope
    ): SharedFlow<AddTrackToPlaylistDialogInvoked> = eventsAddTrackToPlaylist
        .shareIn(scope = scope, started = SharingStarted.Lazily)

    fun flowForPlayerPreview(
        scope: CoroutineScope
    ): SharedFlow<PlayerPreview> = eventsPlayerPreview
        .shareIn(scope = scope, started = SharingStarted.Lazily)

    fun liveDataForErrorStateOfflineMode(): LiveData<String?> = eventsErrorOfflineMode
        .asLiveData()

    fun liveDataDownloadedTrackList(): LiveData<Set<String>> = eventsDownLoadedTracksList.asLiveData()

    fun liveDataDownloadingTrackList(): LiveData<Set<String>> = eventsDownLoadingTracksList.asLiveData()

    fun flowForSplitScreen(): StateFlow<Boolean?> = eventsSplitScreenMode.asStateFlow()

    fun flowCurrentNavigationState(): StateFlow<NavigationState?> = eventsNavigator.asStateFlow()
}

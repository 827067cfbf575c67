/*
 * Drives the on-device tracks screen in My Music by computing a screen State from a
 * storage-permission check and repository queries, while the track rows come from the repository
 * flow combined with the player's playing state. A rescan refreshes the library, then sets the
 * state and emits LocalFilesUpdated on the app event bus; the init collector answers that event by
 * checking the state again. Play and popup clicks log analytics events and hand the work to the
 * play use case and the popup helper.
 */
package com.zalvirix.app.ui.my_music.localtracks

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.LocalTracksRepository
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.localtracks.CheckIfHasLocalTracksSearchResultsUseCase
import com.zalvirix.app.data.usecase.localtracks.RefreshLocalTracksUseCase
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.tracks_list.models.TrackItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class LocalTracksViewModel @Inject constructor(
    args: BaseViewModel.Args,
    private val checkIfHasLocalTracksSearchResults: CheckIfHasLocalTracksSearchResultsUseCase,
    private val refreshLocalTracks: RefreshLocalTracksUseCase,
    private val localTracksRepository: LocalTracksRepository,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    private val playTrackUseCase: PlayTrackUseCase,
    private val trackPopupHelper: TrackPopupHelper
) : BaseViewModel(args) {

    /**
     * Starts as Loading, so the screen shows loading until the first rescan or check sets a real
     * state.
     */
    private val _state = MutableLiveData<State>(State.Loading)
    val state: LiveData<out State> = _state
    /**
     * Holds a one-shot toast text that rescan sets and then resets to null after 500 ms.
     */
    private val _msg = MutableLiveData<String?>(null)
    val msg: LiveData<String?> = _msg

    /**
     * Stays false until the track list flow emits once or fails.
     */
    private val _isLoadedLocalTracks = MutableLiveData(false)
    val isLoadedLocalTracks: LiveData<Boolean> = _isLoadedLocalTracks

    /**
     * Holds the running rescan so that a new rescan cancels it first; the coroutine launched
     * inside the refresh callback is started in viewModelScope and not as a child of this job.
     */
    private var scanningJob: Job? = null

    /**
     * Runs a quiet rescan with no toast and no permission prompt. Because rescan itself emits
     * LocalFilesUpdated, each finished refresh also triggers a checkState call through this
     * collector.
     */
    init {
        rescan(false)
        viewModelScope.launch {
            appEventBus.flowFor(IEvent.LocalFilesUpdated::class, viewModelScope).collect {
                checkState()
            }
        }
    }

    val currentMedia = mediaServiceHandler.publicMediaState.asLiveData(viewModelScope.coroutineContext)

    /**
     * Drops null playing states and keeps only the Boolean first element of the pair.
     */
    val playStatus = mediaServiceHandler.publicPlayingState
        .filter { it != null }
        .map { it!!.first }
        .asLiveData(viewModelScope.coroutineContext)

    fun playTrack(track: Track, trackList: List<Track>) {
        // Is true only when the player reports playing and the current media id equals this
        // track's id; the value is used only for the analytics event.
        val isPlayingNow = playStatus.value == true && currentMedia.value?.id == track.id

        amplitudeAnalytics.localTrackInMyMusicClick(track.id, isPlayingNow)

        viewModelScope.launch {
            // The index is -1 when the track is not in the list, and it is passed to play as is.
            val startEmptyQueue = trackList.indexOfFirst { it.id == track.id }

            appEventBus.emit(IEvent.CollectionPlayed.none)
            playTrackUseCase.play(
                tracks = trackList,
                position = startEmptyQueue,
                type = EventType.CUSTOM_PLAYLIST.value,
                dataType = TracksDataType.LocalTracks()
            )
        }
    }

    /**
     * The menu is filled inside a coroutine and shown afterwards; the click listener returns true
     * to consume the click and does the item handling in a separate launch.
     */
    private fun showPopup(track: Track, popupMenu: PopupMenu, type: String) {
        viewModelScope.launch {
            val (popupArgs, menu) = trackPopupHelper.populatePopupMenu(
                track, popupMenu, TrackPopupHelper.PopupType.MyMusic
            )
            menu.setOnMenuItemClickListener {
                viewModelScope.launch {
                    trackPopupHelper.checkMenuItemId(it.itemId, popupArgs, type)
                }
                true
            }
            menu.show()
        }
    }

    private val localTracksFlow = localTracksRepository.getLocalTracksAsFlow()

    /**
     * Emits again whenever either the repository list or the playing state changes. A row is
     * marked playing only when its id matches the pair's media id and the pair's first value is
     * true, so a state of (false, X) shows X as not playing.
     */
    val localTracks: LiveData<List<TrackItem>> =
        localTracksFlow
            .combine(mediaServiceHandler.publicPlayingState) { list, pb ->
                list.map {
                    TrackItem(
                        track = it.toDomainModel(),
                        isPlaying = it.id == pb?.second?.id && pb.first,
                        onClickPlay = ::playTrack,
                        onClickPopup = ::showPopup
                    )
                }
            }
            .onEach {
                _isLoadedLocalTracks.value = true
            }
            .catch {
                // The error is swallowed and the flag is still set, so the loading indicator ends,
                // but the list then stops updating.
                _isLoadedLocalTracks.value = true
            }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * A granted permission triggers a rescan with visible feedback; a denial sets Empty directly
     * without scanning.
     */
    fun onPermissionResult(requestResult: Boolean) {
        viewModelScope.launch {
            if (requestResult) {
                rescan(true)
            } else {
                _state.value = State.Empty
            }
        }
    }

    fun clickItemInPopUp(item: PopupItem, track: Track, type: String) {
        viewModelScope.launch {
            // Unknown popup item types are passed on as 999
            val menuItemId = when (item.type) {
                // Types 5, 6 and 7 log their analytics event and then pass the same id on; types 8
                // and 9 pass through without logging.
                5 -> {
                    amplitudeAnalytics.addToPlaylistLocalTrackInMyMusic(track.id)
                    5
                }
                6 -> {
                    amplitudeAnalytics.removeLocalTrackInMyMusic(track.id)
                    6
                }
                7 -> {
                    amplitudeAnalytics.renameLocalTrackInMyMusic(track.id)
                    7
                }
                8 -> 8
                9 -> 9
                else -> 999
            }
            trackPopupHelper.checkMenuItemId(menuItemId, track, type)
        }
    }

    fun popupClick(id: String) {
        amplitudeAnalytics.popUpLocalTracksInMyMusicClick(id)
    }

    fun rescan(showLoadingResult: Boolean) {
        scanningJob?.cancel()
        scanningJob = viewModelScope.launch {
            _state.value = State.Loading
            // The rationale text is used only when permission is missing and feedback is
            // requested.
            val (hasPermissions, rationaleMsg) = getHasStoragePermissions()
            if (hasPermissions) {
                refreshLocalTracks.invoke {
                    viewModelScope.launch {
                        _state.value =
                            if (localTracksRepository.hasTracks()) State.HasTracks else State.Empty
                        // The toast is shown only for a user-started scan that finds nothing.
                        if (_state.value == State.Empty && showLoadingResult) {
                            _msg.value = getString(R.string.local_files_toast_no_tracks)
                            delay(500)
                            _msg.value = null
                        }
                        appEventBus.emit(IEvent.LocalFilesUpdated)
                    }
                }
            } else {
                // With feedback, RequestPermissions is shown for 500 ms before the state falls
                // back to Empty; without feedback, the state goes straight to Empty.
                if (showLoadingResult) {
                    _state.value = State.RequestPermissions(rationaleMsg)
                    delay(500)
                }
                _state.value = State.Empty
            }
            scanningJob = null
        }
    }

    /**
     * Recomputes only HasTracks or Empty, so it overwrites any NoSearchResults or
     * RequestPermissions state.
     */
    fun checkState() {
        viewModelScope.launch {
            _state.value =
                if (localTracksRepository.hasTracks()) State.HasTracks else State.Empty
        }
    }

    /**
     * Reports NoSearchResults instead of Empty, so the UI can tell a failed search apart from an
     * empty library; a null query is passed on unchanged.
     */
    fun checkIfHasSearchResults(query: String?) {
        viewModelScope.launch {
            _state.value =
                if (checkIfHasLocalTracksSearchResults.invoke(query)) State.HasTracks
                else State.NoSearchResults
        }
    }

    fun findMusicInDeviceClick() {
        amplitudeAnalytics.findMusicInDeviceClick()
    }

    fun refreshIconClickForRescan() {
        amplitudeAnalytics.refreshIconClickForRescan()
    }

    fun clickAllLocalTracks() {
        amplitudeAnalytics.clickAllLocalTracks()
    }

    fun backButtonClickFromLocalTracks() {
        amplitudeAnalytics.backButtonClickFromLocalTracks()
    }

    /**
     * Every case except RequestPermissions is a singleton; RequestPermissions is a plain class, so
     * each instance is a distinct value carrying its own rationale text.
     */
    sealed interface State {
        object Loading : State

        object HasTracks : State

        object Empty : State

        object NoSearchResults : State

        class RequestPermissions(val needPermission: String) : State
    }
}

/*
 * Exposes the shared media handler's playback state to the player screens and turns their clicks
 * into player events, store and download actions, and analytics calls. Flows from
 * MediaServiceHandler become LiveData bound to viewModelScope. likeClick, checkStoredTrack and
 * collectMediaState all write the same storedTrack value, so the last writer wins. init starts
 * three collectors that live until the view model is cleared: the stored flag for each new track,
 * play-error messages, and favourite-track updates from the app event bus. Most actions read the
 * current track or queue type from the handler at call time and do nothing when no track is
 * loaded.
 */
package com.zalvirix.app.ui.player.full_player

import android.Manifest
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zalvirix.app.R
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.events.models.RequestPermissionAndDownload
import com.zalvirix.app.data.events.models.TrackDownloaded
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.PlayerLoggedEvent
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.MyMusicRepository
import com.zalvirix.app.data.repository.PermissionRepository
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase
import com.zalvirix.app.data.usecase.tracks.DownloadTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.data.usecase.tracks.SetMediaItemUseCase
import com.zalvirix.app.data.usecase.tracks.StoreTrackUseCase
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper
import com.zalvirix.app.service.MediaServiceHandler
import com.zalvirix.app.service.MediaState
import com.zalvirix.app.service.PlayerEvent
import com.zalvirix.app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State and actions of the player: the preview cards, the full-screen player and the tablet
 * layouts all share this one view model, which drives the shared [MediaServiceHandler].
 */
@HiltViewModel
class PlayerFullScreenViewModel @Inject constructor(
    private val permissionRepository: PermissionRepository,
    private val storeTrackUseCase: StoreTrackUseCase,
    private val downloadTrackUseCase: DownloadTrackUseCase,
    private val playTrackUseCase: PlayTrackUseCase,
    private val setMediaItemUseCase: SetMediaItemUseCase,
    private val logPlayerEvent: LogPlayerEventUseCase,
    private val myMusicRepository: MyMusicRepository,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    private val trackPopupHelper: TrackPopupHelper,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
    args: BaseViewModel.Args,
    mediaServiceHandler: MediaServiceHandler,
) : BaseViewModel(args) {

    /**
     * asLiveData with viewModelScope's context collects the handler flow only while the LiveData
     * has active observers, and stops shortly after the last observer goes away.
     */
    val currentMedia: LiveData<Track?> =
        mediaServiceHandler.publicMediaState.asLiveData(viewModelScope.coroutineContext)

    /**
     * Whether the player is playing; states without a pair yet are skipped.
     */
    val playStatus: LiveData<Boolean> =
        PairFirstFlow(NonNullPairFlow(mediaServiceHandler.publicPlayingState))
            .asLiveData(viewModelScope.coroutineContext)

    val currentProgress: LiveData<MediaState.Progress> =
        ProgressFlow(MediaProgressFlow(mediaServiceHandler.publicPlayerState))
            .asLiveData(viewModelScope.coroutineContext)

    val bufferingState: LiveData<Boolean?> =
        mediaServiceHandler.publicBufferingState.asLiveData(viewModelScope.coroutineContext)

    /**
     * The same playerErrorFlow also feeds the message collector in init, so every error reaches
     * both this LiveData and playErrorState.
     */
    val playErrorFlow: LiveData<Exception> =
        mediaServiceHandler.playerErrorFlow.asLiveData(viewModelScope.coroutineContext)

    private val _playErrorState = MutableLiveData<String?>()

    /**
     * Message of the last play error, until resetPlayError clears it.
     */
    val playErrorState: LiveData<String?> = _playErrorState

    /**
     * These are passed through as flows rather than converted to LiveData, so the screen collects
     * them itself, including the paged queue.
     */
    val isLazyPlaylist: StateFlow<Boolean> = mediaServiceHandler.publicIsLazyPlaylist

    val lazyPlaylist: Flow<PagingData<Track>> = mediaServiceHandler.publicLazyMediaPlaylist

    val repeatStateLiveData: LiveData<Int> =
        mediaServiceHandler.repeatModeState.asLiveData(viewModelScope.coroutineContext)

    val shuffleStateLiveData: LiveData<Boolean> =
        mediaServiceHandler.shuffleModeState.asLiveData(viewModelScope.coroutineContext)

    private val storedTrack = MutableLiveData<Boolean>()
    val storedTrackLiveData: LiveData<Boolean> = storedTrack

    private val toastData = MutableLiveData<String?>()
    val toastLiveData: LiveData<String?> = toastData

    private val _popupItems = MutableLiveData<List<PopupItem>>()
    val popupItems: LiveData<List<PopupItem>> = _popupItems

    /**
     * Read at call time by showPopUpFromComposable to choose the local-file menu.
     */
    private val dataTypeState: StateFlow<TracksDataType> = mediaServiceHandler.dataTypeState

    /**
     * The queue type string; when it is null, playTrack, likeClick and clickItemInPopUp fall back
     * to EventType.NONE.value.
     */
    private val type: StateFlow<String?> = mediaServiceHandler.publicType

    init {
        // All three launches run in viewModelScope, so these collectors are cancelled together
        // when the view model is cleared.
        viewModelScope.launch { collectMediaState(mediaServiceHandler) }
        viewModelScope.launch {
            MessageFlow(mediaServiceHandler.playerErrorFlow).collect { _playErrorState.value = it }
        }
        viewModelScope.launch {
            appEventBus.flowFor(IEvent.FavoriteTracksUpdated::class, viewModelScope)
                .collect(FavoriteTracksCollector(this@PlayerFullScreenViewModel))
        }
    }

    /**
     * Plays the track at index of trackList as a new queue, tagged with the data type playing now.
     */
    fun playTrack(index: Int, trackList: List<Track>) {
        viewModelScope.launch {
            // The index is passed on unchecked, and dataType is read from the handler's
            // dataTypePlaying when the coroutine runs, not taken from the caller.
            playTrackUseCase.play(
                trackList, index, type.value ?: EventType.NONE.value,
                dataType = mediaServiceHandler.dataTypePlaying.value
            )
        }
    }

    /**
     * Loads the track at index of trackList without starting playback.
     */
    fun setMediaItem(index: Int, trackList: List<Track>) {
        viewModelScope.launch {
            setMediaItemUseCase(trackList, index)
        }
    }

    /**
     * Every player command is sent from a coroutine in viewModelScope, so a call made after the
     * view model is cleared has no effect.
     */
    fun play() {
        viewModelScope.launch {
            mediaServiceHandler.onPlayerEvent(PlayerEvent.Play)
        }
    }

    /**
     * The position is in milliseconds.
     */
    fun seek(toProgress: Float) {
        viewModelScope.launch {
            mediaServiceHandler.onPlayerEvent(PlayerEvent.UpdateProgress(toProgress))
        }
    }

    /**
     * The handler picks the next repeat mode; repeatStateLiveData then reflects the result, so
     * this method returns nothing.
     */
    fun repeatClick() {
        viewModelScope.launch {
            mediaServiceHandler.onPlayerEvent(PlayerEvent.RepeatChange)
        }
    }

    fun switchShuffleMode() {
        viewModelScope.launch {
            mediaServiceHandler.onPlayerEvent(PlayerEvent.ShuffleChange)
        }
    }

    /**
     * Adds the current track to My music, or removes it when it is stored already.
     */
    fun likeClick() {
        // The track is read before launching, so the toggle applies to the track that was current
        // at click time even if the player moves on.
        val track = mediaServiceHandler.publicMediaState.value ?: return
        viewModelScope.launch {
            // collection stays null when the type string maps to no EventType, and it is logged as
            // null in that case.
            val collection = EventType.fromValue(type.value ?: EventType.NONE.value)
                ?.let { PlayerLoggedEvent.Collection(it.id, it.value) }
            // The stored check picks the branch. Both branches run the same steps in the same
            // order: store change, analytics, player log, local flag and toast, then the bus
            // event, which this view model's own FavoriteTracksCollector also receives.
            if (storeTrackUseCase.isTrackStored(track)) {
                storeTrackUseCase.removeTrack(track)
                amplitudeAnalytics.removeFromFavoritesTrackFullPlayer(track.id)
                logPlayerEvent(track, PlayerLoggedEvent.Type.TrackDislike, collection)
                storedTrack.value = false
                toastData.value = getString(R.string.toast_track_removed)
                appEventBus.emit(IEvent.FavoriteTracksUpdated(track, TrackPopupHelper.FavouriteTrackUpdatedType.REMOVED))
            } else {
                storeTrackUseCase.storeTrack(track)
                amplitudeAnalytics.addToFavoritesTrackFullPlayer(track.id)
                logPlayerEvent(track, PlayerLoggedEvent.Type.TrackLike, collection)
                storedTrack.value = true
                toastData.value = getString(R.string.toast_track_added)
                appEventBus.emit(IEvent.FavoriteTracksUpdated(track, TrackPopupHelper.FavouriteTrackUpdatedType.ADDED))
            }
        }
    }

    fun checkStoredTrack(track: Track?) {
        viewModelScope.launch {
            // Gives true when the repository finds a track with the same id; a null track gives
            // false without any query.
            storedTrack.value = findStoredTrack(track) != null
        }
    }

    fun checkingDownloadedTrack(trackId: String) {
        viewModelScope.launch {
            // The lookup runs on the IO dispatcher, and its result is assigned back on the
            // launching context after withContext returns.
            downloadedTrack.value = withContext(dispatcherIO) { downloadTrackUseCase.checkingDownloadedTrack(trackId) }
        }
    }

    /**
     * Downloads the current track: with the storage permission the download starts, otherwise the
     * permission is asked for first, with the track.
     */
    fun downloadTrack() {
        // Returns before launching anything when no track is loaded.
        val track = mediaServiceHandler.publicMediaState.value ?: return
        viewModelScope.launch {
            // Only the first element of the permission pair is used.
            val (hasPermission, _) = permissionRepository.hasStoragePermissions()
            if (hasPermission) {
                appEventBus.emitTrackDownloaded(TrackDownloaded(track))
            } else {
                // From API 33 (TIRAMISU) the audio read permission is requested; below that, the
                // write-storage permission is requested.
                val permission =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
                    else Manifest.permission.WRITE_EXTERNAL_STORAGE
                appEventBus.emitRequestPermission(RequestPermissionAndDownload(track, permission))
            }
        }
    }

    fun clearToastData() {
        toastData.value = null
    }

    fun resetPlayError() {
        _playErrorState.value = null
    }

    /**
     * These wrappers only forward to analytics and change no player or UI state.
     */
    fun previewPlayerClick(id: String) = amplitudeAnalytics.previewPlayerClick(id)

    fun hideFullPlayer(id: String) = amplitudeAnalytics.hideFullPlayer(id)

    fun swipingTrackInFullPlayer(id: String) = amplitudeAnalytics.swipingTrackInFullPlayer(id)

    fun downloadTrackFullPlayerClick(id: String) = amplitudeAnalytics.downloadTrackFullPlayerClick(id)

    /**
     * Throws IndexOutOfBoundsException when index lies outside list. The second value tells
     * whether that exact track was playing at click time.
     */
    fun playButtonPreviewPlayerClick(list: List<Track>, index: Int) =
        amplitudeAnalytics.playPreviewPlayerClick(list[index].id, isPlaying(list[index]))

    fun playButtonFullPlayerClick(list: List<Track>, index: Int) =
        amplitudeAnalytics.playFullPlayerClick(list[index].id, isPlaying(list[index]))

    fun onRepeatModeFullPlayer() = amplitudeAnalytics.onRepeatModeFullPlayer()

    fun offRepeatModeFullPlayer() = amplitudeAnalytics.offRepeatModeFullPlayer()

    fun onShuffleModeFullPlayer() = amplitudeAnalytics.onShuffleModeFullPlayer()

    fun offShuffleModeFullPlayer() = amplitudeAnalytics.offShuffleModeFullPlayer()

    /**
     * Builds the popup items for track; the menu shows them once the LiveData updates.
     */
    fun showPopUpFromComposable(track: Track) {
        viewModelScope.launch {
            val list = mutableListOf<PopupItem>()
            // A duration of -1 marks a stream; a null duration counts as not a stream.
            val isStream: Boolean = track.duration?.let { it == -1 } ?: false
            val isLocalFile = dataTypeState.value is TracksDataType.LocalTracks
            // Stream wins over local file, so a stream in local tracks still gets the Radio menu.
            val type = if (isStream) TrackPopupHelper.PopupType.Radio else if (isLocalFile) TrackPopupHelper.PopupType.LocalFile else TrackPopupHelper.PopupType.Regular
            // The helper returns a pair, and only its item list is used here.
            val (_, listItems) = trackPopupHelper.populatePopupMenuFromComposable(track, type)
            listItems.forEach { list.add(it) }
            // A new list is assigned each time.
            _popupItems.value = list
        }
    }

    /**
     * Example: an item of type 5 logs addTrackToPlaylistFromPlayer and passes 5 on to the helper,
     * while types 2 and 12 both pass 999 with no analytics.
     */
    fun clickItemInPopUp(item: PopupItem, track: Track) {
        viewModelScope.launch {
            // The popup item type passes through unchanged, but only types 0, 1 and 3 to 7 log analytics;
            // type 2 falls to 999 like any unknown type.
            val id: Int = when (item.type) {
                0 -> {
                    amplitudeAnalytics.addTrackToMyMusicFromPlayer(track.id)
                    0
                }
                1 -> {
                    amplitudeAnalytics.deleteTrackFromMyMusicFromPlayer(track.id)
                    1
                }
                3 -> {
                    amplitudeAnalytics.downloadTrackToDeviceFromPlayer(track.id)
                    3
                }
                4 -> {
                    amplitudeAnalytics.deleteTrackFromDeviceFromPlayer(track.id)
                    4
                }
                5 -> {
                    amplitudeAnalytics.addTrackToPlaylistFromPlayer(track.id)
                    5
                }
                6 -> {
                    amplitudeAnalytics.deleteTrackFromIndexFromPlayer(track.id)
                    6
                }
                7 -> {
                    amplitudeAnalytics.renameTrackFromPlayer(track.id)
                    7
                }
                // Unknown item types are passed on without analytics
                else -> 999
            }
            // Without a queue type the helper's default, EventType.NONE, is used.
            trackPopupHelper.checkMenuItemId(id, track, type.value ?: EventType.NONE.value)
        }
    }

    private suspend fun collectMediaState(mediaServiceHandler: MediaServiceHandler) {
        // collectLatest cancels an unfinished stored-track lookup when a newer track arrives; null
        // tracks leave storedTrack unchanged.
        mediaServiceHandler.publicMediaState.collectLatest { track ->
            track?.let {
                // postValue hands the result to the main thread; if two results arrive before it
                // runs, only the later one is delivered.
                storedTrack.postValue(storeTrackUseCase.isTrackStored(it))
            }
        }
    }

    /**
     * A null track gives null without querying the repository.
     */
    private suspend fun findStoredTrack(track: Track?): Track? = track?.let {
        myMusicRepository.findById(it.id)
    }

    /**
     * Example: a playing state of (true, A) gives true for track A and false for B, (false, A)
     * gives false for A, and a null state gives false through the == true check.
     */
    private fun isPlaying(track: Track): Boolean =
        mediaServiceHandler.publicPlayingState.value?.let { it.first && it.second?.id == track.id } == true
}

/*
 * Shows the user's saved music as two live lists, ordinary tracks and radios, and starts playback
 * and analytics events for them. Both lists are built from the same saved-track and download
 * tables plus the offline flag. The result is then combined with the player's playing state, so
 * each row knows whether it is the one currently playing. Row callbacks point back into playTrack,
 * playRadio and showPopup. The two load flags let the screen tell an empty list from one that has
 * not arrived yet.
 */
package com.zalvirix.app.ui.my_music.tracks

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.db.dao.DownloadTrackDao
import com.zalvirix.app.data.db.dao.MyMusicDao
import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack
import com.zalvirix.app.data.db.entity.mymusic.DbMyMusicTrack
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.tracks_list.models.TrackItem
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * mediaServiceHandler, offlineRepository, appEventBus and offlineStatus are not declared here, so
 * they are inherited from BaseViewModel.
 */
@HiltViewModel
class MyMusicListViewModel @Inject constructor(
    private val trackPopupHelper: TrackPopupHelper,
    private val playTrackUseCase: PlayTrackUseCase,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    downloadTrackDao: DownloadTrackDao,
    myMusicDao: MyMusicDao,
    args: BaseViewModel.Args
) : BaseViewModel(args) {

    /**
     * Both myTracks and myRadio read these two flows, so a change to either table rebuilds both
     * lists.
     */
    private val tracksFlow = myMusicDao.getAllAsFlow()
    private val downloadsFlow = downloadTrackDao.getAllAsFlow()

    val currentMedia = mediaServiceHandler.publicMediaState.asLiveData(
        context = viewModelScope.coroutineContext,
    )

    val currentDataType = mediaServiceHandler.dataTypePlaying

    /**
     * Starts false and becomes true after the first emission or an error of myTracks; it is never
     * reset to false.
     */
    private val _isLoadedFavouriteTracks = MutableLiveData<Boolean>(false)
    val isLoadedFavouriteTracks: LiveData<Boolean> = _isLoadedFavouriteTracks

    private val _isLoadedRadios = MutableLiveData<Boolean>(false)
    val isLoadedRadios: LiveData<Boolean> = _isLoadedRadios

    /**
     * Null playing states are dropped, so this LiveData only ever holds the first component of a
     * non-null state.
     */
    val playStatus: LiveData<Boolean> = mediaServiceHandler.publicPlayingState
        .filter { it != null }
        .map { it!!.first }
        .asLiveData(
            context = viewModelScope.coroutineContext,
        )

    val bufferingState = mediaServiceHandler.publicBufferingState.asLiveData()

    /**
     * A row is marked playing only when its id equals the id in the playing state's second
     * component and the first component is true. Otherwise, including when the state is null, it
     * is false. Tracks with duration -1 are left out here and appear in myRadio instead.
     */
    val myTracks = combine(
        tracksFlow,
        downloadsFlow,
        offlineRepository.isOfflineFlow
    ) { favouriteTracks: List<DbMyMusicTrack>, downloads: List<DbDownloadTrack>, isOffline: Boolean ->
        when {
            isOffline -> {
                // Offline, a saved entry survives if it has no fileId or its id is among the
                // downloads. Example: A (no fileId), B (fileId, downloaded) and C (fileId, not
                // downloaded) become A and B.
                favouriteTracks.filter { it.fileId == null || downloads.map { it.id }.contains(it.id) }
                    .map { dbFavouriteTrack ->
                        val fileName =
                            if (dbFavouriteTrack.fileId == null) dbFavouriteTrack.id else downloads.first {
                                // first cannot throw here, because the filter above kept only
                                // entries with a matching download when fileId is set.
                                dbFavouriteTrack.id == it.id
                            }.fileName
                        // An entry without a fileId takes its own id as fileName; for example, A
                        // gets fileName "A".
                        dbFavouriteTrack.toModelTrack(fileName = fileName)
                    }
            }

            else -> {
                // Online, every saved entry is kept, and fileName is null unless a download with
                // the same id exists.
                favouriteTracks.map { dbFavouriteTrack ->
                    val downloadTrack =
                        downloads.firstOrNull { it.id == dbFavouriteTrack.id }
                    dbFavouriteTrack.toModelTrack(
                        fileName = downloadTrack?.fileName
                    )
                }
            }
        }
    }.combine(mediaServiceHandler.publicPlayingState) { tracks, isPlaying ->
        tracks.filter { it.duration != -1 }.map { track ->
            TrackItem(
                track = track,
                isPlaying = if (track.id == isPlaying?.second?.id) isPlaying!!.first else false,
                onClickPlay = ::playTrack,
                onClickPopup = ::showPopup
            )
        }
    }.onEach {
        // Runs on every emission, so the flag also stays true across later updates.
        _isLoadedFavouriteTracks.value = true
    }.catch {
        // The flag is set on error as well, so the screen stops waiting; after catch the list
        // stops updating.
        _isLoadedFavouriteTracks.value = true
    }.asLiveData(
        context = viewModelScope.coroutineContext,
    )

    /**
     * Built the same way as myTracks, but keeps only duration -1 entries, and its rows play
     * through playRadio.
     */
    val myRadio = combine(
        tracksFlow,
        downloadsFlow,
        offlineRepository.isOfflineFlow
    ) { favouriteTracks: List<DbMyMusicTrack>, downloads: List<DbDownloadTrack>, isOffline: Boolean ->
        when {
            isOffline -> {
                favouriteTracks.filter { it.fileId == null || downloads.map { it.id }.contains(it.id) }
                    .map { dbFavouriteTrack ->
                        val fileName =
                            if (dbFavouriteTrack.fileId == null) dbFavouriteTrack.id else downloads.first {
                                dbFavouriteTrack.id == it.id
                            }.fileName
                        dbFavouriteTrack.toModelTrack(fileName = fileName)
                    }
            }

            else -> {
                favouriteTracks.map { dbFavouriteTrack ->
                    val downloadTrack =
                        downloads.firstOrNull { it.id == dbFavouriteTrack.id }
                    dbFavouriteTrack.toModelTrack(
                        fileName = downloadTrack?.fileName
                    )
                }
            }
        }
    }.combine(mediaServiceHandler.publicPlayingState) { tracks, isPlaying ->
        // Radios are the entries whose duration is -1
        tracks.filter { it.duration == -1 }.map { track ->
            TrackItem(
                track = track,
                isPlaying = if (track.id == isPlaying?.second?.id) isPlaying!!.first else false,
                onClickPlay = ::playRadio,
                onClickPopup = ::showPopup
            )
        }
    }.onEach {
        _isLoadedRadios.value = true
    }.catch {
        _isLoadedRadios.value = true
    }.asLiveData(
        context = viewModelScope.coroutineContext,
    )

    fun playTrack(track: Track, trackList: List<Track>) {
        viewModelScope.launch {
            // indexOfFirst gives the position of the first entry with the same id, or -1 if there
            // is none.
            val trackIndex = trackList.indexOfFirst { it.id == track.id }
            // The event is emitted before the play call inside the same coroutine, so subscribers
            // see it first.
            appEventBus.emit(IEvent.CollectionPlayed.none)
            // The current offline status is passed into the data type, and a null status counts as
            // online.
            playTrackUseCase.play(
                tracks = trackList,
                position = trackIndex,
                type = EventType.CUSTOM_PLAYLIST.value,
                dataType = TracksDataType.FavouriteTracks(offlineStatus.value == true),
            )
        }
    }

    /**
     * Same as playTrack except for the event type and a fixed Radio data type, which carries no
     * offline flag.
     */
    fun playRadio(track: Track, trackList: List<Track>) {
        viewModelScope.launch {
            val trackIndex = trackList.indexOfFirst { it.id == track.id }
            appEventBus.emit(IEvent.CollectionPlayed.none)
            playTrackUseCase.play(
                tracks = trackList,
                position = trackIndex,
                type = EventType.RADIO.value,
                dataType = TracksDataType.Radio,
            )
        }
    }

    fun sendEventPlayingRadio(radioId: String, topRadio: Boolean) {
        // The flag is true only when playStatus is true and the current media id equals radioId.
        // While either LiveData has no value yet, it is false.
        val isPlay = if (playStatus.value == true) currentMedia.value?.id == radioId else false
        when {
            topRadio -> {
                amplitudeAnalytics.radioInMyMusicClick(radioId, isPlay)
            }

            else -> {
                amplitudeAnalytics.playButtonRadiosListMyMusic(radioId, isPlay)
            }

        }
    }

    /**
     * Works like sendEventPlayingRadio; topFavourite picks which of the two analytics calls is
     * sent.
     */
    fun sendEventPlayingFavouriteTrack(trackId: String, topFavourite: Boolean) {
        val isPlay = if (playStatus.value == true) currentMedia.value?.id == trackId else false
        when {
            topFavourite -> {
                amplitudeAnalytics.favouriteTrackInMyMusicClick(trackId, isPlay)
            }

            else -> {
                amplitudeAnalytics.trackClickFavouriteTracks(trackId, isPlay)
            }

        }
    }

    /**
     * The type argument is not used to build the menu, which is always MyMusic. It is only
     * forwarded to checkMenuItemId when an item is clicked.
     */
    private fun showPopup(track: Track, popupMenu: PopupMenu, type: String) {
        viewModelScope.launch {
            // The helper returns an item together with the menu, and it is that returned item, not
            // the track argument, that is later passed to checkMenuItemId.
            val (item, menu) = trackPopupHelper.populatePopupMenu(
                track = track,
                popupMenu = popupMenu,
                type = TrackPopupHelper.PopupType.MyMusic
            )
            menu.setOnMenuItemClickListener { menu ->
                viewModelScope.launch {
                    trackPopupHelper.checkMenuItemId(
                        menu.itemId,
                        item,
                        type
                    )
                }
                // Returning true marks the click as handled right away, while the helper call runs
                // later in its own coroutine.
                true
            }
            // The menu is shown only after populatePopupMenu has returned, inside the coroutine.
            menu.show()
        }
    }

    fun clickItemInPopUp(item: PopupItem, track: Track, type: String, topFavourite: Boolean) {
        viewModelScope.launch {
            // Types 0, 1, 3, 4, 5, 8 and 9 pass through unchanged and any other type becomes 999.
            // Only 1, 3, 4 and 5 also send an analytics event first.
            val menuItemId = when (item.type) {
                0 -> {
                    0
                }

                1 -> {
                    amplitudeAnalytics.deleteFromMyMusicInMyMusic(track.id, topFavourite)
                    1
                }

                3 -> {
                    amplitudeAnalytics.downloadToDeviceInMyMusicList(track.id, topFavourite)
                    3
                }

                4 -> {
                    amplitudeAnalytics.deleteFromDeviceInMyMusicList(track.id, topFavourite)
                    4
                }

                5 -> {
                    amplitudeAnalytics.addToPlaylistInMyMusicList(track.id, topFavourite)
                    5
                }

                8 -> {
                    8
                }

                9 -> {
                    9
                }

                else -> {
                    999
                }
            }
            // Unlike the menu listener, this call passes the track argument itself.
            trackPopupHelper.checkMenuItemId(menuItemId, track, type)
        }
    }

    /**
     * Sends one of two popup-click events, chosen by topFavourite.
     */
    fun popupClick(id: String, topFavourite: Boolean) {
        when {
            topFavourite -> {
                amplitudeAnalytics.popUpFavouriteTracksInMyMusicClick(id)
            }

            else -> {
                amplitudeAnalytics.popUpFavouriteTracksInAllFavouritesClick(id)
            }
        }
    }

    /**
     * These three methods each forward straight to a single analytics call, with no state change.
     */
    fun clickAllFavouriteTracks() {
        amplitudeAnalytics.clickAllFavouriteTracks()
    }

    fun allRadiosMyMusic() {
        amplitudeAnalytics.clickAllRadios()
    }

    fun backButtonClick() {
        amplitudeAnalytics.backButtonRadioMyMusicClick()
    }

}

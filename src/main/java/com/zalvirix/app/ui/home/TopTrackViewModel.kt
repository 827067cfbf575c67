/*
 * Exposes the home screen's top-tracks list as paged items that each know whether they are the
 * track now playing, and routes play, popup and analytics actions for them. A pager over the
 * top-tracks data source is cached in viewModelScope and held in a state flow. trackList switches
 * to the latest pager flow and combines its pages with publicPlayingState, so items re-map
 * whenever playback changes. playTrack and initPlaylist read trackList's current snapshot as the
 * lazy track source for playback, while popup actions go through TrackPopupHelper.
 */
package com.zalvirix.app.ui.home

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper
import com.zalvirix.app.tools.Flavors
import com.zalvirix.app.tools.currentFlavor
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.tracks_list.datafactory.TracksListDataSourceFactoryProvider
import com.zalvirix.app.ui.tracks_list.models.TrackItem
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TopTrackViewModel @Inject constructor(
    private val tracksListDataSourceFactoryProvider: TracksListDataSourceFactoryProvider,
    private val playTrackUseCase: PlayTrackUseCase,
    private val trackPopupHelper: TrackPopupHelper,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    args: BaseViewModel.Args,
) : BaseViewModel(args) {

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a collector that resubscribes reuses
     * them instead of starting a fresh load.
     */
    private val _trackListFlow = MutableStateFlow(
        createPager().flow.cachedIn(viewModelScope)
    )

    /**
     * Starts true, is set back to true each time trackList collection starts, and turns false
     * after the first combined emission.
     */
    private val isLoadedInitialTracks = MutableStateFlow(true)
    val isLoadedInitialTracksState: StateFlow<Boolean> = isLoadedInitialTracks.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val trackList = _trackListFlow.onStart {
        isLoadedInitialTracks.value = true
    }.flatMapLatest {
        // Any new paging snapshot or new playing state re-runs the mapping, so the playing flag on
        // every item stays in step with playback.
        combine(it, mediaServiceHandler.publicPlayingState) { pagingData, state ->
            pagingData.map { item ->
                var isPlaying = item.id == state?.second?.id

                // A matching id alone is not enough: the flag then takes the state's first value,
                // so a state of (false, track 42) leaves track 42 shown as not playing, and a null
                // first also gives false.
                if (isPlaying) {
                    isPlaying = state?.first ?: false
                }

                // Function references let each item call back into this view model for play and
                // popup actions.
                TrackItem(item, isPlaying, ::playTrack, ::showPopup)
            }
        }
    }.onEach { isLoadedInitialTracks.value = false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PagingData.empty())

    /**
     * Loads 20 tracks per page; the factory lambda is invoked for each new paging source, so a
     * refresh gets a fresh top-tracks source.
     */
    private fun createPager(): Pager<Int, Track> {
        return Pager(PagingConfig(pageSize = 20)) {
            tracksListDataSourceFactoryProvider
                .invoke(TracksDataType.TopTracks)
                .invoke()
        }
    }

    fun playTrack(track: Track, tracks: List<Track>) {
        viewModelScope.launch {
            val itemIndex = tracks.indexOfFirst {
                it.id == track.id
            }

            // indexOfFirst gives -1 when the track is absent from the passed list, and then
            // nothing is played.
            if (itemIndex < 0) return@launch

            // Maps the current PagingData snapshot back to plain tracks for lazyTracks; the local
            // name shadows the trackList property.
            val trackList = trackList.value.map { item -> item.track }

            playTrackUseCase.play(
                tracks = tracks,
                position = itemIndex,
                type = EventType.TOPS.value,
                lazyTracks = trackList,
                dataType = TracksDataType.TopTracks
            )
        }
    }

    private fun showPopup(track: Track, popupMenu: PopupMenu, type: String) {
        viewModelScope.launch {
            // The build flavor picks the popup layout: Player builds get the Player type, every
            // other flavor gets Regular.
            val popupType = if (currentFlavor == Flavors.Player) {
                TrackPopupHelper.PopupType.Player
            } else {
                TrackPopupHelper.PopupType.Regular
            }

            // populatePopupMenu returns a pair: first is the value later handed to
            // checkMenuItemId, second is the menu to show.
            val pair = trackPopupHelper.populatePopupMenu(track, popupMenu, popupType)
            val menu = pair.second
            menu.setOnMenuItemClickListener {
                viewModelScope.launch {
                    trackPopupHelper.checkMenuItemId(it.itemId, pair.first, type)
                }
                // Returning true marks the click as handled while the item action runs in a
                // separate coroutine.
                true
            }
            menu.show()
        }
    }

    /**
     * Hands the list to playback starting at position 0 with startPlaying set to false, so the
     * queue is prepared without starting playback.
     */
    fun initPlaylist(tracks: List<Track>) {
        viewModelScope.launch {
            val trackList = trackList.value.map { item -> item.track }

            playTrackUseCase.play(
                tracks = tracks,
                position = 0,
                type = EventType.TOPS.value,
                lazyTracks = trackList,
                dataType = TracksDataType.TopTracks,
                startPlaying = false
            )
        }
    }

    fun popupClick(id: String) {
        amplitudeAnalytics.popUpTopTracksHomeScreenClick(id)
    }

    fun clickItemInPopUp(item: PopupItem, track: Track) {
        viewModelScope.launch {
            // Logs the analytics event for the popup item and maps it to a menu item id
            val code = when (item.type) {
                0 -> {
                    amplitudeAnalytics.addToMyMusicTrackList(track.id, TracksDataType.TopTracks)
                    0
                }

                1 -> {
                    amplitudeAnalytics.deleteFromMyMusicTrackList(track.id, TracksDataType.TopTracks)
                    1
                }

                3 -> {
                    amplitudeAnalytics.downloadToDeviceTrackList(track.id, TracksDataType.TopTracks)
                    3
                }

                4 -> {
                    amplitudeAnalytics.deleteFromDeviceTrackList(track.id, TracksDataType.TopTracks)
                    4
                }

                5 -> {
                    amplitudeAnalytics.addToPlaylistTrackList(track.id, TracksDataType.TopTracks)
                    5
                }

                6 -> {
                    amplitudeAnalytics.deleteFromIndexTrackList(track.id, TracksDataType.TopTracks)
                    6
                }

                7 -> {
                    amplitudeAnalytics.renameFileTrackList(track.id, TracksDataType.TopTracks)
                    7
                }

                // Types 8 and 9 pass their number through without logging an analytics event.
                8 -> {
                    8
                }

                9 -> {
                    9
                }

                else -> {
                    // Any unlisted type, such as 2, maps to 999.
                    999
                }
            }

            // Unlike the menu-click path in showPopup, this passes the track itself and the fixed
            // TOPS event type.
            trackPopupHelper.checkMenuItemId(code, track, EventType.TOPS.value)
        }
    }
}

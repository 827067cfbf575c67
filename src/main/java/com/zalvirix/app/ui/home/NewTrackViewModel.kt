/*
 * Pages the new-tracks list, marks which item is playing, and routes play and popup-menu actions
 * to the track use cases and analytics. One Pager is built at construction, cached in
 * viewModelScope and held in a MutableStateFlow. trackList switches to the latest cached flow and
 * combines it with the playing state from mediaServiceHandler, so a playback change rebuilds the
 * items without reloading pages. Each item's callbacks lead back to playTrack and showPopup, which
 * do their work in coroutines on viewModelScope.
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class NewTrackViewModel @Inject constructor(
    private val tracksListDataSourceFactoryProvider: TracksListDataSourceFactoryProvider,
    private val playTrackUseCase: PlayTrackUseCase,
    private val trackPopupHelper: TrackPopupHelper,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    args: BaseViewModel.Args
) :
    BaseViewModel(args) {

    /**
     * Caching in viewModelScope lets trackList collect the pages again without fetching them anew,
     * and flatMapLatest drops the old flow if a new one is set here.
     */
    private val _trackListFlow = MutableStateFlow(createPager().flow.cachedIn(viewModelScope))

    @OptIn(ExperimentalCoroutinesApi::class)
    val trackList: StateFlow<PagingData<TrackItem>> = _trackListFlow.flatMapLatest { tracks ->
        combine(tracks, mediaServiceHandler.publicPlayingState) { data, playingData ->
            data.map {
                TrackItem(
                    track = it,
                    isPlaying = it.id == playingData?.second?.id && (playingData?.first == true),
                    onClickPlay = ::playTrack,
                    onClickPopup = ::showPopup
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PagingData.empty())


    private fun createPager(): Pager<Int, Track> {
        // The factory lambda runs whenever the Pager needs a new PagingSource, such as after
        // invalidation, so each load gets a fresh NewTracks source, 20 items per page.
        return Pager(config = PagingConfig(pageSize = 20), pagingSourceFactory = {
            tracksListDataSourceFactoryProvider.invoke(TracksDataType.NewTracks).invoke()
        })

    }

    fun playTrack(track: Track, tracks: List<Track>) {
        viewModelScope.launch {
            // For tracks with ids [a, b, c] and track b, the index is 1. If the track is not in
            // the list, nothing is played.
            val trackIndex = tracks.indexOfFirst { it.id == track.id }
            if (trackIndex < 0) return@launch

            playTrackUseCase.play(
                tracks = tracks,
                position = trackIndex,
                type = EventType.NEW.value,
                lazyTracks = trackList.value.map { it.track },
                dataType = TracksDataType.NewTracks
            )
        }
    }

    private fun showPopup(track: Track, menu: PopupMenu, type: String) {
        viewModelScope.launch {
            // The popup variant follows the build flavor: Player builds get the Player menu, all
            // others the Regular one.
            val popupType = if (currentFlavor == Flavors.Player) {
                TrackPopupHelper.PopupType.Player
            } else {
                TrackPopupHelper.PopupType.Regular
            }

            // The helper returns a pair: the first element goes back to checkMenuItemId on a
            // click, and the second is the menu to show.
            val popupHelper = trackPopupHelper.populatePopupMenu(track, menu, popupType)

            val popupMenu = popupHelper.second

            // Returning true marks every click as consumed, while the handling runs in a
            // coroutine.
            popupMenu.setOnMenuItemClickListener {
                viewModelScope.launch {
                    trackPopupHelper.checkMenuItemId(it.itemId, popupHelper.first, type)
                }
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }
    }

    fun clickItemInPopUp(item: PopupItem, track: Track) {
        viewModelScope.launch {
            // Types 0, 1 and 3 to 7 log an analytics event and pass the same number on, 8 and 9
            // pass on with no event, and 2 or any other value becomes 999. For example, type 5
            // logs an add-to-playlist event and passes 5.
            val typeToHandle = when (item.type) {
                0 -> {
                    amplitudeAnalytics.addToMyMusicTrackList(track.id, TracksDataType.NewTracks)
                    0
                }
                1 -> {
                    amplitudeAnalytics.deleteFromMyMusicTrackList(track.id, TracksDataType.NewTracks)
                    1
                }
                3 -> {
                    amplitudeAnalytics.downloadToDeviceTrackList(track.id, TracksDataType.NewTracks)
                    3
                }
                4 -> {
                    amplitudeAnalytics.deleteFromDeviceTrackList(track.id, TracksDataType.NewTracks)
                    4
                }
                5 -> {
                    amplitudeAnalytics.addToPlaylistTrackList(track.id, TracksDataType.NewTracks)
                    5
                }
                6 -> {
                    amplitudeAnalytics.deleteFromIndexTrackList(track.id, TracksDataType.NewTracks)
                    6
                }
                7 -> {
                    amplitudeAnalytics.renameFileTrackList(track.id, TracksDataType.NewTracks)
                    7
                }
                8 -> 8
                9 -> 9
                else -> 999
            }

            // This runs after the analytics call, with the NEW event type.
            trackPopupHelper.checkMenuItemId(
                typeToHandle,
                track,
                EventType.NEW.value
            )
        }
    }


    /**
     * Analytics
     */
    fun popupClick(id: String) {
        // Runs at once on the calling thread, not in a coroutine.
        amplitudeAnalytics.popUpNewTracksHomeScreenClick(id)
    }
}

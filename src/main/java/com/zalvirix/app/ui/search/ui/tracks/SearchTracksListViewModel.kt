/*
 * Pages search-result tracks for the query given to search() and marks the playing row by
 * combining each page with the player's playing state. It also derives the header play-button
 * state from buffering, data-type and play-status flows shared through mediaServiceHandler. Play
 * and popup actions go to PlayTrackUseCase and TrackPopupHelper, and most user actions also log an
 * analytics event. search() must run before trackList is collected or any analytics call reads
 * query, because query is lateinit.
 */
package com.zalvirix.app.ui.search.ui.tracks

import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.datasources.search.SearchTracksPagedDataSource
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper
import com.zalvirix.app.tools.SingleLiveEvent
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.tracks_list.models.TrackItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SearchTracksListViewModel @Inject constructor(
    private val searchTracksPagedDataSource: SearchTracksPagedDataSource,
    private val trackPopupHelper: TrackPopupHelper,
    private val playTrackUseCase: PlayTrackUseCase,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    args: BaseViewModel.Args
) : BaseViewModel(args) {

    /**
     * Read by the paging source factory, playFromBeginning and popBackStackEvent; reading it
     * before search() throws UninitializedPropertyAccessException.
     */
    lateinit var query: String

    /**
     * Set by initEventType; when still null, playTrack sends EventType.NONE.value instead.
     */
    var type: String? = null



    val currentMedia = mediaServiceHandler.publicMediaState.asLiveData(viewModelScope.coroutineContext)

    val currentDataType = mediaServiceHandler.dataTypeState

    val dataTypePlaying = mediaServiceHandler.dataTypePlaying

    val bufferingState = mediaServiceHandler.publicBufferingState

    /**
     * Drops null states and keeps only the first element of the pair, which the track-list mapping
     * also treats as the playing flag.
     */
    val playStatus =
        mediaServiceHandler.publicPlayingState.filter { it != null }.map {
            it!!.first
        }.asLiveData(viewModelScope.coroutineContext)

    private val toastData = SingleLiveEvent<String>()
    val toastLiveData: LiveData<String> = toastData

    private val _popupItems = MutableLiveData<List<PopupItem>>()
    val popupItems: LiveData<List<PopupItem>> = _popupItems

    /**
     * Each new paging source reuses the same injected data source after writing the current query
     * into it. cachedIn runs before combine, so a change in playing state remaps the cached pages
     * without fetching them again. Until the flow is first collected, the value is an empty
     * PagingData.
     */
    val trackList = Pager(
        config = PagingConfig(pageSize = 100),
        pagingSourceFactory = {
            FreshPagingSource(searchTracksPagedDataSource.apply { this.query = this@SearchTracksListViewModel.query })
        }
    ).flow.cachedIn(viewModelScope).combine(
        mediaServiceHandler.publicPlayingState
    ) { data, playingState ->
        data.map {
            // A row is marked as playing only if its id equals the playing track's id and the flag
            // is true, so the same track while paused gets false.
            val itemState = it.id == playingState?.second?.id && playingState.first
            TrackItem(it, itemState, ::playTrack, ::showPopup)
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    /**
     * Example: the screen shows results for "rock" and "rock" results are playing. If buffering is
     * true, the state is Loading; otherwise it is Pause when playing and Resume when not. If
     * "jazz" results are playing, the state is PlayFromBeginning, and on any non-search screen it
     * is Disabled. combine emits nothing until all four sources have emitted, so the state stays
     * Disabled until playStatus sees a non-null state.
     */
    val playButtonState: StateFlow<PlaylistViewModel.PlayButtonState> =
        combine(
            bufferingState,
            currentDataType,
            dataTypePlaying,
            playStatus.asFlow()
        ) { buffering, currentDataTypeValue, dataTypePlayingValue, playStatusValue ->
            when (currentDataTypeValue) {
                is TracksDataType.SearchResultsTracks -> {
                    when (dataTypePlayingValue) {
                        is TracksDataType.SearchResultsTracks -> {
                            if (currentDataTypeValue.query == dataTypePlayingValue.query) {
                                if (buffering == true) {
                                    PlaylistViewModel.PlayButtonState.Loading
                                } else {
                                    when (playStatusValue) {
                                        true -> PlaylistViewModel.PlayButtonState.Pause
                                        false -> PlaylistViewModel.PlayButtonState.Resume
                                    }
                                }
                            } else PlaylistViewModel.PlayButtonState.PlayFromBeginning
                        }
                        else -> PlaylistViewModel.PlayButtonState.PlayFromBeginning
                    }
                }
                else -> PlaylistViewModel.PlayButtonState.Disabled
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, PlaylistViewModel.PlayButtonState.Disabled)

    fun search(query: String) {
        this.query = query
    }

    fun initEventType(type: String) {
        this.type = type
    }

    /**
     * This is the value currentDataType reflects and that playTrack forwards with each play
     * request.
     */
    fun setDataType(dataType: TracksDataType) {
        mediaServiceHandler.setDataType(dataType)
    }

    /**
     * Passed to every TrackItem as its popup callback. It always fills the menu as Regular, while
     * the caller's type is forwarded to checkMenuItemId. The listener returns true so the click
     * counts as handled, and the helper call runs in its own coroutine.
     */
    private fun showPopup(track: Track, popupMenu: PopupMenu, type: String) {
        viewModelScope.launch {
            val (trackState, menu) = trackPopupHelper.populatePopupMenu(
                track = track,
                popupMenu = popupMenu,
                type = TrackPopupHelper.PopupType.Regular
            )
            menu.setOnMenuItemClickListener {
                viewModelScope.launch {
                    trackPopupHelper.checkMenuItemId(it.itemId, trackState, type)
                }
                true
            }
            menu.show()
        }
    }

    /**
     * The click is logged even for an empty list, but only a non-empty list starts playback, from
     * its first track.
     */
    fun playFromBeginning(items: List<Track>) {
        amplitudeAnalytics.playHeaderButtonClickSearchResultTracks(query)
        items.firstOrNull()?.let { item ->
            playTrack(item, items)
        }
    }

    fun playTrack(track: Track, trackList: List<Track>) {
        viewModelScope.launch {
            // Matches on fileId, not id, and takes the first match. For example, in [A, B, C],
            // track B gives position 1; a track not in the list returns without playing.
            val index = trackList.indexOfFirst { it.fileId == track.fileId }
            if (index < 0) return@launch

            playTrackUseCase.play(
                tracks = trackList,
                position = index,
                type = type ?: EventType.NONE.value,
                dataType = currentDataType.value
            )
        }
    }

    /**
     * Radio and RadioScreen map to the Radio popup type and LocalTracks to LocalFile; every other
     * data type maps to Regular. The items are copied into a new list and published through
     * popupItems.
     */
    fun showPopUpFromComposable(track: Track, dataType: TracksDataType) {
        viewModelScope.launch {
            val list = ArrayList<PopupItem>()
            val type =
                when (dataType) {
                    is TracksDataType.From.Album -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.From.AlbumTracks -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.From.Artist -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.From.ArtistTracks -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.From.Compilation -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.From.CompilationTracks -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.From.Genre -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.From.GenreTracks -> TrackPopupHelper.PopupType.Regular
                    TracksDataType.NewTracks -> TrackPopupHelper.PopupType.Regular
                    TracksDataType.None -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.Playlist.Create -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.Playlist.Modify -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.Playlist.Read -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.Radio -> TrackPopupHelper.PopupType.Radio
                    is TracksDataType.RadioScreen -> TrackPopupHelper.PopupType.Radio
                    TracksDataType.TopTracks -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.FavouriteTracks -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.LocalTracks -> TrackPopupHelper.PopupType.LocalFile
                    is TracksDataType.SearchResultsTracks -> TrackPopupHelper.PopupType.Regular
                    is TracksDataType.RecommendationTracks -> TrackPopupHelper.PopupType.Regular
                }
            val (_, items) = trackPopupHelper.populatePopupMenuFromComposable(
                track = track,
                type = type
            )
            items.forEach { list.add(it) }
            _popupItems.value = list
        }
    }

    /**
     * Item types 0, 1, 3, 4 and 5 log their matching analytics event before being passed on
     * unchanged. Types 8 and 9 pass through without logging, and any other type becomes 999. For
     * example, type 2 reaches checkMenuItemId as 999. The event type sent is always
     * EventType.TOPS.value.
     */
    fun clickItemInPopUp(item: PopupItem, track: Track) {
        viewModelScope.launch {
            val id = when (item.type) {
                0 -> {
                    amplitudeAnalytics.addToMyMusicAllSearchResult(track.id)
                    0
                }
                1 -> {
                    amplitudeAnalytics.deleteFromMyMusicAllSearchResult(track.id)
                    1
                }
                3 -> {
                    amplitudeAnalytics.downloadToDeviceAllSearchResult(track.id)
                    3
                }
                4 -> {
                    amplitudeAnalytics.deleteFromDeviceAllSearchResult(track.id)
                    4
                }
                5 -> {
                    amplitudeAnalytics.addToPlaylistAllSearchResult(track.id)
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
            trackPopupHelper.checkMenuItemId(
                itemId = id,
                track = track,
                type =
                EventType.TOPS.value
            )
        }
    }

    fun popupAllTracksSearchResultClick(id: String){
        amplitudeAnalytics.popupAllTracksSearchResultsClick(id)
    }

    /**
     * The flag is true only when playback is active and the current media id equals trackId; a
     * null status or media gives false.
     */
    fun sendEventPlaylistTrack(trackId: String) = amplitudeAnalytics.trackClickSearchResultTrackList(trackId, playStatus.value == true && currentMedia.value?.id == trackId)
    /**
     * Reads query, so it throws if search() has not yet been called.
     */
    fun popBackStackEvent() = amplitudeAnalytics.backButtonClickFromSearchResultTracks(query)
}

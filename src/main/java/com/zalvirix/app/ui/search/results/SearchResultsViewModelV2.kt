/*
 * Drives a search results screen. requestSearchResults runs the search use case on the IO
 * dispatcher, puts the outcome in screenState and copies the response into tracksFlow.
 * tracksListState combines that response with the media handler's playing state, so each TrackItem
 * knows whether it is the track now playing and calls back into playTrack and showPopup. Play and
 * popup actions go through PlayTrackUseCase and TrackPopupHelper. The remaining methods forward
 * clicks to Amplitude analytics, chosen by content type.
 */
package com.zalvirix.app.ui.search.results

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.search.QuerySearchResultsUseCase
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.search.ui.results.SearchContentType
import com.zalvirix.app.ui.search.ui.results.SearchResultState
import com.zalvirix.app.ui.tracks_list.models.TrackItem
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * screenState and successQuery together decide whether a repeated query can reuse the last
 * Success.
 */
@HiltViewModel
class SearchResultsViewModelV2 @Inject constructor(
    private val querySearchResultsUseCase: QuerySearchResultsUseCase,
    private val playTrackUseCase: PlayTrackUseCase,
    private val trackPopupHelper: TrackPopupHelper,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    @param:Named("IO") private val dispatcherIO: CoroutineDispatcher,
    args: BaseViewModel.Args
) : BaseViewModel(args)  {
    /**
     * Starts as Loading, so the screen shows loading before the first request finishes.
     */
    private val _screenState = MutableLiveData<SearchResultState>(SearchResultState.Loading)
    val screenState: LiveData<SearchResultState> = _screenState

    /**
     * A LiveData built with asLiveData only collects while it has an active observer, so play
     * reads whatever value was last delivered.
     */
    val currentMedia: LiveData<Track?> =
        mediaServiceHandler.publicMediaState.asLiveData(
            context = viewModelScope.coroutineContext
        )

    val currentDataType: StateFlow<TracksDataType> =
        mediaServiceHandler.dataTypePlaying

    /**
     * Keeps only the first part of each non-null playing pair, the same flag that tracksListState
     * treats as "is playing".
     */
    val playStatus: LiveData<Boolean> =
        mediaServiceHandler.publicPlayingState
            .filterNotNull()
            .map { it.first }
            .asLiveData(
                context = viewModelScope.coroutineContext
            )

    val bufferingState = mediaServiceHandler
        .publicBufferingState
        .asLiveData()

    /**
     * Null until the first response arrives; it is also set back to null when a search returns no
     * response.
     */
    private val tracksFlow = MutableStateFlow<SearchResultsPageItems?>(null)

    /**
     * Set as soon as a request starts, not when it succeeds.
     */
    private var successQuery: String? = null

    /**
     * Worked example: if the pair is (true, track with id "a"), only the item with id "a" gets
     * isPlaying = true. If the pair is (false, same track), every item is false. A null tracksFlow
     * emits null, which differs from the initial emptyList. Lazily starts collecting on the first
     * subscriber and keeps collecting for the life of viewModelScope.
     */
    val tracksListState: StateFlow<List<TrackItem>?> =
        combine(
            tracksFlow,
            mediaServiceHandler.publicPlayingState
        ) { trackItems, currentMedia ->
            val tracks =
                trackItems?.tracksSearchResult
                    ?: return@combine null
            tracks.map { trackItem ->
                val playing =
                    trackItem.track.id == currentMedia?.second?.id && currentMedia.first

                TrackItem(
                    track = trackItem.track,
                    isPlaying = playing,
                    onClickPlay = this::playTrack,
                    onClickPopup = this::showPopup
                )
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            emptyList()
        )


    fun requestSearchResults(query: String) {
        viewModelScope.launch {
            // A Success held for this same query is kept without querying again; a new query
            // always loads.
            if (_screenState.value is SearchResultState.Success && query == successQuery)
                return@launch
            // Two calls with the same query while the state is still Loading both run the search,
            // because the early return only applies to Success.
            successQuery = query
            _screenState.value = SearchResultState.Loading
            val response =
                withContext(dispatcherIO) {
                    // The write to tracksFlow happens on the IO dispatcher, before screenState
                    // changes on the main thread.
                    querySearchResultsUseCase(query).response
                        .also { tracksFlow.value = it }
                }
            // A null response gives Error, and tracksFlow has already been cleared to null, so the
            // list state becomes null too.
            if (response == null)
                _screenState.value = SearchResultState.Error
            else
                _screenState.value = SearchResultState.Success(response)
        }
    }


    fun resetScreenResultState() {
        // postValue applies the change asynchronously on the main thread; clearing successQuery
        // makes a requestSearchResults launched right after this call query again.
        successQuery = null
        _screenState.postValue(SearchResultState.Loading)
    }

    fun play(
        track: List<Track>,
        position: Int,
        type: String,
        query: String,
        contentType: SearchContentType
    ) {
        // Computed before launching, so the analytics event records the playing state at tap time.
        // It is true only when playback is on and the tapped track is the current media.
        // track[position] throws if position is out of range.
        val isPlaying = playStatus.value == true && currentMedia.value?.id == track[position].id
        sendEventClickPlaySearchResult(query, track[position].id, contentType, isPlaying)
        viewModelScope.launch {
            // The collection event is emitted before playback is requested, inside the same
            // coroutine.
            appEventBus.emit(IEvent.CollectionPlayed(type))
            playTrackUseCase.play(
                tracks = track,
                position = position,
                type = type,
                dataType = currentDataType.value
            )
        }
    }

    fun playTrack(
        track: Track,
        trackList: List<Track>
    ) {
        viewModelScope.launch {
            val index =
                trackList.indexOfFirst { it.id == track.id }
            // If the track is not in trackList, nothing plays.
            if (index < 0) return@launch
            playTrackUseCase.play(
                trackList,
                index,
                EventType.NONE.value,
                dataType = currentDataType.value
            )
        }
    }

    fun showPopup(
        track: Track,
        popupMenu: PopupMenu,
        type: String
    ) {
        viewModelScope.launch {
            // The first value of the returned pair is passed to checkMenuItemId, and the second is
            // the menu that gets the listener and is shown.
            val popupData =
                trackPopupHelper.populatePopupMenu(
                    track,
                    popupMenu,
                    TrackPopupHelper.PopupType.Regular
                )
            popupData.second.setOnMenuItemClickListener { item ->
                viewModelScope.launch {
                    trackPopupHelper.checkMenuItemId(
                        item.itemId,
                        popupData.first,
                        type
                    )
                }
                // Returning true marks the menu click as handled; the helper call runs in its own
                // coroutine.
                true
            }
            popupData.second.show()
        }
    }

    fun clickItemInPopUp(item: PopupItem, track: Track, type: String) {
        viewModelScope.launch {
            // Popup item type is passed on as the menu item id; unknown types map to 999
            var id = 999
            when (item.type) {
                5 -> {
                    id = 5
                    amplitudeAnalytics.addToPlaylistTopSearchResult(track.id)
                }
                0 -> {
                    id = 0
                    amplitudeAnalytics.addToMyMusicTopSearchResult(track.id)
                }
                1 -> {
                    id = 1
                    amplitudeAnalytics.deleteFromMyMusicTopSearchResult(track.id)
                }
                3 -> {
                    id = 3
                    amplitudeAnalytics.downloadToDeviceTopSearchResult(track.id)
                }
                4 -> {
                    id = 4
                    amplitudeAnalytics.deleteFromDeviceTopSearchResult(track.id)
                }
                // Types 8 and 9 pass their id through without an analytics event. A type not
                // listed here, such as 2, reaches checkMenuItemId as 999.
                8 -> {
                    id = 8
                }
                9 -> {
                    id = 9
                }
            }
            trackPopupHelper.checkMenuItemId(id, track, type)
        }
    }

    /**
     * Sends one Amplitude event with the given id and does nothing else.
     */
    fun clickPopUpTopTracksSearchResult(id: String) {
        amplitudeAnalytics.popupTopTracksSearchResultClick(id)
    }

    fun allSearchResultsClick(type: SearchContentType, searchQuery: String) {
        // The when covers five content types, each with its own "see all" event.
        when (type) {
            SearchContentType.ARTISTS -> {
                amplitudeAnalytics.allArtistsSearchResultsClick(searchQuery)
            }
            SearchContentType.TRACKS -> {
                amplitudeAnalytics.allTracksSearchResultsClick(searchQuery)
            }
            SearchContentType.COMPILATIONS -> {
                amplitudeAnalytics.allCompilationsSearchResultsClick(searchQuery)
            }
            SearchContentType.ALBUMS -> {
                amplitudeAnalytics.allAlbumsSearchResultsClick(searchQuery)
            }
            SearchContentType.RADIO -> {
                amplitudeAnalytics.allRadiosSearchResultsClick(searchQuery)
            }
        }

    }

    fun sendEventToAmplitude(type: SearchContentType, query: String, id: String) {
        // Only artists, compilations and albums send an event; other types are ignored.
        when (type) {
            SearchContentType.ARTISTS -> {
                amplitudeAnalytics.artistSearchResultCLick(query, id)
            }
            SearchContentType.COMPILATIONS -> {
                amplitudeAnalytics.compilationSearchResultCLick(query, id)
            }
            SearchContentType.ALBUMS -> {
                amplitudeAnalytics.albumSearchResultCLick(query, id)
            }
            else -> {}
        }
    }

    fun sendEventClickPlaySearchResult(
        query: String,
        trackId: String,
        type: SearchContentType,
        isPlaying: Boolean
    ) {
        // Only tracks and radio send a play event, and it carries the isPlaying flag computed by
        // the caller.
        when (type) {
            SearchContentType.TRACKS -> {
                amplitudeAnalytics.trackSearchResultCLick(query, trackId, isPlaying)
            }
            SearchContentType.RADIO -> {
                amplitudeAnalytics.radioSearchResultCLick(query, trackId, isPlaying)
            }
            else -> {}
        }
    }
}

/*
 * Backs a screen that creates or modifies a playlist. It keeps a list of checked tracks, a
 * reorderable list of the playlist's current tracks, and a paged, searchable list of tracks to
 * pick from. setup must run first, because dataType is lateinit and mapTrackItem, filter and
 * playTrack all read it. Items built by mapTrackItem carry onCheck and onPlay, so taps in the list
 * come back here to update the checked list and its counters or to start playback. Player state
 * from mediaServiceHandler decides the flags sent with the Amplitude click events.
 */
package com.zalvirix.app.ui.my_music.playlists.edit

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.datasources.model.TracksDataType.Editable
import com.zalvirix.app.data.datasources.model.TracksDataType.Playlist
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.playlist.GetPlaylistTracksUseCase
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.tracks_list.datafactory.TracksListDataSourceFactoryProvider
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@HiltViewModel
class EditPlaylistViewModel @Inject constructor(
    args: BaseViewModel.Args,
    private val getPlaylistTracks: GetPlaylistTracksUseCase,
    private val dataSourceFactoryProvider: TracksListDataSourceFactoryProvider,
    private val playTrackUseCase: PlayTrackUseCase,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager
) : BaseViewModel(args) {

    /**
     * Reading this before setup throws UninitializedPropertyAccessException. filter later replaces
     * it with a copy that carries the search query.
     */
    private lateinit var dataType: Editable

    /**
     * Holds checked Track objects in the order they were checked. contains and remove compare with
     * Track equality, not by id.
     */
    private val _checkedIds: MutableList<Track> = mutableListOf()

    /**
     * Mirrors _checkedIds.size after each onCheck. clearTotalChecked resets it with postValue, so
     * the 0 arrives later on the main thread.
     */
    private var _totalChecked = MutableLiveData(0)
    val totalChecked: LiveData<Int> get() = _totalChecked

    private val _lastChecked = MutableLiveData<EditPlaylistItem>()
    val lastChecked: LiveData<EditPlaylistItem> get() = _lastChecked

    private val _playlistTracks = MutableLiveData<List<EditPlaylistItem>>()

    val playlistTracks: LiveData<List<EditPlaylistItem>> get() = _playlistTracks

    /**
     * playTrack compares this track's id with the clicked track to tell whether the click hit the
     * track now playing.
     */
    val currentMedia: LiveData<Track?> =
        mediaServiceHandler.publicMediaState
            .asLiveData(viewModelScope.coroutineContext)

    val currentDataType: StateFlow<TracksDataType> =
        mediaServiceHandler.dataTypePlaying

    /**
     * Null states are dropped and only the first part of each pair is kept. playTrack treats true
     * as playing.
     */
    val playStatus: LiveData<Boolean> = mediaServiceHandler.publicPlayingState
        .filterNotNull()
        .map { it.first }
        .asLiveData(viewModelScope.coroutineContext)

    // Set by setup(); the pager below starts only once dataType holds a value.
    private val dataTypeSet = MutableStateFlow(false)

    /**
     * The pager starts after setup() has set dataType (the screen collects this list before its
     * setup effect runs); the factory reads dataType on each new PagingSource.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchTrackList: StateFlow<PagingData<EditPlaylistItem>> =
        dataTypeSet.filter { it }.take(1).flatMapLatest {
            // pageSize is 50. Each loaded item goes through mapTrackItem, so its isChecked is a
            // snapshot of _checkedIds taken when the page is mapped. cachedIn keeps the loaded
            // pages in viewModelScope across collectors.
            Pager(
                PagingConfig(pageSize = 50),
            ) { dataSourceFactoryProvider(dataType)() }
                .flow
        }
            .map { pagingData -> pagingData.map(::mapTrackItem) }
            .cachedIn(viewModelScope)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = PagingData.empty()
            )

    /**
     * Returns the backing list itself, so later checks show up in the returned value.
     */
    fun getCheckedTracks(): List<Track> = _checkedIds

    /**
     * Leaves totalChecked unchanged. Pair it with clearTotalChecked to keep the count in step.
     */
    fun clearCheckedIds() = _checkedIds.clear()

    fun clearTotalChecked() {
        _totalChecked.postValue(0)
    }

    /**
     * dataType is set at once and starts the pager; the tracks of a Modify load in viewModelScope.
     * Create loads no tracks up front.
     */
    fun setup(dataType: Editable) {
        // dataType is assigned before the flag flips, because flipping it can start the pager at
        // once, and the pager's factory reads dataType.
        this.dataType = dataType
        dataTypeSet.value = true
        viewModelScope.launch {
            when (dataType) {
                is Playlist.Modify -> {
                    // Replaces the whole list. These items get movingEnabled true because dataType
                    // is Modify.
                    _playlistTracks.value =
                        getPlaylistTracks(dataType.playlist).map(::mapTrackItem)
                }

                is Playlist.Create -> Unit
            }
        }
    }

    /**
     * movingEnabled is true only for Modify, so Create items cannot be dragged.
     */
    private fun mapTrackItem(track: Track) = EditPlaylistItem(
        track = track,
        isChecked = _checkedIds.contains(track),
        movingEnabled = dataType is Playlist.Modify,
        onCheck = ::onCheck,
        onPlay = ::onPlay,
    )

    /**
     * A null query is passed through into searchQuery unchanged. The copy runs in a coroutine, so
     * dataType changes only after this call has returned.
     */
    fun filter(query: String?) {
        viewModelScope.launch {
            dataType = when (val dataType = dataType) {
                is Playlist.Create -> dataType.copy(searchQuery = query)
                is Playlist.Modify -> dataType.copy(searchQuery = query)
            }


            dataSourceFactoryProvider.update(dataType)
        }
    }

    /**
     * Passes any TracksDataType straight to the provider and does not change this.dataType.
     */
    fun update(dataType: TracksDataType) {
        dataSourceFactoryProvider.update(dataType)
    }

    /**
     * Swaps two items in the playlist track list
     */
    fun onItemSwap(fromPos: Int, toPos: Int) {
        // Swaps in a copy and assigns the copy, so observers receive a new list. If nothing is
        // loaded yet, as under Create, nothing happens. For example, [A,B,C] with (0,2) becomes
        // [C,B,A].
        _playlistTracks.value?.toMutableList()?.let {
            Collections.swap(it, fromPos, toPos)
            _playlistTracks.value = it
        }
    }

    /**
     * Moves an item by swapping it with the target position
     */
    fun move(from: Int, to: Int) {
        onItemSwap(from, to)
    }

    /**
     * Toggles by the item's own isChecked snapshot, not by looking in the list. For example, with
     * 2 tracks checked, an unchecked item is added and totalChecked becomes 3.
     */
    fun onCheck(item: EditPlaylistItem): Job = viewModelScope.launch {
        when (item.isChecked) {
            true -> _checkedIds.remove(item.track)
            false -> _checkedIds.add(item.track)
        }
        _totalChecked.value = _checkedIds.size
        _lastChecked.value = item
    }

    fun checkingMarked(track: Track) = _checkedIds.contains(track)

    /**
     * Finds the tapped track by id. If it is not in the list (index -1), nothing plays. Otherwise
     * the event bus gets CollectionPlayed.none, and then the whole list plays from that index,
     * tagged with the data type the player reports.
     */
    private fun onPlay(item: EditPlaylistItem, playlist: List<EditPlaylistItem>): Job {
        return viewModelScope.launch {
            val tracks = playlist.map { it.track }
            val index = tracks.indexOfFirst { it.id == item.track.id }

            if (index < 0) {
                return@launch
            }

            appEventBus.emit(IEvent.CollectionPlayed.none)
            playTrackUseCase.play(tracks, index, EventType.NONE.value, dataType = currentDataType.value)
        }
    }

    /**
     * The analytics flag is true only when the player reports it is playing and its current media
     * id equals the clicked id. Unlike onPlay, this emits nothing on the event bus.
     */
    fun playTrack(track: Track, trackList: List<EditPlaylistItem>) {
        viewModelScope.launch {
            val index = trackList.indexOfFirst { it.track.id == track.id }
            if (index < 0) return@launch
            if (dataType is Playlist.Create) {
                amplitudeAnalytics.trackClickCreatePlaylist(track.id,
                    playStatus.value == true && currentMedia.value?.id == trackList[index].track.id
                )
            } else {
                amplitudeAnalytics.trackClickModifyPlaylist(track.id,
                    playStatus.value == true && currentMedia.value?.id == trackList[index].track.id
                )
            }
            playTrackUseCase.play(
                trackList.map { it.track },
                index,
                EventType.NONE.value,
                dataType = currentDataType.value
            )
        }
    }

    /**
     * isChecked is read before the toggle, so an already checked item logs an unselect. The passed
     * dataType is used, not the field.
     */
    fun checkedTrack(item: EditPlaylistItem, dataType: Editable) {
        if (item.isChecked) {
            when (dataType) {
                is Playlist.Create -> amplitudeAnalytics.unselectedTrackCreatePlaylist(item.track.id)
                is Playlist.Modify -> amplitudeAnalytics.unselectedTrackModifyPlaylist(item.track.id)
            }
        } else {
            when (dataType) {
                is Playlist.Create -> amplitudeAnalytics.selectedTrackCreatePlaylist(item.track.id)
                is Playlist.Modify -> amplitudeAnalytics.selectedTrackModifyPlaylist(item.track.id)
            }
        }
    }
}

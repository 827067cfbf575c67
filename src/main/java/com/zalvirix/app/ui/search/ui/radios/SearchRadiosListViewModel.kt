/*
 * Backs a radio search list screen by exposing the player's current track, playing flag and
 * buffering flag as LiveData, plus a paged StateFlow of radios for the stored query. search only
 * records the query, which the pager reads each time it builds a new paging source. play logs an
 * analytics event, then hands every paging emission, mapped from radios to tracks, to the play use
 * case as the lazy queue.
 */
package com.zalvirix.app.ui.search.ui.radios

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.datasources.search.SearchRadiosPagedDataSource
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SearchRadiosListViewModel @Inject constructor(
    private val searchRadiosPagedDataSource: SearchRadiosPagedDataSource,
    internal val playTrackUseCase: PlayTrackUseCase,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    args: BaseViewModel.Args,
) : BaseViewModel(args) {

    val currentMedia: LiveData<Track?> = mediaServiceHandler.publicMediaState.asLiveData(viewModelScope.coroutineContext)
    /**
     * Null playing states are dropped, and only the first element of each pair becomes the playing
     * flag.
     */
    val playStatus: LiveData<Boolean> = mediaServiceHandler.publicPlayingState.filterNotNull().map {
        it.first
    }.asLiveData(viewModelScope.coroutineContext)
    val bufferingState: LiveData<Boolean> = mediaServiceHandler.publicBufferingState.filterNotNull().asLiveData()

    /**
     * Read inside pagingSourceFactory, so a new value reaches the data source only when the pager
     * next creates a paging source.
     */
    var query: String? = null
    /**
     * Pages of 100 are cached in viewModelScope so collectors share loaded data. Lazily starts
     * upstream on the first collector, which sees PagingData.empty() until the first load.
     */
    val radioSearchList: StateFlow<PagingData<Radio>> = Pager(
        PagingConfig(
            pageSize = 100,
            initialLoadSize = 100
        ),
        pagingSourceFactory = {
            searchRadiosPagedDataSource.query = query
            FreshPagingSource(searchRadiosPagedDataSource)
        }
    ).flow
        .cachedIn(viewModelScope).stateIn(
            viewModelScope, SharingStarted.Lazily, PagingData.empty()
        )

    fun search(query: String) {
        this.query = query
    }

    private var playJob: Job? = null

    /**
     * position must be a valid index into tracks, or the lookups below throw.
     */
    fun play(tracks: List<Track>, position: Int, type: String) {
        // True only while playing and the current track's id equals the tapped one; when paused it
        // is false even for the same track.
        val sameTrackPlaying = if (playStatus.value == true) {
            currentMedia.value?.id == tracks[position].id
        } else {
            false
        }
        amplitudeAnalytics.playButtonSearchRadioListClick(
            id = tracks[position].id,
            isPlaying = sameTrackPlaying
        )
        // A StateFlow never completes, so this collector runs until the next play call or until viewModelScope is cancelled.
        playJob?.cancel()
        // Cancelling the previous job first keeps at most one collector feeding the player.
        playJob = viewModelScope.launch {
            // Every paging emission is handed to the player as the queue source
            radioSearchList.collect { pagingData ->
                playTrackUseCase.play(
                    tracks = tracks,
                    position = position,
                    type = type,
                    lazyTracks = pagingData.map { with(Radio) { it.toTrackModel() } },
                    dataType = TracksDataType.Radio,
                )
            }
        }
    }

    /**
     * Logs the query passed in by the caller, not the stored query field.
     */
    fun backButtonClick(query: String) {
        viewModelScope.launch {
            amplitudeAnalytics.backButtonSearchRadioClick(query)
        }
    }
}

/*
 * Backs a search results tab with a paged list of tracks and the actions a track row can trigger.
 * The search query is stored first, then read each time the pager builds a fresh paging source.
 * Those pages are combined with the player's playing state, so each row knows whether it is the
 * current track. Rows receive the play and popup callbacks, which launch coroutines in the view
 * model scope to start playback or to build and show a popup menu. Downloads are announced through
 * the app event bus.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments

import dagger.hilt.android.lifecycle.HiltViewModel
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.datasources.search.SearchTracksPagedDataSource
import com.zalvirix.app.data.events.models.TrackDownloaded
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.DownloadTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper
import com.zalvirix.app.tools.SingleLiveEvent
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.tracks_list.models.TrackItem
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class SearchTracksListViewModel @Inject constructor(
    private val searchTracksPagedDataSource: SearchTracksPagedDataSource,
    private val trackPopupHelper: TrackPopupHelper,
    private val downloadTrackUseCase: DownloadTrackUseCase,
    private val playTrackUseCase: PlayTrackUseCase,
    args: BaseViewModel.Args
) : BaseViewModel(args) {

    /**
     * Must be assigned through search before the list is first collected, because the paging
     * source factory reads it and reading a lateinit property before assignment throws.
     */
    lateinit var query: String

    private val toastData = SingleLiveEvent<String>()
    val toastLiveData: LiveData<String> = toastData

    val trackList = combine(
        Pager(
            config = PagingConfig(pageSize = 100),
            pagingSourceFactory = {
                searchTracksPagedDataSource.query = query
                FreshPagingSource(searchTracksPagedDataSource)
            }
        ).flow
            .cachedIn(viewModelScope),
        mediaServiceHandler.publicPlayingState
    ) { trackItems, playerState ->
        trackItems.map {
            TrackItem(
                it,
                it.id == playerState?.second?.id && playerState.first,
                this::playTrack,
                this::showPopup
            )
        }
    }.asLiveData(viewModelScope.coroutineContext)

    fun search(query: String) {
        this.query = query
    }

    fun downloadTrack(track: Track) {
        viewModelScope.launch {
            appEventBus.emitTrackDownloaded(TrackDownloaded(track))
        }
    }

    private fun showPopup(track: Track, view: PopupMenu, type: String) {
        viewModelScope.launch {
            val popupInfo = trackPopupHelper.populatePopupMenu(
                track = track,
                popupMenu = view,
                type = TrackPopupHelper.PopupType.Regular
            )
            popupInfo.second.setOnMenuItemClickListener { item: MenuItem ->
                viewModelScope.launch {
                    trackPopupHelper.checkMenuItemId(itemId = item.itemId, track = popupInfo.first, type = type)
                }
                // Returning true marks the click as handled right away, while the menu action runs
                // later in its own coroutine.
                true
            }
            popupInfo.second.show()
        }
    }

    private fun playTrack(track: Track, tracks: List<Track>) {
        viewModelScope.launch {
            val index = tracks.indexOfFirst {
                it.fileId == track.fileId
            }
            // A track not found in the list is dropped without starting playback. The match is
            // made by fileId rather than id.
            if (index < 0) {
                return@launch
            }
            playTrackUseCase.play(tracks, index, EventType.NONE.value, dataType = mediaServiceHandler.dataTypeState.value)
        }
    }
}

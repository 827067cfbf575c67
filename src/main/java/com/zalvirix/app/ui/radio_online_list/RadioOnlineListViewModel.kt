/*
 * Holds a paged list of radio stations plus playback and filter-dropdown state for a radio list
 * screen. loadData writes a collection type and an optional order into two state flows.
 * radioOnlineList combines those flows and builds a new Pager whenever either changes, choosing
 * and configuring one injected paged data source per type. Picking a category in the dropdown
 * reloads the list as all radios, ordered by that category's filter value. play logs an analytics
 * event, then passes the tapped tracks and the whole current paged list, mapped to tracks, to the
 * play use case.
 */
package com.zalvirix.app.ui.radio_online_list

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.datasources.RadioOnlinePagedDataSource
import com.zalvirix.app.data.datasources.databases.RadiosFavouritePagedDataSources
import com.zalvirix.app.data.datasources.model.RadioCollectionType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.datasources.search.SearchRadiosPagedDataSource
import com.zalvirix.app.data.datasources.tracks.RadiosGenrePagedDataSource
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.collection.FilterCollectionPopupHelper
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.compilations_list.FilterAction
import com.zalvirix.app.ui.compilations_list.FilterState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for flatMapLatest, which radioOnlineList uses.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class RadioOnlineListViewModel @Inject constructor(
    private val radioOnlinePagedDataSource: RadioOnlinePagedDataSource,
    private val searchRadiosPagedDataSource: SearchRadiosPagedDataSource,
    private val radiosGenrePagedDataSource: RadiosGenrePagedDataSource,
    private val playTrackUseCase: PlayTrackUseCase,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    private val radiosPagedDataSources: RadiosFavouritePagedDataSources,
    private val filterCollectionPopupHelper: FilterCollectionPopupHelper,
    args: BaseViewModel.Args
) : BaseViewModel(args) {
    private var filter: String? = null
    /**
     * Set only by loadData, so reading it before the first loadData call throws.
     */
    lateinit var radioCollectionType: RadioCollectionType

    /**
     * Holds whether the dropdown is expanded, its filter list and the selected category; only
     * onActionFilter changes it.
     */
    private val _filterState = MutableStateFlow(FilterState())
    val filterState = _filterState.asStateFlow()

    private val _currentOrder = MutableStateFlow<String?>(null)
    /**
     * Starting at None sends the first paging session through the else branch, so the list pages
     * all radios with a null order until loadData is called.
     */
    private val _currentRadioType = MutableStateFlow<RadioCollectionType>(RadioCollectionType.None)

    val currentMedia = mediaServiceHandler.publicMediaState.asLiveData(viewModelScope.coroutineContext)
    val playStatus = mediaServiceHandler
        .publicPlayingState
        .filterNotNull()
        .map {
            // Keeps only the first component of each non-null playing state, which play reads as
            // "is playing".
            it.first
        }
        .asLiveData(viewModelScope.coroutineContext)
    val bufferingState = mediaServiceHandler.publicBufferingState.asLiveData()

    /**
     * loadData sets type and order in two steps, so combine may emit a pair with the new type and
     * old order; flatMapLatest cancels that Pager as soon as the next pair arrives.
     */
    val radioOnlineList = combine(_currentRadioType, _currentOrder) { type, order ->
        Pair(type, order)
    }.flatMapLatest { (type, order) ->
        Pager(PagingConfig(pageSize = 100)) {
            // Each generation gets a fresh wrapper around the shared source, which Paging needs.
            FreshPagingSource(when (type) {
                RadioCollectionType.AllRadioOnline -> {
                    // The same injected data source instance serves every Pager, so its
                    // order is overwritten before each new paging session.
                    radioOnlinePagedDataSource.apply { this.order = order }
                }

                is RadioCollectionType.RadiosFavourite -> {
                    // The favourites source takes no order or other settings from the type.
                    radiosPagedDataSources
                }

                is RadioCollectionType.RadiosGenre -> {
                    // The genre source is reconfigured in place with the type's id and slug; the
                    // current order is ignored.
                    radiosGenrePagedDataSource.apply {
                        id = type.id
                        slug = type.slug
                    }
                }

                is RadioCollectionType.SearchRadio -> {
                    // The search source is reconfigured with the type's query; the order is
                    // ignored.
                    searchRadiosPagedDataSource.apply { query = type.query }
                }

                else -> {
                    // Any other type, including the initial None, pages like AllRadioOnline with
                    // the current order.
                    radioOnlinePagedDataSource.apply { this.order = order }
                }
            })
        }.flow
    }.cachedIn(viewModelScope).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        PagingData.empty()
    )


    /**
     * Both arguments are stored, and the two flow writes trigger a new paging session.
     */
    fun loadData(collectionType: RadioCollectionType, filter: String? = null) {
        radioCollectionType = collectionType
        this.filter = filter
        _currentRadioType.value = collectionType
        _currentOrder.value = filter
    }

    fun onActionFilter(action: FilterAction) {
        when (action) {
            FilterAction.ToggleDropdown -> {
                // Each time the dropdown opens, its filter list is re-read from the helper.
                val filtersRadio = filterCollectionPopupHelper.filtersRadio
                _filterState.update { it.copy(isExpanded = true,
                    filters = filtersRadio
                    ) }
            }

            FilterAction.HideDropdown -> {
                _filterState.update { it.copy(isExpanded = false) }
            }

            is FilterAction.SelectCategory -> {
                _filterState.update {
                    it.copy(
                        selectedCategory = action.category,
                        isExpanded = false
                    )
                }
                // Any category choice switches to AllRadioOnline, even when a genre, search or
                // favourites list was shown.
                loadData(RadioCollectionType.AllRadioOnline, action.category.filter.value)
            }
        }
    }

    fun play(tracks: List<Track>, position: Int, type: String) {
        // True only when playback is on and the current media id equals the tapped track's id. A
        // position outside tracks throws here, before anything is logged.
        val isTheSameTrack = playStatus.value == true && currentMedia.value?.id == tracks[position].id
        amplitudeAnalytics.playButtonRadioListClick(tracks[position].id, isTheSameTrack)
        viewModelScope.launch {
            // Only the list's current PagingData goes to the player, once for each tap.
            radioOnlineList.value.let { it ->
                playTrackUseCase.play(
                    tracks = tracks,
                    position = position,
                    type = type,
                    lazyTracks = it.map {
                        // Each paged radio item is converted to a track through the Radio
                        // companion's toTrackModel.
                        with(Radio) { it.toTrackModel() }
                    },
                    dataType = TracksDataType.Radio

                )
            }
        }
    }
    fun backButtonClick() {
        viewModelScope.launch {
            // Logged in a coroutine; navigation itself is not handled here.
            amplitudeAnalytics.backButtonClickFromRadioCollections()
        }
    }
}

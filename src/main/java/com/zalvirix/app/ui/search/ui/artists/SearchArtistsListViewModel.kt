/*
 * Gives paged artist search results to a screen and reports back-button and artist-click events to
 * analytics. search stores the query, and collecting artistsList starts the pager. Each new paging
 * source writes that query into the single injected data source, so all sources share and
 * overwrite one field.
 */
package com.zalvirix.app.ui.search.ui.artists

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.datasources.search.SearchArtistsPagedDataSource
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Each page holds 100 items, and by the PagingConfig default the first load asks for 300. cachedIn
 * keeps loaded pages in viewModelScope, so a new collector gets them without reloading.
 */
@HiltViewModel
class SearchArtistsListViewModel @Inject constructor(
    private val searchArtistsPagedDataSource: SearchArtistsPagedDataSource,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    args: BaseViewModel.Args
) : BaseViewModel(args) {

    /**
     * Unset until search runs. If artistsList is collected first, the factory reads this field and
     * throws.
     */
    lateinit var query: String

    fun search(query: String) {
        this.query = query
    }

    // The query is read each time the pager asks for a new paging source
    val artistsList: StateFlow<PagingData<Artist>> = Pager(
        config = PagingConfig(pageSize = 100),
        pagingSourceFactory = {
            searchArtistsPagedDataSource.query = query
            FreshPagingSource(searchArtistsPagedDataSource)
        }
    ).flow.cachedIn(viewModelScope)
            .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    fun backButtonClick(searchQuery: String) {
        amplitudeAnalytics.backButtonSearchArtistClick(searchQuery)
    }

    /**
     * Forwards the query and artist id to analytics as given.
     */
    fun itemClickArtist(query: String, artistId: String) {
        amplitudeAnalytics.itemCLickSearchArtistList(query, artistId)
    }
}

/*
 * Supplies paged compilation search results and sends back-button and compilation-click events to
 * analytics. search records the query, and the pager reads it each time it creates a paging
 * source. The pager pushes the query into the shared data source and wraps it. Collection starts
 * lazily, and the list shows empty data until the first page arrives.
 */
package com.zalvirix.app.ui.search.ui.compilations

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.datasources.search.SearchCompilationsPagedDataSource
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SearchCompilationsListViewModel @Inject constructor(
    private val searchCompilationsPagedDataSource: SearchCompilationsPagedDataSource,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    args: BaseViewModel.Args
) : BaseViewModel(args) {
    /**
     * Nullable, unlike the query on the album and artist screens. If the list is collected before
     * search runs, the factory passes null to the data source instead of throwing.
     */
    var query: String? = null

    /**
     * Does not reload by itself. The stored query reaches results only when the pager next asks
     * for a paging source.
     */
    fun search(query: String) {
        this.query = query
    }

    // The query is read each time the pager asks for a new paging source
    val compilationsList: StateFlow<PagingData<Compilation>> = Pager(
        config = PagingConfig(pageSize = 100),
        pagingSourceFactory = {
            searchCompilationsPagedDataSource.query = query
            FreshPagingSource(searchCompilationsPagedDataSource)
        }
    ).flow.cachedIn(viewModelScope)
            .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    fun backButtonClick(searchQuery: String) {
        amplitudeAnalytics.backButtonSearchCompilationClick(searchQuery)
    }

    /**
     * Sends the query and compilation id to analytics without changes.
     */
    fun itemClickCompilation(query: String, compilationId: String) {
        amplitudeAnalytics.itemCLickSearchCompilationList(query, compilationId)
    }
}

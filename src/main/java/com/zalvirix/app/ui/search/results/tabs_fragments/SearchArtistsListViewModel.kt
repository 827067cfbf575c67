/*
 * Exposes artist search results as paged LiveData backed by an injected data source, with pages
 * cached in viewModelScope. search only stores the query, and the pager hands it to the source.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.zalvirix.app.data.datasources.search.SearchArtistsPagedDataSource
import com.zalvirix.app.data.model.Artist
import javax.inject.Inject

@HiltViewModel
class SearchArtistsListViewModel @Inject constructor(
    private val searchArtistsPagedDataSource: SearchArtistsPagedDataSource
) : ViewModel() {
    /**
     * Must be set through search before the pager first asks for a source. Reading this lateinit
     * property earlier throws.
     */
    lateinit var query : String

    // The data source receives the current query each time the pager asks for a source
    val artistsList: LiveData<PagingData<Artist>> =
        Pager(PagingConfig(100)) {
            searchArtistsPagedDataSource.query = query
            searchArtistsPagedDataSource }.liveData.cachedIn(viewModelScope)

    /**
     * Only stores the query and does not start a load by itself.
     */
    fun search(query: String) {
        this.query = query
    }
}

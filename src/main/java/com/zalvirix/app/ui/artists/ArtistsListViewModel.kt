/*
 * Supplies the artist list screen with paged artists and sends its click events to analytics. Each
 * page holds 100 artists, and every paging source wraps the injected data source in
 * FreshPagingSource. cachedIn keeps loaded pages in viewModelScope. stateIn gives the screen empty
 * PagingData until the first page arrives.
 */
package com.zalvirix.app.ui.artists

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zalvirix.app.data.datasources.ArtistsPagedDataSource
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ArtistsListViewModel @Inject constructor(
    private val artistsPagedDataSource: ArtistsPagedDataSource,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    args: BaseViewModel.Args,
) : BaseViewModel(args) {
    /**
     * The factory builds a new source on each invalidation because Paging never reuses an
     * invalidated source; Lazily starts loading at the first collector and keeps it until the
     * scope ends.
     */
    val artistsList: StateFlow<PagingData<Artist>> = Pager(
        PagingConfig(pageSize = 100),
        pagingSourceFactory = {
            FreshPagingSource(artistsPagedDataSource)
        },
    ).flow.cachedIn(viewModelScope).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        PagingData.empty(),
    )

    fun backButtonClick() {
        amplitudeAnalytics.backButtonArtistListCLick()
    }

    fun itemClickArtist(artistId: String) {
        amplitudeAnalytics.itemCLickArtistList(artistId)
    }
}

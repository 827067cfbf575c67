/*
 * Exposes a paged genre list whose sort order follows the filter dropdown, along with the
 * dropdown's own state. Selecting a category in onActionFilter writes its filter value into
 * _currentOrder. genresList reacts through flatMapLatest by dropping the old Pager and building a
 * new one. That pager's source factory sets the order on the single injected data source and wraps
 * it. Back and item clicks only forward analytics events.
 */
package com.zalvirix.app.ui.genres

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.datasources.GenresPagedDataSource
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.usecase.collection.FilterCollectionPopupHelper
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.compilations_list.FilterAction
import com.zalvirix.app.ui.compilations_list.FilterState
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class GenresListViewModel @Inject constructor(
    private val genresPagedDataSource: GenresPagedDataSource,
    private val filterCollectionPopupHelper: FilterCollectionPopupHelper,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    args: BaseViewModel.Args
) : BaseViewModel(args) {

    /**
     * Holds the dropdown's filters, selected category and expanded flag; it is changed only
     * through onActionFilter, and the screen reads it through filterState.
     */
    private val _filterState = MutableStateFlow(FilterState())
    val filterState = _filterState.asStateFlow()

    /**
     * Starts as null, so the first pager is built with a null order until a category is chosen.
     */
    private val _currentOrder = MutableStateFlow<String?>(null)

    // A new pager is started whenever the selected order changes.
    @OptIn(ExperimentalCoroutinesApi::class)
    val genresList: StateFlow<PagingData<Node>> = _currentOrder
        .flatMapLatest { order ->
            Pager(
                config = PagingConfig(pageSize = 100),
                pagingSourceFactory = { createGenresPagedDataSource(order) }
            ).flow
        }
        .cachedIn(viewModelScope)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            PagingData.empty()
        )


    /**
     * The injected instance serves every pager through a fresh wrapper; setting its order here
     * makes each new pager read the order chosen.
     */
    private fun createGenresPagedDataSource(order: String?): FreshPagingSource<Int, Node> {
        // This must run before the wrapper is returned, because the wrapper reads pages from this
        // same instance and so picks up the order set here.
        genresPagedDataSource.order = order
        return FreshPagingSource(genresPagedDataSource)
    }

    /**
     * Each action replaces the filter state with a copy; only SelectCategory also changes the
     * paging order.
     */
    fun onActionFilter(action: FilterAction) {
        when (action) {
            is FilterAction.SelectCategory -> {
                _filterState.update {
                    it.copy(
                        selectedCategory = action.category,
                        isExpanded = false
                    )
                }

                // A new value restarts genresList with a fresh pager. StateFlow ignores a value
                // equal to the current one, so reselecting the same order keeps the loaded pages.
                _currentOrder.value = action.category.filter.value
            }

            // Only collapses the dropdown; the selected category and loaded filters stay as they
            // were.
            FilterAction.HideDropdown -> _filterState.update {
                it.copy(
                    isExpanded = false
                )
            }

            FilterAction.ToggleDropdown -> {
                // The genre filters are read on every open, so the dropdown shows whatever list
                // the helper holds at that moment.
                val filters = filterCollectionPopupHelper.filtersGenre
                _filterState.update {
                    it.copy(
                        filters = filters,
                        isExpanded = true
                    )
                }
            }
        }
    }


    /**
     * Only reports the event to analytics; navigation is left to the caller.
     */
    fun backButtonCLick() {
        amplitudeAnalytics.backButtonGenreListCLick()
    }

    /**
     * Sends the clicked genre's id to analytics and does nothing else.
     */
    fun itemClickGenre(genreId: String) {
        amplitudeAnalytics.itemCLickGenreList(genreId)
    }

}

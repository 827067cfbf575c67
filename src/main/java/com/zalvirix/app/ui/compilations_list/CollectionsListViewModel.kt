/*
 * Holds a paged list of collection items of one type, together with the state of a sort dropdown.
 * loadData stores the type and order and builds a paging source factory. The pager made at
 * construction calls that factory only when paging first loads, so loadData must run before
 * concertList is collected. Choosing a different sort category rebuilds the factory with that
 * category's filter value and puts a new cached pager flow into pagerFlow, which concertList
 * follows. Back presses and item clicks are reported to analytics according to the collection
 * type.
 */
package com.zalvirix.app.ui.compilations_list

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvirix.app.data.datasources.model.CollectionType
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.usecase.collection.Filter
import com.zalvirix.app.data.usecase.collection.FilterCategory
import com.zalvirix.app.data.usecase.collection.FilterCollectionPopupHelper
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.compilations_list.datasourcesfactory.CollectionsListDataSourceFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class CollectionsListViewModel @Inject constructor(
    private val dataSourceFactory: CollectionsListDataSourceFactory,
    private val filterCollectionPopupHelper: FilterCollectionPopupHelper,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    args: BaseViewModel.Args
) : BaseViewModel(args) {

    /**
     * Set only by loadData; reading either lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var collectionType:CollectionType
    private lateinit var currentFactory: InvalidatingPagingSourceFactory<Int, Node>


    /**
     * Starts with the release-date-descending category selected; this sets only the dropdown,
     * while the first load uses whatever order the caller passed to loadData.
     */
    private val _filterState = MutableStateFlow(
        FilterState(
            selectedCategory = FilterCategory(
                filter = Filter.RELEASED_DATE_DESC,
                title = "Сначала новые"
            )
        )
    )

    val filterState: StateFlow<FilterState> = _filterState.asStateFlow()

    /**
     * cachedIn keeps the pages already loaded for the life of viewModelScope, so collecting again
     * does not reload from the source.
     */
    val pagerFlow = MutableStateFlow(createPager().flow.cachedIn(viewModelScope))

    /**
     * flatMapLatest moves to each newly emitted pager flow and cancels collection of the previous
     * one.
     */
    val concertList = pagerFlow.flatMapLatest {
        it
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = PagingData.empty()
    )


    fun loadData(collectionType: CollectionType, order: String? = null) {
        this.collectionType = collectionType
        currentFactory = dataSourceFactory(collectionType, order)
    }

    private fun createPager(): Pager<Int, Node> {
        // The lambda runs each time paging needs a new source and reads currentFactory at that
        // moment, so it picks up the latest loadData call.
        return Pager(PagingConfig(pageSize = 10)) { currentFactory() }
    }


    fun onActionFilter(action: FilterAction) {
        when (action) {
            FilterAction.ToggleDropdown -> {
                // Toggling always opens the dropdown and refreshes its filter list; closing is
                // left to HideDropdown or SelectCategory.
                val filtersAlbum = filterCollectionPopupHelper.filtersAlbum
                _filterState.update {
                    it.copy(
                        filters = filtersAlbum,
                        isExpanded = true
                    )
                }
            }

            is FilterAction.SelectCategory -> {
                // Picking the category already selected only closes the dropdown and does not
                // reload.
                if (action.category != _filterState.value.selectedCategory) {
                    _filterState.update { it.copy(selectedCategory = action.category, isExpanded = false) }
                    // Reuses the stored collectionType, so loadData must have been called once
                    // before.
                    loadData(collectionType,action.category.filter.value)
                    // A fresh Pager restarts the list from its first page with the new order.
                    pagerFlow.value = createPager().flow.cachedIn(viewModelScope)
                } else
                    _filterState.update { it.copy(isExpanded = false) }
            }

            FilterAction.HideDropdown -> {
                _filterState.update { it.copy(isExpanded = false) }
            }
        }
    }

    /**
     * Collection types other than these three send no event.
     */
    fun clickBackButton(dataType: CollectionType) {
        when (dataType) {
            CollectionType.PopularCompilation -> amplitudeAnalytics.backButtonCLickFromPopularCompilation()
            CollectionType.PopularAlbum -> amplitudeAnalytics.backButtonCLickFromPopularAlbum()
            CollectionType.NewCompilation -> amplitudeAnalytics.backButtonCLickFromNewCompilation()
            else -> {}
        }

    }


    /**
     * As with the back button, any other type records no click.
     */
    fun itemClickCompilation(type: CollectionType, id: String) {
        when (type) {
            CollectionType.PopularCompilation -> amplitudeAnalytics.itemClickPopularCompilationList(
                id
            )

            CollectionType.PopularAlbum -> amplitudeAnalytics.itemClickPopularAlbumList(id)
            CollectionType.NewCompilation -> amplitudeAnalytics.itemClickNewCompilationList(id)
            else -> {}
        }
    }

}

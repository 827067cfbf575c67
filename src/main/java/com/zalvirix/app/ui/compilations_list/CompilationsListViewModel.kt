/*
 * Backs a screen that lists compilations or albums. The caller picks a list kind with loadData and
 * then collects concertList, whose pager builds a paging source for that kind and maps each row
 * into a Compilation. The other methods only forward back-button and item clicks to the analytics
 * event that matches the list kind.
 */
package com.zalvirix.app.ui.compilations_list

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zalvirix.app.data.datasources.CompilationsDataType
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.datasources.NewCompilationsPagedDataSource
import com.zalvirix.app.data.datasources.PopularAlbumsPagedDataSource
import com.zalvirix.app.data.datasources.PopularCompilationsPagedDataSource
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.ImageInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CompilationsListViewModel @Inject constructor(
    popularCompilationsPagedDataSource: PopularCompilationsPagedDataSource,
    popularAlbumsPagedDataSource: PopularAlbumsPagedDataSource,
    newCompilationsPagedDataSource: NewCompilationsPagedDataSource,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager
) : ViewModel() {
    /**
     * The paging source factory reads this each time it builds a source, so loadData must run
     * before concertList is first collected, because reading it while unset throws. A later change
     * only takes effect when the pager next refreshes.
     */
    lateinit var compilationsDataType: CompilationsDataType

    /**
     * Pages of 100 rows are mapped into Compilation, with the image wrapped in ImageInfo and an
     * empty trailing list. cachedIn keeps loaded pages in viewModelScope across collectors, and
     * stateIn starts the pager only on the first subscription, emitting an empty PagingData until
     * then.
     */
    val concertList: StateFlow<PagingData<Compilation>> = Pager(
        config = PagingConfig(
            pageSize = 100,
        ),
        pagingSourceFactory = {
            // The factory is called again on every refresh. Each call wraps the injected source
            // anew, as Paging 3 rejects a source once it has been invalidated.
            FreshPagingSource(when (compilationsDataType) {
                CompilationsDataType.POPULAR_COMPILATIONS -> popularCompilationsPagedDataSource
                // Any other kind, NEW_COMPILATIONS included, falls through to the new-compilations
                // source.
                CompilationsDataType.POPULAR_ALBUMS -> popularAlbumsPagedDataSource
                else -> newCompilationsPagedDataSource
            })
        }
    ).flow.map { page -> page.map { Compilation(it.id, it.title, it.slug, it.type, ImageInfo("", it.image), emptyList()) } }
        .cachedIn(viewModelScope).stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    /**
     * This only stores the kind and starts no load by itself.
     */
    fun loadData(compilationsDataType: CompilationsDataType) {
        this.compilationsDataType = compilationsDataType
    }

    fun clickBackButton(dataType: CompilationsDataType) {
        // Each of the three known kinds maps to its own back-button event, and any other value
        // logs nothing.
        when (dataType) {
            CompilationsDataType.POPULAR_COMPILATIONS -> amplitudeAnalytics.backButtonCLickFromPopularCompilation()
            CompilationsDataType.POPULAR_ALBUMS -> amplitudeAnalytics.backButtonCLickFromPopularAlbum()
            CompilationsDataType.NEW_COMPILATIONS -> amplitudeAnalytics.backButtonCLickFromNewCompilation()
            else -> {}
        }
    }

    /**
     * This uses the same dispatch as clickBackButton and passes the clicked item's id along.
     */
    fun itemClickCompilation(type: CompilationsDataType, id: String) {
        when (type) {
            CompilationsDataType.POPULAR_COMPILATIONS -> amplitudeAnalytics.itemClickPopularCompilationList(id)
            CompilationsDataType.POPULAR_ALBUMS -> amplitudeAnalytics.itemClickPopularAlbumList(id)
            CompilationsDataType.NEW_COMPILATIONS -> amplitudeAnalytics.itemClickNewCompilationList(id)
            else -> {}
        }
    }
}

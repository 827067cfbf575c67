/*
 * Backs the recent-search screen: it turns the repository's recent phrases into null-free
 * LiveData, pages often-searched compilations fifty at a time, and routes user actions to
 * analytics, the app event bus, metrica reporting and the repository. All coroutine work here runs
 * in viewModelScope, so it ends when the view model is cleared.
 */
package com.zalvirix.app.ui.search.recent

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.datasources.OftenSearchCompilationsPagedDataSource
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.RecentlySearched
import com.zalvirix.app.data.metrica.AppMetricaUseCases
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.data.repository.RecentSearchRepository
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class RecentSearchViewModel @Inject constructor(
  private val recentSearchRepository: RecentSearchRepository,
  oftenSearchCompilationsPagedDataSource: OftenSearchCompilationsPagedDataSource,
  private val amplitudeAnalytics: AmplitudeAnalyticsManager,
  args: BaseViewModel.Args,
  private val appMetricaUseCases: AppMetricaUseCases
) : BaseViewModel(args) {

  /**
   * Collection follows LiveData activity and runs in the view model's context, so it stops once
   * the view model is cleared; a null list from recentFlow reaches observers as an empty list.
   */
  val recentSearchLiveData: LiveData<List<Phrase>> =
    RecentPhrasesFlow(recentSearchRepository.recentFlow)
      .asLiveData(viewModelScope.coroutineContext)

  /**
   * Each factory call wraps the one data source anew, as Paging takes no source it has already
   * invalidated. cachedIn keeps loaded pages across collectors
   * for the lifetime of the view model, and stateIn starts collecting on first access with an
   * empty page set.
   */
  val oftenSearchLiveData: StateFlow<PagingData<Compilation>> = Pager(
    PagingConfig(pageSize = 50),
    pagingSourceFactory = { FreshPagingSource(oftenSearchCompilationsPagedDataSource) }
  ).flow
    .cachedIn(viewModelScope)
    .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

  fun recentClick(query: Phrase) {
    amplitudeAnalytics.recentSearchQueryClick(query.phrase)
    // The analytics call happens at once, while the search-text event is emitted in a coroutine
    // that is cancelled if the view model is cleared first.
    viewModelScope.launch { appEventBus.emitSearchSetText(RecentlySearched(query)) }
  }

  /**
   * Fire-and-forget: the caller gets no result, and a send still running is cancelled with the
   * view model.
   */
  fun postRecentQueryToYandexMetrica(query: String) {
    viewModelScope.launch {
      appMetricaUseCases.sendSearchQuery(query)
    }
  }

  /**
   * Only records analytics; it neither navigates nor loads the compilation.
   */
  fun recentOftenCompilationClick(compilationId: String) {
    amplitudeAnalytics.recentOftenCompilationClick(compilationId)
  }

  /**
   * Observers see the cleared state only through recentSearchLiveData, once the repository's
   * recentFlow emits again.
   */
  fun clearRecentSearchPhrase() {
    viewModelScope.launch {
      recentSearchRepository.clearRecentSearchPhrase()
    }
  }


}

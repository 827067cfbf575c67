/*
 * Picks which panel a search screen shows: recent searches, suggestions or results. Each has a
 * boolean LiveData flag, and the load helpers turn exactly one of them on, while clearEvents turns
 * all of them off. Every text change chooses a panel and publishes the text on the app event bus.
 * Confirmed searches of category "search" are saved to the recent-search repository before results
 * are shown. Queries go to AppMetrica and Amplitude, and recently searched phrases pass through
 * the event bus.
 */
package com.zalvirix.app.ui.search

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.events.models.RecentlySearched
import com.zalvirix.app.data.metrica.AppMetricaUseCases
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.data.repository.RecentSearchRepository
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
    args: BaseViewModel.Args,
    private val appMetricaUseCases: AppMetricaUseCases,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
) : BaseViewModel(args) {

    /**
     * Holds the last text seen by searchTextChanged or search, so entering the same text again can
     * reopen results instead of suggestions.
     */
    private var saveStateSearchText = ""
    private val suggestsData = MutableLiveData(false)
    val suggestsLiveData: LiveData<Boolean> = suggestsData

    private val recentData = MutableLiveData(true)
    val recentSearchLiveData: LiveData<Boolean> = recentData

    private val searchResult = MutableLiveData(false)
    val searchResultLiveData: LiveData<Boolean> = searchResult

    /**
     * Shows the clear button whenever the recent-search panel is hidden.
     */
    val clearButtonLiveData: LiveData<Boolean> = recentData.map { !it }

    val recentSearchManualSet: LiveData<RecentlySearched> = appEventBus.flowForRecentlySearch(viewModelScope).asLiveData(viewModelScope.coroutineContext)

    /**
     * For example, after search("cat"), entering "cat" again while suggestions are not showing
     * goes to results, but "ca" goes to suggestions. Whitespace-only text has a length above zero
     * and also goes to suggestions, so the blank branch only catches the empty string.
     */
    fun searchTextChanged(newSearchText: String) = when {
        newSearchText.length > 0 -> {
            if (saveStateSearchText == newSearchText && suggestsData.value != true) loadSearchResult()
            else loadSuggest()
        }
        newSearchText.isBlank() -> {
            loadRecent()
        }
        else -> Unit
    }.also {
        // The text is saved only after this comparison, so the check above sees the previous
        // value.
        viewModelScope.launch { appEventBus.emit(IEvent.SearchSuggest(newSearchText)) }.also {
            saveStateSearchText = newSearchText
        }
    }

    fun search(searchText: Phrase){
        // Send search query to Yandex Metrica
        postSearchQueryToYandexMetrica(searchText.phrase)

        if(searchText.category == "search"){
            saveStateSearchText = searchText.phrase
            // An empty phrase still counts toward Metrica and updates the saved text, but it is
            // neither stored nor shown.
            if(searchText.phrase.length == 0) return

            viewModelScope.launch { recentSearchRepository.addSearch(searchText) }
            viewModelScope.launch { loadSearchResult() }
        }
    }

    /**
     * postValue lets this run off the main thread, and observers then get the last posted values
     * on the main thread.
     */
    fun loadSearchResult(){
        recentData.postValue(false)
        suggestsData.postValue(false)
        searchResult.postValue(true)
    }

    private fun loadSuggest(){
        recentData.postValue(false)
        searchResult.postValue(false)
        suggestsData.postValue(true)
    }

    private fun loadRecent(){
        searchResult.postValue(false)
        suggestsData.postValue(false)
        recentData.postValue(true)
    }

    fun clearEvents(){
        searchResult.postValue(false)
        suggestsData.postValue(false)
        recentData.postValue(false)
    }

    fun loadPhrase(query: Phrase) {
        viewModelScope.launch {
            appEventBus.emitSearchSetText(RecentlySearched(query))
        }
    }

    /**
     * Sends a RecentlySearched with no phrase, which observers of recentSearchManualSet receive.
     */
    fun clearRecentState() {
        viewModelScope.launch {
            appEventBus.emitSearchSetText(RecentlySearched(null))
        }
    }
    
    /**
     * Sends search query to Yandex Metrica.
     */
    fun postSearchQueryToYandexMetrica(query: String) {
        viewModelScope.launch {
            appMetricaUseCases.sendSearchQuery(query)
        }
    }

    fun searchButtonClick(query: String) {
        amplitudeAnalytics.searchButtonInSearchScreenClick(query)
    }
    
    fun clearSearchQuery() {
        amplitudeAnalytics.clearSearchQueryInSearchScreen()
    }
}

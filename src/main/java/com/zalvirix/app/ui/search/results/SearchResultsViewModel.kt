/*
 * Asks a use case whether a search query has results and publishes that answer as LiveData for the
 * results screen's tabs. The check runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared.
 */
package com.zalvirix.app.ui.search.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.data.usecase.search.CheckIfQueryResultsExistUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchResultsViewModel @Inject constructor(
    private val checkIfQueryResultsExist: CheckIfQueryResultsExistUseCase,
) : ViewModel() {

    private val _tabStates = MutableLiveData<CheckIfQueryResultsExistUseCase.Result>()
    val tabStates: LiveData<CheckIfQueryResultsExistUseCase.Result> get() = _tabStates

    fun checkTabStates(query: String) {
        viewModelScope.launch {
            // A null answer returns early, so the previously published tab state stays unchanged.
            _tabStates.value = checkIfQueryResultsExist(query) ?: return@launch
        }
    }

}

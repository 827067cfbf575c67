/*
 * Builds the search screen: a query field above an area that shows recent searches, suggestions or
 * results, or an offline screen in place of all of it. SearchScreen reads its flags from
 * SearchViewModel LiveData and passes field events to that view model. SearchContent turns the
 * three Boolean flags into child screens. LoadRecent copies a recently searched phrase into the
 * shared query state and runs its search. The query text lives in the caller's MutableState, so
 * the field, LoadRecent and the results screen all read and write the same value.
 */
package com.zalvirix.app.ui.search.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.events.models.RecentlySearched
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.ui.SearchTextField
import com.zalvirix.app.ui.offline.OfflineStateScreen
import com.zalvirix.app.ui.search.SearchViewModel
import com.zalvirix.app.ui.search.recent.RecentSearchScreen
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2
import com.zalvirix.app.ui.search.suggest.SuggestSearchScreen
import com.zalvirix.app.ui.search.ui.results.SearchResultsScreen
import com.zalvirix.app.ui.theme.LocalThemeValues

@Composable
fun SearchScreen(navigator: NavigationState, inputQuerySearch: MutableState<String>) {
    val searchViewModel: SearchViewModel = hiltViewModel()
    // Starts as false, so the online layout is composed before the offline LiveData first emits;
    // the other flags start as null, which SearchContent treats as hidden.
    val offlineState = searchViewModel.offlineStatus.observeAsState(false)
    val recentSearchState = searchViewModel.recentSearchLiveData.observeAsState()
    val suggestSearchState = searchViewModel.suggestsLiveData.observeAsState()
    val resultSearchState = searchViewModel.searchResultLiveData.observeAsState()
    val recentSetState = searchViewModel.recentSearchManualSet.observeAsState()

    val requester = remember { FocusRequester() }
    // Keyed on navigator, so the view model is given the navigation state again only when a
    // different NavigationState is passed in.
    LaunchedEffect(navigator) {
        searchViewModel.setCurrentNavigationState(navigator)
    }
    if (!offlineState.value) {
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // Draws nothing; it only pushes a manually chosen recent phrase into the query and
        // searches it.
        LoadRecent(recentSetState, inputQuerySearch, searchViewModel)
        Column(
            Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // A tap on the column drops focus and hides the keyboard, as the search button
                    // also does.
                    detectTapGestures(onTap = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    })
                }
        ) {
            Spacer(modifier = Modifier.height(LocalThemeValues.current.mediumSpacing))
            // clearText resets the view model before emptying the shared query. observeChangeText
            // reports every edit; an empty query clears the recent state instead of loading a
            // phrase, so deleting the last letter of "a" calls clearRecentState, not loadPhrase.
            SearchTextField(
                modifier = Modifier.padding(horizontal = LocalThemeValues.current.mediumPadding),
                keyboardController,
                inputSearchQuery = inputQuerySearch,
                placeholderText = stringResource(id = R.string.placeholder_search_query),
                requester = requester,
                clickSearchButton = {
                    if (inputQuerySearch.value.isNotEmpty()) {
                        // Runs only for a non-empty query: focus and keyboard are released first,
                        // then the view model is asked to load results and is given the phrase,
                        // the click and the search for the same text.
                        requester.freeFocus()
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        searchViewModel.loadSearchResult()
                        val phrase = Phrase(
                            "search",
                            inputQuerySearch.value,
                            "",
                            "search"
                        )
                        searchViewModel.loadPhrase(phrase)
                        searchViewModel.searchButtonClick(inputQuerySearch.value)
                        searchViewModel.search(phrase)
                    }
                },
                clearText = {
                    searchViewModel.clearSearchQuery()
                    inputQuerySearch.value = ""
                },
                observeChangeText = {
                    searchViewModel.searchTextChanged(inputQuerySearch.value)
                    if (inputQuerySearch.value.isEmpty()) searchViewModel.clearRecentState()
                    else searchViewModel.loadPhrase(
                        Phrase(
                            "search",
                            inputQuerySearch.value,
                            "",
                            "search"
                        )
                    )
                }
            )
            Spacer(modifier = Modifier.height(LocalThemeValues.current.searchEditSpacing))
            Box(modifier = Modifier
                .fillMaxSize()
                .weight(1f)) {
                SearchContent(
                    resultSearchState,
                    suggestSearchState,
                    recentSearchState,
                    navigator,
                    inputQuerySearch,
                    keyboardController,
                    focusManager
                )
            }
        }
    } else OfflineStateScreen()
}

/**
 * Each flag is checked on its own, so if more than one is true their screens are drawn together in
 * the parent Box; a null flag counts as false.
 */
@Composable
fun SearchContent(
    resultSearchState: State<Boolean?>,
    suggestSearchState: State<Boolean?>,
    recentSearchState: State<Boolean?>,
    navigator: NavigationState,
    inputSearchQuery: MutableState<String>,
    controller: SoftwareKeyboardController?,
    focusManager: FocusManager
) {
    if (recentSearchState.value == true) RecentSearchScreen(navigator, controller, focusManager)
    if (suggestSearchState.value == true) SuggestSearchScreen(navigator)
    if (resultSearchState.value == true) SearchResultsScreen(
        navigator,
        inputSearchQuery
    ) else {
        // Reset the results screen state while results are hidden
        val resultsVM = hiltViewModel<SearchResultsViewModelV2>()
        // This runs during composition, so it is called again on each recomposition while results
        // are not shown.
        resultsVM.resetScreenResultState()
    }
}

@Composable
fun LoadRecent(
    recentSet: State<RecentlySearched?>,
    inputSearchQuery: MutableState<String>,
    searchViewModel: SearchViewModel
) {
    // Restarts only when recentSet emits a value that is not equal to the previous one.
    LaunchedEffect(recentSet.value) {
        // Example: a chosen phrase "shoes" with the field at "sh" sets the field to "shoes" and
        // searches, while a field already at "shoes" does nothing. A null value passes this check
        // but is stopped by the let below.
        if (inputSearchQuery.value != recentSet.value?.phrase?.phrase) {
            recentSet.value?.phrase?.let { phrase ->
                inputSearchQuery.value = recentSet.value?.phrase?.phrase ?: ""
                // Searches with the stored Phrase object rather than one rebuilt from the text, as
                // the button does.
                searchViewModel.search(phrase)
            }
        }
    }
}

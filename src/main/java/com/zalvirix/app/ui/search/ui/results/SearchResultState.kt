/*
 * Holds the result panel's three states; only Success carries data, the page items of one query.
 */
package com.zalvirix.app.ui.search.ui.results

import com.zalvirix.app.ui.search.results.SearchResultsPageItems

/**
 * State of the search results panel: loading, no results (or a failed request), or the results of
 * one query.
 */
sealed class SearchResultState {
    object Loading : SearchResultState()
    object Error : SearchResultState()
    data class Success(val result: SearchResultsPageItems) : SearchResultState()
}

/*
 * Passes a search query straight to the search results data source and returns its Result
 * unchanged, with no dispatcher switch or error handling here.
 */
package com.zalvirix.app.data.usecase.search

import com.zalvirix.app.data.datasources.search.RequestSearchResultsDataSource
import com.zalvirix.app.ui.search.results.SearchResultsPageItems

import javax.inject.Inject

class QuerySearchResultsUseCase @Inject constructor(
    private val requestSearchResultsDataSource: RequestSearchResultsDataSource,
) {
    suspend operator fun invoke(query: String): Result {
        return requestSearchResultsDataSource.requestSearchResults(query = query)
    }

    /**
     * Callers must handle a null response, which is the default when none is given.
     */
    data class Result(val response: SearchResultsPageItems? = null)
}

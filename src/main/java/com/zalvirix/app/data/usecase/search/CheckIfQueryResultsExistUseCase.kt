/*
 * A suspending entry point that passes a query straight to CheckSearchResultsDataSource and
 * returns its per-category result unchanged.
 */
package com.zalvirix.app.data.usecase.search

import com.zalvirix.app.data.datasources.search.CheckSearchResultsDataSource
import com.zalvirix.app.data.usecase.search.models.SearchCategory
import javax.inject.Inject

class CheckIfQueryResultsExistUseCase @Inject constructor(
    private val checkSearchResultsDataSource: CheckSearchResultsDataSource
) {

    suspend operator fun invoke(query: String): Result {
        return checkSearchResultsDataSource.load(query)
    }

    /**
     * mapping is empty only when the lookup failed; otherwise it holds all four categories.
     */
    data class Result(
        val mapping: Map<SearchCategory, Boolean>
    )
}

/*
 * Answers which search categories have any results for a query. It runs one search per category
 * through the Api on the IO dispatcher and maps each category to whether its result list is
 * non-empty. Any exception gives an empty mapping instead of a partial one.
 */
package com.zalvirix.app.data.datasources.search

import com.zalvirix.app.data.api.Api
import com.zalvirix.app.data.usecase.search.CheckIfQueryResultsExistUseCase
import com.zalvirix.app.data.usecase.search.models.SearchCategory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckSearchResultsDataSource @Inject constructor(
    private val api: Api
) {

    @Suppress("detekt:TooGenericExceptionCaught")
    suspend fun load(query: String): CheckIfQueryResultsExistUseCase.Result {
        try {
            return withContext(Dispatchers.IO) {
                // The four searches run one after another, not in parallel. If any of them throws,
                // the results already fetched are dropped.
                val trackResults = api.searchTracks(query, 1)
                val albumResults = api.searchAlbums(query, 1)
                val compilationResults = api.searchCompilations(query, 1)
                val artistResults = api.searchArtists(query, 1)

                mapOf(
                    SearchCategory.Tracks to trackResults.isNotEmpty(),
                    SearchCategory.Albums to albumResults.isNotEmpty(),
                    SearchCategory.Compilations to compilationResults.isNotEmpty(),
                    SearchCategory.Artists to artistResults.isNotEmpty()
                )
            }.let { mapping ->
                CheckIfQueryResultsExistUseCase.Result(mapping = mapping)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This line is reached only after a caught exception. The empty map lets callers tell a
        // failed lookup from a query with no hits, which gives four false entries.
        return CheckIfQueryResultsExistUseCase.Result(mapping = emptyMap())
    }
}

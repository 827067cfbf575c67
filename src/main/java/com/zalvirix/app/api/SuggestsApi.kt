/*
 * Retrofit resolves this against ApiFactory.baseUrl and sends the typed text URL-encoded as the
 * query parameter, parsing the answer into one Suggest.
 */
package com.zalvirix.app.api

import com.zalvirix.app.data.model.Suggest
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Search suggestions for what has been typed so far: phrases with their categories.
 */
interface SuggestsApi {
    @GET("api/v2/search/suggest")
    suspend fun getSuggests(@Query("query") query: String): Suggest
}

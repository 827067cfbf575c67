package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Genre

private suspend fun HomeViewModel.loadGenres(): List<Genre> {
    // Requests at most ten genres and returns the items list from the response.
    return restApi.getGenres(limit = 10).items
}

package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Artist

private suspend fun HomeViewModel.loadArtists(): List<Artist> {
    // Requests at most ten artists and returns the items list from the response.
    return restApi.getArtists(limit = 10).items
}

package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Album

/**
 * Top albums are capped at 10 and kept in API order.
 */
private suspend fun HomeViewModel.loadPopularAlbums(): List<Album> {
    return restApi.getTopAlbums(
        limit = 10,
    ).items
}

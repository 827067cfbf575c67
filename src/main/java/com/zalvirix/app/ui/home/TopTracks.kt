package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Track

/**
 * Top tracks are capped at 20 items and returned in API order.
 */
private suspend fun HomeViewModel.loadTopTracks(): List<Track> {
    return restApi.getTopTracks(
        limit = 20,
    ).items
}

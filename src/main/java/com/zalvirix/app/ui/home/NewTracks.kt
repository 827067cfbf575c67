package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Track

/**
 * Returns at most 20 new tracks, in API order, with no local filtering.
 */
private suspend fun HomeViewModel.loadNewTracks(): List<Track> {
    return restApi.getNewTracks(
        limit = 20,
    ).items
}

/*
 * Unwraps a TrackItem to its Track, which PlayTrackAction uses to map paging data back to tracks.
 */
package com.zalvirix.app.ui.tracks_list

import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.tracks_list.models.TrackItem

internal class TrackMapper : suspend (TrackItem) -> Track {
    override suspend fun invoke(item: TrackItem): Track {
        return item.track
    }
}

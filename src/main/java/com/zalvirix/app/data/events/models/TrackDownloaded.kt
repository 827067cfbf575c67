/*
 * Value holder for a non-null Track; unlike most classes here, it is not an IEvent.
 */
package com.zalvirix.app.data.events.models

import com.zalvirix.app.data.model.Track

data class TrackDownloaded(val track: Track)

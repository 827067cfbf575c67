/*
 * Room table with one play count per track, keyed by track id.
 */
package com.zalvirix.app.data.db.entity.cachedtracks

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbPlaybackStats(
    @PrimaryKey val trackId: String,
    val playbackCount: Int,
)

/*
 * Room table with one timestamp per track, keyed by track id.
 */
package com.zalvirix.app.data.db.entity.cachedtracks

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbPlaybackHistory(
    @PrimaryKey val trackId: String,
    val timestamp: Long,
)

/*
 * Room table holding only track ids, one row per id.
 */
package com.zalvirix.app.data.db.entity.cachedtracks

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbCachedNewTrack(@PrimaryKey val trackId: String)

package com.zalvirix.app.data.db.entity.playlists

import androidx.room.Entity

/**
 * The composite key allows each track only once per playlist; no foreign keys tie the uids to the
 * playlist or track tables, so the DAO callers keep them consistent.
 */
@Entity(primaryKeys = ["playlistUid", "trackUid"])
/**
 * nextTrackUid and prevTrackUid link rows into an ordered list; null marks an end.
 */
data class DbPlaylistTrackRelation(
    val playlistUid: Int,
    val trackUid: Int,
    val nextTrackUid: Int?,
    val prevTrackUid: Int?,
)

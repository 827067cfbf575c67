package com.zalvirix.app.data.db.entity.playlists

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Deleting a playlist or a track removes its relation rows through the cascades; the composite key
 * allows each track only once per playlist.
 */
@Entity(
    tableName = "playlist_track_relations",
    primaryKeys = ["playlistUid", "trackUid"],
    foreignKeys = [
        ForeignKey(
            entity = DbPlaylist::class,
            parentColumns = ["uid"],
            childColumns = ["playlistUid"],
            onDelete = ForeignKey.CASCADE,
        ),
        ForeignKey(
            entity = DbPlaylistTrack::class,
            parentColumns = ["uid"],
            childColumns = ["trackUid"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [Index("playlistUid"), Index("trackUid")]
)
/**
 * nextTrackUid and prevTrackUid link rows into an ordered list; null marks an end.
 */
data class DbPlaylistTrackRelation(
    val playlistUid: Int,
    val trackUid: Int,
    val nextTrackUid: Int?,
    val prevTrackUid: Int?,
)

/*
 * Maps a playlist row to the domain Playlist and back, carrying only the title, image URI and
 * creation time in both directions.
 */
package com.zalvirix.app.data.db.entity.playlists

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.zalvirix.app.data.model.Playlist

@Entity(indices = [Index(value = ["uid"], unique = true)])
data class DbPlaylist(
    @PrimaryKey(autoGenerate = true) val uid: Int?,
    val title: String,
    val imageUri: String?,
    val creationTimestamp: Long,
    val firstTrackUid: Int? = null,
    val lastTrackUid: Int? = null,
) {
    /**
     * Drops uid and both track uids, so a Playlist cannot be traced back to its row or its track
     * chain.
     */
    fun toDomainModel() = Playlist(
        title = title,
        imageUri = imageUri,
        creationTimestamp = creationTimestamp,
    )

    companion object {
        fun Playlist.toDbEntity() = DbPlaylist(
            uid = null,
            title = title,
            imageUri = imageUri,
            creationTimestamp = creationTimestamp,
        )
    }
}

/*
 * Creates a playlist by converting the model to its database entity and inserting it through the
 * playlist DAO.
 */
package com.zalvirix.app.data.repository

import com.zalvirix.app.data.db.entity.playlists.DbPlaylist.Companion.toDbEntity
import com.zalvirix.app.data.model.Playlist

internal suspend fun PlaylistRepository.createPlaylistInsert(playlist: Playlist) {
    playlistDao.insert(playlist.toDbEntity())
}

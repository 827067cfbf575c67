/*
 * Holds the state of one track row in the playlist editor, plus its check and play callbacks.
 */
package com.zalvirix.app.ui.my_music.playlists.edit.rv.models

import com.zalvirix.app.data.model.Track

data class EditPlaylistItem(
    val track: Track,
    var isChecked: Boolean,
    val movingEnabled: Boolean,
    val onCheck: (EditPlaylistItem) -> Unit,
    val onPlay: (EditPlaylistItem, List<EditPlaylistItem>) -> Unit
)

/*
 * Holds one track row of the playlist editor, with a mutable checked flag and callbacks for check
 * and play.
 */
package com.zalvirix.app.ui.my_music.playlists.edit

import com.zalvirix.app.data.model.Track

data class EditPlaylistItem(
    val track: Track,
    var isChecked: Boolean,
    val movingEnabled: Boolean,
    val onCheck: (EditPlaylistItem) -> Unit,
    val onPlay: (EditPlaylistItem, List<EditPlaylistItem>) -> Unit,
)

/*
 * Pairs a Track and its playing flag with two callbacks, one taking the track plus a track list,
 * the other a PopupMenu and a String.
 */
package com.zalvirix.app.ui.tracks_list.models

import androidx.appcompat.widget.PopupMenu
import com.zalvirix.app.data.model.Track

data class TrackItem(
    val track: Track,
    val isPlaying: Boolean,
    val onClickPlay: (Track, List<Track>) -> Unit,
    val onClickPopup: (Track, PopupMenu, String) -> Unit
)

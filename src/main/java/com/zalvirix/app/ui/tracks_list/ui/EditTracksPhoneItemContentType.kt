package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem

class EditTracksPhoneItemContentType(
    private val items: List<EditPlaylistItem>,
): (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // The item is only looked up; no content type is assigned.
    items[index]
    // Null puts every item in the same default content type, so any row's composition can be
    // reused for any other.
    return null
  }
}
